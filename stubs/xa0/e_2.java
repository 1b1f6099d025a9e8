// Stand-in for kotlinx.serialization: `xa0.e_2` is the R8 name of PrimitiveKind
// (kotlinx.serialization.descriptors); each nested class holds the served kind object in `a`.
package xa0;

import kotlinx.serialization.descriptors.PrimitiveKind;

public final class e_2 {
    private e_2() {
    }

    /** PrimitiveKind.STRING. */
    public static final class i_2 {
        public static final PrimitiveKind.STRING a = PrimitiveKind.STRING.INSTANCE;

        private i_2() {
        }
    }
}
