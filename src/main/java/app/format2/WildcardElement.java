/*
 * Data-free format element whose only information is its type.
 */
package app.format2;

public final class WildcardElement<T> implements FormatElement<T> {
	public WildcardElement() {
	}
}
