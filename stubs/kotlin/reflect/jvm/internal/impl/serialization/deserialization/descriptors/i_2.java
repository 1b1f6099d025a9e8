// Stand-in for kotlin-reflect's DeserializedClassDescriptor under the short name the code uses: p() gives the
// enum class's member names and b_2 (its EnumEntryClassDescriptors) holds the enum entries' protos by name in b;
// com.landaza.market.net.viewmodel.DispatchingFunction's default kind joins the two (the served class keeps both private).
package kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors;

import java.util.Map;

public abstract class i_2 {
    public abstract Object p();

    public static class b_2 {
        public final Map<?, ?> b;

        public b_2(Map<?, ?> enumEntryProtos) {
            this.b = enumEntryProtos;
        }
    }
}
