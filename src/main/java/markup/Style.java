package markup;

/** A style that a piece of {@link Markup} text carries. */
public class Style {
}
