/*
 * Hashes a string with SHA-256 and renders the digest as uppercase hex; null or empty input or a
 * missing algorithm gives an empty string.
 */
package com.landaza.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Sha256Hex {
    public static final char[] HEX_CHARS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    public static String sha256(String str) {
        byte[] digest;
        String str2 = "";
        if (str == null || str.length() == 0) {
            return str2;
        }
        // getBytes uses the platform default charset, so the same text hashes alike only under the
        // same charset.
        byte[] bytes = str.getBytes();
        if (bytes.length <= 0) {
            digest = null;
        } else {
            try {
                MessageDigest instance = MessageDigest.getInstance("SHA-256");
                instance.update(bytes);
                digest = instance.digest();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
                digest = null;
            }
        }
        if (digest != null && digest.length > 0) {
            int length = digest.length;
            // Two chars per byte: a 32-byte digest becomes 64 chars.
            char[] cArr = new char[(length << 1)];
            int i = 0;
            for (int i3 = 0; i3 < length; i3++) {
                int i4 = i + 1;
                // Masking with 15 undoes sign extension: byte -1 gives (-1>>4)&15 = 15, so 'F',
                // and byte 60 gives nibbles 3 and 12, so "3C".
                cArr[i] = HEX_CHARS[(digest[i3] >> 4) & 15];
                i += 2;
                cArr[i4] = HEX_CHARS[digest[i3] & 15];
            }
            str2 = new String(cArr);
        }
        return str2;
    }
}
