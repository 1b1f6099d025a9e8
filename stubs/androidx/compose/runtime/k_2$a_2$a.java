// Stand-in for Compose (androidx.compose.runtime): the class of Composer's empty marker, under its R8 name.
package androidx.compose.runtime;

public final class k_2$a_2$a {
    public static final k_2$a_2$a INSTANCE = new k_2$a_2$a();

    private k_2$a_2$a() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
