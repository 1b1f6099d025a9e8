// Stand-in for Compose (androidx.compose.runtime): `k_2` is the R8 name of Composer that the decompiled Java uses.
// `k_2.a_2.a` is both the type and the one instance of Composer's empty marker (what rememberedValue()
// returns when nothing is remembered); Composer.a_2 and Composer.Companion inherit both from k_2.a_2, so
// that `Composer.a_2.a` and `Composer.Companion.a` name the same type and value.
package androidx.compose.runtime;

public interface k_2 extends Composer {
    interface a_2 {
        a a = new a();

        final class a {
            a() {
            }

            @Override
            public String toString() {
                return "Empty";
            }
        }
    }
}
