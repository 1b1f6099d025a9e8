// Stand-in for AndroidX Collection's IntIntPair under the short name the code uses: two ints packed in
// one long (first in the high half); a(first, second) packs them.
package androidx.collection;

public final class h_2 {
    public final long packedValue;

    public h_2(long packedValue) {
        this.packedValue = packedValue;
    }

    public static long a(int first, int second) {
        return ((long) first << 32) | (second & 0xFFFFFFFFL);
    }

    public int getFirst() {
        return (int) (packedValue >> 32);
    }

    public int getSecond() {
        return (int) packedValue;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof h_2 && ((h_2) other).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
        return "(" + getFirst() + ", " + getSecond() + ")";
    }
}
