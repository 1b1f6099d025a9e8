package processing;

/** One step that rewrites a piece of text; the registered steps are kept in textfilter.ProcessorRegistry. */
public abstract class ApiAuthenticationOptions {

    public abstract String transform(String text);
}
