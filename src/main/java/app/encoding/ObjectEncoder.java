package app.encoding;

import java.io.IOException;

/**
 * Writes a value into an encoding context; the context type is left to the subtype.
 */
public interface ObjectEncoder<T, C> {
    void encode(T value, C context) throws IOException;
}
