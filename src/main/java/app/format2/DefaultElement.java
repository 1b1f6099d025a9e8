/*
 * Data-free format element, told apart from the other elements only by its type.
 */
package app.format2;

public final class DefaultElement<T> implements FormatElement<T> {
	public DefaultElement() {
	}
}
