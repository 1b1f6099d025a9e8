/*
 * Narrows ObjectEncoder to encoders that write through an ObjectEncoderContext.
 */
package app.encoding;

public interface ValueEncoder<T> extends ObjectEncoder<T, ObjectEncoderContext> {
}
