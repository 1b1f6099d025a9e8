// Stand-in for kotlinx-serialization-json's internal JsonNamesMap under the short name the code uses:
// c(json, descriptor) tells whether the descriptor's names are decoded ignoring case, as the served
// Json's configuration sets it for enums.
package kotlinx.serialization.json.internal;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.json.Json;

public final class z_2 {
    private z_2() {
    }

    public static boolean c(Json json, SerialDescriptor descriptor) {
        return json.getConfiguration().getDecodeEnumsCaseInsensitive()
                && descriptor.getKind() == SerialKind.ENUM.INSTANCE;
    }
}
