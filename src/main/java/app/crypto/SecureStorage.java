package app.crypto;

import android.security.keystore.KeyGenParameterSpec;
import android.text.TextUtils;
import android.util.Base64;

import androidx.core.view.e_2;

import app.settings2.StorageManager;

import com.landaza.storage.security.SecurityContent;

import crypto.Logger;

import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;
import java.util.Calendar;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.security.auth.x500.X500Principal;

/**
 * Strings are encrypted with AES/CBC under one of two key and IV pairs: the keystore key
 * "aswallet" with "ss_iv", or a natively supplied key with "ss_ssbn_iv". An "ss_flag" of -1
 * selects the second pair for every call; forceSsbn selects it for one call. encrypt takes a fresh
 * IV for each value and writes it before the text, after ':'; text without one was encrypted under
 * the pair's stored IV.
 */
public final class SecureStorage {

    public static KeyStore keyStore;
    public static Logger logger;
    public static boolean debugMode;
    public static final SecureStorage INSTANCE = new SecureStorage();

    static {
        new ConcurrentHashMap<>();
        new ConcurrentHashMap<>();
        new ConcurrentHashMap<>();
        // The class initializer opens the keystore with debug mode off and creates no SSBN IV.
        init(false, false);
    }

    public static void createKey() throws NoSuchPaddingException, KeyStoreException, NoSuchProviderException, NoSuchAlgorithmException, InvalidAlgorithmParameterException, IllegalBlockSizeException, InvalidKeyException, BadPaddingException {
        try {
            if (TextUtils.isEmpty("aswallet")) {
                return;
            }
            // An existing key is kept. Only in debug mode is a missing "ss_iv" regenerated, and
            // text encrypted under an earlier IV will not decrypt with a new one.
            if (keyStore.containsAlias("aswallet")) {
                if (debugMode && StorageManager.getInstance().kvStore.getString("ss_iv", "").length() == 0) {
                    StorageManager.getInstance().kvStore.putString("ss_iv", generateIv());
                    return;
                }
                return;
            }
        } catch (NullPointerException unused) {
            return;
        }
        Calendar calendar = Calendar.getInstance();
        Calendar calendar2 = Calendar.getInstance();
        // Calendar field 2 is MONTH, so the key certificate is valid for one month from now.
        calendar2.add(2, 1);
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        // Purpose 3 is encrypt plus decrypt. Randomized encryption is off because encrypt supplies
        // the IV; with it on, the keystore rejects a caller-supplied IV when encrypting.
        keyGenerator.init(new KeyGenParameterSpec.Builder("aswallet", 3).setCertificateSubject(new X500Principal("CN=aswallet")).setDigests("SHA-256", "SHA-512").setBlockModes("CBC").setCertificateNotBefore(calendar.getTime()).setCertificateNotAfter(calendar2.getTime()).setKeySize(256).setEncryptionPaddings("PKCS7Padding").setRandomizedEncryptionRequired(false).build());
        keyGenerator.generateKey();
        // A new key always gets a new IV, so "ss_iv" belongs to the current key.
        StorageManager.getInstance().kvStore.putString("ss_iv", generateIv());
    }

    public static String generateIv() {
        SecureRandom secureRandom = new SecureRandom();
        // 16 bytes is the AES block size, the IV length CBC needs.
        byte[] bArr = new byte[16];
        secureRandom.nextBytes(bArr);
        byte[] encode = Base64.encode(bArr, 0);
        Charset charset = kotlin.text.Charsets.UTF_8;
        return new String(encode, charset);
    }

    public static String encrypt(String str) throws InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, IllegalBlockSizeException, UnrecoverableKeyException, InvalidKeyException, BadPaddingException, NoSuchPaddingException {
        // Empty or null input gives "", and a missing key gives null, so callers must handle both
        // results.
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        Key key = getKey(false);
        if (key == null) {
            return null;
        }
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
        String iv = generateIv().trim();
        IvParameterSpec ivParameterSpec = new IvParameterSpec(Base64.decode(iv, 0));
        // Mode 1 is ENCRYPT_MODE. Encrypt never forces the SSBN pair, so only ss_flag decides
        // which key it uses. The IV is new for each value and goes before the text, after ':',
        // which Base64 never holds.
        cipher.init(1, key, ivParameterSpec);
        Charset charset = kotlin.text.Charsets.UTF_8;
        byte[] encode = Base64.encode(cipher.doFinal(str.getBytes(charset)), 0);
        return iv + ":" + new String(encode, charset);
    }

    // Creates the SSBN IV if none is stored yet; optionally switches to the SSBN key path
    public static void ensureSsbnIv(boolean setFlag) {
        // The IV is written only on the first call, and the flag is set only when the IV is new.
        if (TextUtils.isEmpty(StorageManager.getInstance().kvStore.getString("ss_ssbn_iv", ""))) {
            StorageManager.getInstance().kvStore.putString("ss_ssbn_iv", generateIv());
            if (setFlag) {
                StorageManager.getInstance().kvStore.putInt(-1, "ss_flag");
            }
        }
    }

    public static byte[] getIv(boolean forceSsbn) {
        String d;
        // This must follow the same selection rule as getKey. If the IV and the key come from
        // different pairs, decryption fails.
        if (StorageManager.getInstance().kvStore.getInt("ss_flag", 0) != -1 && !forceSsbn) {
            d = StorageManager.getInstance().kvStore.getString("ss_iv", "");
        } else {
            d = StorageManager.getInstance().kvStore.getString("ss_ssbn_iv", "");
        }
        // An empty or wrong-length IV is only logged, not thrown. The later cipher init then
        // rejects any length other than 16.
        if (d.length() == 0) {
            IllegalStateException illegalStateException = new IllegalStateException("base64IV is empty");
            Logger errorLogger = logger;
            if (errorLogger != null) {
                errorLogger.logError(illegalStateException);
            }
        }
        byte[] decode = Base64.decode(d.getBytes(kotlin.text.Charsets.UTF_8), 0);
        if (decode.length != 16) {
            IllegalStateException illegalStateException2 = new IllegalStateException(e_2.m(decode.length, "Decoded base64IV length is ", " instead of 16"));
            Logger errorLogger = logger;
            if (errorLogger != null) {
                errorLogger.logError(illegalStateException2);
            }
        }
        return decode;
    }

    public static void init(boolean ensureIv, boolean debug) {
        debugMode = debug;
        try {
            KeyStore keyStore2 = KeyStore.getInstance("AndroidKeyStore");
            keyStore = keyStore2;
            if (keyStore2 != null) {
                keyStore2.load(null);
            }
            if (!ensureIv) {
                return;
            }
        } catch (Exception e) {
            // If the keystore cannot be opened, the SSBN IV is created and ss_flag is set to -1,
            // so every later call uses the native key.
            e.printStackTrace();
            ensureSsbnIv(true);
            Logger errorLogger = logger;
            if (errorLogger != null) {
                errorLogger.logError(e);
            }
            return;
        }
        // Reached only when ensureIv is true and the keystore loaded.
        ensureSsbnIv(false);
    }

    public static Key getKey(boolean forceSsbn) throws UnrecoverableKeyException, NoSuchAlgorithmException, KeyStoreException, IllegalBlockSizeException, InvalidKeyException, BadPaddingException, NoSuchPaddingException {
        if (StorageManager.getInstance().kvStore.getInt("ss_flag", 0) != -1 && !forceSsbn) {
            return keyStore.getKey("aswallet", null);
        }
        // Fallback key material supplied by native code
        byte[] bArr = new byte[16];
        // The native call fills all 16 bytes, which makes an AES-128 key.
        SecurityContent.secret(bArr, 16);
        return new SecretKeySpec(bArr, "AES/CBC/PKCS7Padding");
    }

    /**
     * Only decrypt is synchronized; the static helpers it calls are not.
     */
    public final synchronized String decrypt(String str, boolean forceSsbn) throws IllegalBlockSizeException, UnrecoverableKeyException, NoSuchAlgorithmException, KeyStoreException, BadPaddingException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        Key key = getKey(forceSsbn);
        if (key == null) {
            return null;
        }
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
        // Text from encrypt carries its own IV before ':'; text without one (stored before that)
        // was encrypted under the stored IV.
        int ivEnd = str.indexOf(':');
        IvParameterSpec ivParameterSpec = new IvParameterSpec(ivEnd < 0 ? getIv(forceSsbn) : Base64.decode(str.substring(0, ivEnd), 0));
        // Mode 2 is DECRYPT_MODE. The input must be the Base64 text produced by encrypt under the
        // same key selection.
        cipher.init(2, key, ivParameterSpec);
        Charset charset = kotlin.text.Charsets.UTF_8;
        byte[] decrypted = cipher.doFinal(Base64.decode(str.substring(ivEnd + 1).getBytes(charset), 0));
        return new String(decrypted, charset);
    }
}
