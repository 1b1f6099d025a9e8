/*
 * Data-free format element that carries nothing beyond its own type.
 */
package app.format2;

public final class EndElement<T> implements FormatElement<T> {
	public EndElement() {
	}
}
