package app.kotlinbinary;

/**
 * A compiled class as the reflection reader sees it; {@link Visitor} is what ClassVisitorFactory
 * hands out to walk one. Nothing calls a member on either.
 */
public interface BinaryClass {
    interface Visitor {
    }
}
