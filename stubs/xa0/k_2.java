// Stand-in for kotlinx.serialization: `xa0.k_2` is the R8 name of SerialKind
// (kotlinx.serialization.descriptors); each nested class holds the served kind object in `a`.
package xa0;

import kotlinx.serialization.descriptors.SerialKind;

public final class k_2 {
    private k_2() {
    }

    /** SerialKind.ENUM. */
    public static final class b_2 {
        public static final SerialKind.ENUM a = SerialKind.ENUM.INSTANCE;

        private b_2() {
        }
    }
}
