/*
 * Empty marker interface shared by the format element classes; it declares no methods.
 */
package app.format2;

public interface FormatElement<T> {
}
