// Stand-in for Compose's Size equality on packed sizes (Size.equals-impl0), as the decompiled drawing code calls it.
package geometry;

public final class PackedSizes {
    private PackedSizes() {
    }

    public static boolean areEqual(long first, long second) {
        return first == second;
    }
}
