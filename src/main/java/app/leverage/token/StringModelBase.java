package app.leverage.token;

/**
 * Base of the request bodies that carry plain strings (TextModel, TextPairModel); it adds no
 * fields of its own, so Gson writes only the subclass's strings.
 */
public abstract class StringModelBase {
}
