// Stand-in for kotlinx.serialization: `xa0.j_2` is the R8 name of SerialDescriptorsKt
// (kotlinx.serialization.descriptors), with the descriptor builders the decompiled code calls.
package xa0;

import kotlinx.serialization.descriptors.PrimitiveKind;

public final class j_2 {
    private j_2() {
    }

    /** PrimitiveSerialDescriptor(serialName, kind). */
    public static za0.b2_2 a(String serialName, PrimitiveKind kind) {
        return new za0.b2_2(serialName, kind);
    }
}
