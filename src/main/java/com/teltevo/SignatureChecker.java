/*
 * Checks a response's CLOUD-JSON-Sign header against its body. The header is RSA-decrypted with a
 * public key chosen by the Aquarius mode, and the body's string form is hashed with SHA-256 to
 * lowercase hex. The two strings must then be equal. checkSignature returns 1 when the header is
 * missing or empty, 100 on a match, and 101 on a mismatch or a caught crypto failure.
 */
package com.teltevo;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import retrofit2.Response;

public final class SignatureChecker
{
    public static int checkSignature(final Response response)
    {
        final String sign = response.headers().get("CLOUD-JSON-Sign");
        if (TextUtils.isEmpty(sign)) {
            return 1;
        }
        try {
            // Verification key for release mode, otherwise the development/testing key
            final String signatureRSA = decryptRsa(Aquarius.INSTANCE.getMode() == AquariusMode.Release
                    ? "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCN8hhVAzEhamYyY0gIxchusHqgGFi4ock5yfmSDGGAp9NX19hTQm/GfK6IuIRZp9m/Gt9CS3dNosBTtJfJFctBhQON//gyta/szGKcqnTZElVjNVMWs8uUzzYhPR97W6m3QvkS6cAOXv6G9ZaN3yc7SdN7RtyFKJHjIvZGggqLgwIDAQAB"
                    : "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCcIIstVw6xWW8kNKSo4FLQjgL1u6KEXqkKUbDlB8aj5kgEMbvi+as5Tz7BGzLoum6zdR246Tw5HOGF8MzhMRkJw3zHP4SRIhz+rFlUXxXuaWO8LyfPz/u5hICcJmnP1knvKxboV/WA1167co/RSFsomCdotYrjTZucM0RnCjIF/wIDAQAB",
                    sign);
            // String.valueOf turns a null body into the text "null", so hashing still runs.
            // sha256Hex returns null only when SHA-256 is unavailable, and that case falls through
            // to 101.
            final String signatureSHA256 = sha256Hex(String.valueOf(response.body()));
            if (null != signatureSHA256 && signatureSHA256.equals(signatureRSA)) {
                return 100;
            }
        }
        catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        catch (NoSuchPaddingException e2) {
            e2.printStackTrace();
        }
        catch (InvalidKeySpecException e3) {
            e3.printStackTrace();
        }
        catch (BadPaddingException e4) {
            e4.printStackTrace();
        }
        catch (IllegalBlockSizeException e5) {
            e5.printStackTrace();
        }
        catch (InvalidKeyException e6) {
            e6.printStackTrace();
        }
        // This is reached after a hash mismatch as well as after any of the six caught exceptions.
        // Others, such as a Base64 decoding failure, propagate to the caller.
        return 101;
    }

    public static String decryptRsa(final String publicKey, final String rsaInfo)
            throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, InvalidKeyException
    {
        final RSAPublicKey pubKey = (RSAPublicKey) KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT)));
        final Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        // 2 is Cipher.DECRYPT_MODE. With a public key it recovers what was made with the matching
        // private key and strips the PKCS#1 v1.5 padding.
        cipher.init(2, pubKey);
        final byte[] decodedData = cipher.doFinal(Base64.decode(rsaInfo, Base64.DEFAULT));
        // The bytes are decoded with the platform default charset.
        return new String(decodedData);
    }

    public static String sha256Hex(final String info) {
        try {
            final MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(info.getBytes(Charset.forName("UTF-8")));
            final byte[] hash = digest.digest();
            final StringBuilder builder = new StringBuilder();
            for (final byte b : hash) {
                // Masking with 0xFF maps the signed byte to 0..255, so byte -1 gives ff rather
                // than ffffffff.
                final String s = Integer.toHexString(b & 0xFF);
                // One-digit values get a leading zero, so 10 gives 0a. The result is always 64
                // characters.
                if (s.length() < 2) {
                    builder.append(0);
                }
                builder.append(s);
            }
            return builder.toString();
        }
        catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
    }
}
