package app.di3;

import android.content.res.TypedArray;
import android.media.MediaMetadataRetriever;

import androidx.compose.runtime.x3_2;

import com.google.crypto.tink.internal.TinkBugException;
import com.google.crypto.tink.internal.a0_2;
import com.google.crypto.tink.internal.d0_2;
import com.google.crypto.tink.internal.h0_2;
import com.google.crypto.tink.internal.y_2;
import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import hb.b0_2;
import hb.i0_2;
import hb.x_2;

import java.security.GeneralSecurityException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import wa.e0_2;
import wa.k0_2;
import wa.n0_2;
import wa.r_2;
import wa.s_2;

import xa.v_2;

/**
 * One object serves several Tink callback interfaces. Where a method handles more than one key
 * class, the type field picks the branch.
 */
public final class TinkKeyAdapter implements d0_2.a_2, a0_2.a_2, TinkBugException.b_2, y_2.a_2,
        com.google.crypto.tink.internal.i_2.a_2
{
    /**
     * The index must be one that ApplicationComponent.ProviderSwitch handles, 0 to 28. Any other
     * index throws AssertionError, but only once get is called.
     */
    public static dagger.internal.Provider createProvider(ApplicationComponent component, int i) {
        ApplicationComponent.ProviderSwitch<Object> switch_ = new ApplicationComponent.ProviderSwitch<>(component, i);
        return dagger.internal.DoubleCheck.provider((dagger.internal.Provider<Object>) switch_);
    }

    /**
     * Joins in the order s, d, ch. For example ('!', "a", "b") gives "ab!".
     */
    public static String concatWithChar(char ch, String s, String d) {
        final StringBuilder sb = new StringBuilder(s);
        sb.append(d);
        sb.append(ch);
        return sb.toString();
    }

    /**
     * Joins in the order s, first, middle, second. For example ("v", 1, 2, ".") gives "v1.2".
     */
    public static String concatWithInts(String s, int first, int second, String middle) {
        final StringBuilder sb = new StringBuilder(s);
        sb.append(first);
        sb.append(middle);
        sb.append(second);
        return sb.toString();
    }

    public static String concatStrings(String s1,String s2,String s3,String s4,String s5) {
        final StringBuilder sb = new StringBuilder(s1);
        sb.append(s2);
        sb.append(s3);
        sb.append(s4);
        sb.append(s5);
        return sb.toString();
    }
    public static void setComposableContent(int key, androidx.compose.runtime.m_2 composer, Function2 content, androidx.compose.runtime.m_2 otherComposer, Function1 block) {
        x3_2.a(composer, key, content);
        x3_2.c(otherComposer, block);
    }
    /**
     * Appends in place in the order l, charSequence, s, and returns nothing.
     */
    public static void appendLong(long l, String charSequence, String s, StringBuilder toBeLogged) {
        toBeLogged.append(l);
        toBeLogged.append(charSequence);
        toBeLogged.append(s);
    }

    /**
     * A null argument matches no branch and throws IllegalArgumentException. Exceptions from
     * close() propagate to the caller.
     */
    public static void closeQuietly(AutoCloseable closeable) throws Exception {
            if (closeable instanceof AutoCloseable) {
                closeable.close();
            } else if (closeable instanceof ExecutorService) {
                ExecutorService service = (ExecutorService) closeable;
                if (service != ForkJoinPool.commonPool()) {
                    boolean terminated = service.isTerminated();
                    if (!terminated) {
                        service.shutdown();
                        boolean interrupted = false;

                        while (!terminated) {
                            try {
                                terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                            } catch (InterruptedException e) {
                                if (!interrupted) {
                                    service.shutdownNow();
                                    interrupted = true;
                                }
                            }
                        }

                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                    }
                }
            } else if (closeable instanceof TypedArray) {
                ((TypedArray) closeable).recycle();
            } else if (closeable instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) closeable).release();
            } else {
                throw new IllegalArgumentException();
            }
    }

    // Selects which key type the shared callbacks handle
    public final int type;
    /**
     * Any int is accepted. Only 10 in a and 5 in k select the non-default branch; every other
     * value falls to default.
     */
    public TinkKeyAdapter(int type){this.type = type;}

    /**
     * Serializes a key to Tink key data: type 10 as an AES-GCM-SIV key, any other type as an
     * XChaCha20-Poly1305 key.
     */
    @Override
    public h0_2 a(androidx.compose.ui.graphics.drawscope.e_2 key) throws GeneralSecurityException {
        switch (type) {
            case 10 :            {
                // Throws ClassCastException when the adapter's type and the key's class disagree.
                s_2 aesGcmSivKey = (s_2) key;
                hb.n_2.b_2 keyProto = hb.n_2.C();
                // The raw key bytes are copied into a new ByteString before being set on the
                // proto.
                keyProto.j(ByteString.copyFrom(((jb.a_2) aesGcmSivKey.c.b).b()));
                return h0_2.a("type.googleapis.com/google.crypto.tink.AesGcmSivKey", keyProto.c().f(), KeyData.KeyMaterialType.SYMMETRIC, xa.g_2.a(aesGcmSivKey.b.b), aesGcmSivKey.e);

            }
            default:            {
                // Any type other than 10 ends up here, so the key must be this class.
                n0_2 chaChaKey = (n0_2) key;
                i0_2.b_2 keyProto = i0_2.C();
                keyProto.j(ByteString.copyFrom(((jb.a_2) chaChaKey.c.b).b()));
                return h0_2.a("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key", keyProto.c().f(), KeyData.KeyMaterialType.SYMMETRIC, xa.y_2.a(chaChaKey.b.a), chaChaKey.e);

            }
        }
    }

    /**
     * Parses AES-EAX parameters from a key template.
     */
    @Override
    public va.n_2 f(com.google.crypto.tink.internal.i0_2 serialization) throws GeneralSecurityException {
        x_2 keyTemplate = serialization.b;
        // Checked before parsing, so a template for another key type throws
        // IllegalArgumentException without its bytes being read.
        if (!keyTemplate.E().equals("type.googleapis.com/google.crypto.tink.AesEaxKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to AesEaxProtoSerialization.parseParameters: " + keyTemplate.E());
        }
        hb.j_2 aesParams;
        try {
            aesParams = hb.j_2.E(keyTemplate.F(), com.google.crypto.tink.shaded.protobuf.n_2.a());
        } catch (InvalidProtocolBufferException e) {
            throw new GeneralSecurityException("Parsing AesEaxParameters failed: ", e);
        }
        wa.n_2.a_2 builder = wa.n_2.b();
        builder.c(aesParams.B());
        builder.b(aesParams.C().B());
        builder.d();
        builder.d = xa.c.c(keyTemplate.D());
        return builder.a();
    }

    @Override
    public Object get() throws GeneralSecurityException {
        r_2.a_2 b = r_2.b();
        b.b();
        b.c(32);
        b.d();
        b.d = r_2.b_2.b;
        return b.a();
    }

    @Override
    public com.google.crypto.tink.internal.i0_2 j(va.n_2 parameters) throws GeneralSecurityException {
        wa.d0_2 kmsParams = (wa.d0_2) parameters;
        x_2.b_2 keyTemplate = x_2.G();
        keyTemplate.k("type.googleapis.com/google.crypto.tink.KmsAeadKey");
        b0_2.b_2 kmsKeyProto = b0_2.C();
        kmsKeyProto.j(kmsParams.a);
        keyTemplate.l(kmsKeyProto.c().f());
        keyTemplate.j(e0_2.a(kmsParams.b));
        return com.google.crypto.tink.internal.i0_2.a(keyTemplate.c());
    }

    @Override
    public Object k(androidx.compose.ui.graphics.drawscope.e_2 key) throws GeneralSecurityException {
        switch (type) {
            case 5:
                return ya.a_2.c((s_2) key);
            default:
                return v_2.c((k0_2) key);
        }
    }

}
