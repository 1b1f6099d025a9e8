// Stand-in for kotlinx.serialization: `xa0.j_2` is the R8 name of SerialDescriptorsKt
// (kotlinx.serialization.descriptors), with the descriptor builders the decompiled code calls.
package xa0;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;

public final class j_2 {
    private j_2() {
    }

    /** buildSerialDescriptor(serialName, kind, typeParameters, builder): the builder gets the served ClassSerialDescriptorBuilder. */
    public static SerialDescriptor d(String serialName, SerialKind kind, SerialDescriptor[] typeParameters, Function1<Object, Object> builder) {
        return SerialDescriptorsKt.buildSerialDescriptor(serialName, kind, typeParameters, b -> {
            builder.invoke(b);
            return Unit.INSTANCE;
        });
    }
}
