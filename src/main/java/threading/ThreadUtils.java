/*
 * Static helpers that return the calling thread's id and compare two ints for equality.
 */
package threading;

public final class ThreadUtils {

    public static final long currentThreadId() {
        return Thread.currentThread().getId();
    }

    public static final boolean equalInts(int a, int b) {
        return a == b;
    }

}
