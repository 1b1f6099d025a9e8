package androidx.core.view;

import androidx.fragment.app.FragmentManager;

import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.daead.AesSivKey;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.shaded.protobuf.ByteString;

import java.security.GeneralSecurityException;

import app.crypto.keyset.PrefixTypeRegistry;

/**
 * Shared helpers the app's code calls under this name: string building and error logging. An
 * instance is a key serializer; kind 10 (PrefixTypeRegistry.KEY_SERIALIZER) is the only one built.
 */
public final class e_2 implements KeySerializer.KeySerializationFunction<AesSivKey, ProtoKeySerialization> {
    public final int kind;

    private e_2() {
        this.kind = 0;
    }

    public e_2(int kind) {
        this.kind = kind;
    }

    /** Kind 10: an AES-SIV key as the AesSivKey proto (version 0, the raw key bytes). */
    @Override
    public ProtoKeySerialization serializeKey(AesSivKey key, SecretKeyAccess access) throws GeneralSecurityException {
        com.google.crypto.tink.proto.AesSivKey.Builder keyBuilder = com.google.crypto.tink.proto.AesSivKey.newBuilder();
        keyBuilder.setKeyValue(ByteString.copyFrom(key.getKeyBytes().toByteArray(SecretKeyAccess.requireAccess(access))));
        return ProtoKeySerialization.create("type.googleapis.com/google.crypto.tink.AesSivKey", keyBuilder.build().toByteString(), KeyData.KeyMaterialType.SYMMETRIC, PrefixTypeRegistry.toOutputPrefixType(key.getParameters().getVariant()), key.getIdRequirementOrNull());
    }

    public static StringBuilder q(Object a, Object b, Object c, Object d, Object e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder p(Object a, Object b) {
        return new StringBuilder().append(a).append(b);
    }

    /** prefix + value + suffix */
    public static String m(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String o(StringBuilder builder, boolean value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** Begins a transaction on the manager (the first argument is the receiver the caller checked). */
    public static androidx.fragment.app.a_2 k(FragmentManager receiver, FragmentManager manager) {
        return new androidx.fragment.app.a_2(manager);
    }

    public static void u(Throwable error) {
        error.printStackTrace();
    }

    /** Sets the composite key hash on the node being composed, then runs its on-attach block. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void r(int compositeKeyHash, androidx.compose.runtime.Composer composer,
                         kotlin.jvm.functions.Function2 setCompositeKeyHash, androidx.compose.runtime.Composer nodeComposer,
                         kotlin.jvm.functions.Function1 onAttach) {
        androidx.compose.runtime.Updater.d(composer, compositeKeyHash, setCompositeKeyHash);
        androidx.compose.runtime.Updater.c(nodeComposer, onAttach);
    }

    /** Ends the current group, opens the replace group under the key and reads its remembered value. */
    public static Object l(int key, androidx.compose.runtime.Composer composer, boolean isNode) {
        composer.end(isNode);
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }
}
