package androidx.compose.animation.core;

/**
 * The app's list index checks, and a module object the application component is built with (it holds
 * no state).
 */
public final class k_2 {
    /** An element index: 0 <= index < size. */
    public static void c(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    /** A position index (insertion or iteration start): 0 <= index <= size. */
    public static void d(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }
}
