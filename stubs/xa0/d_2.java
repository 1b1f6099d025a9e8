// Stand-in for kotlinx.serialization: `xa0.d_2` is the R8 name of PolymorphicKind
// (kotlinx.serialization.descriptors); each nested class holds the served kind object in `a`.
package xa0;

import kotlinx.serialization.descriptors.PolymorphicKind;

public final class d_2 {
    private d_2() {
    }

    /** PolymorphicKind.SEALED. */
    public static final class b_2 {
        public static final PolymorphicKind.SEALED a = PolymorphicKind.SEALED.INSTANCE;

        private b_2() {
        }
    }
}
