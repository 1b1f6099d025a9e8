// Stand-in for AndroidX Collection's IntList helpers under the short name the code uses: a is the
// shared empty list (never added to).
package androidx.collection;

public final class j_2 {
    public static final w_2 a = new w_2(0);

    private j_2() {
    }
}
