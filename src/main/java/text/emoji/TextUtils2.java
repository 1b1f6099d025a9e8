/*
 * Static helpers for text, display values and bytes: building UTF-16 strings, hex formatting, dp
 * to pixel conversion, little-endian 32-bit reads and writes, and path formatting. Others place a
 * popup on one axis, log only in debug mode, and compute a Poly1305 message authentication tag.
 * poly1305 reads its key and writes its tag through the little-endian helpers. EmojiRun uses
 * toHexString, and EmojiNormalizer uses codePointsToString.
 */
package text.emoji;

import android.content.res.Resources;
import android.util.Log;
import android.util.TypedValue;

import io.sentry.android.core.b1_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import path.PathNode;

public final class TextUtils2 {
    /**
     * Starts false, so both log helpers stay silent until it is set.
     */
    public static boolean debugEnabled;

    public static void appendCodePoint(StringBuilder sb, int codePoint) {
        // Values below 65536 become a single char as they are.
        if (codePoint < 65536) {
            sb.append((char) codePoint);
            return;
        }
        // Encode as a UTF-16 surrogate pair
        int offset = codePoint - 65536;
        // For 0x1F600 the offset is 0xF600; its top ten bits, 61, give 0xD83D, and its low ten
        // bits, 512, give 0xDE00.
        sb.append((char) (((offset >> 10) & 1023) | 55296));
        sb.append((char) ((offset & 1023) | 56320));
    }

    public static void appendHex(StringBuilder sb, int value) {
        // Only one zero is added, so 5 becomes 05 while larger values print with as many digits as
        // they need, in upper case.
        if (value < 16) {
            sb.append('0');
        }
        sb.append(Integer.toHexString(value).toUpperCase());
    }

    public static String codePointsToString(int[] codePoints) {
        int length = 0;
        // A first pass counts UTF-16 units, two for each value of 65536 or more, to size the
        // builder exactly.
        for (int codePoint : codePoints) {
            length += codePoint < 65536 ? 1 : 2;
        }
        StringBuilder sb = new StringBuilder(length);
        for (int codePoint : codePoints) {
            appendCodePoint(sb, codePoint);
        }
        return sb.toString();
    }

    public static final int dpToPx(int dp) {
        // Uses the system display metrics rather than those of any one Context. The cast truncates
        // toward zero, so at density 1.5, 3 dp gives 4.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    public static final boolean isNotEmpty(HashSet set) {
        return !set.isEmpty();
    }

    public static long readLittleEndianInt(int offset, byte[] bytes) {
        // The int OR turns negative when the top byte is 128 or more, and the final mask makes it
        // unsigned again: bytes 01 00 00 80 give 2147483649.
        return ((bytes[offset] & 255) | ((bytes[offset + 1] & 255) << 8) | ((bytes[offset + 2] & 255) << 16) | ((bytes[offset + 3] & 255) << 24)) & 4294967295L;
    }

    /**
     * Writes the low 32 bits least significant byte first; higher bits of value are dropped.
     */
    public static void writeLittleEndianInt(long value, int offset, byte[] bytes) {
        for (int index = 0; index < 4; index++) {
            bytes[offset + index] = (byte) (255 & value);
            value >>= 8;
        }
    }

    public static final String toPathString(ArrayList path, PathNode pathNode) {
        // A null or empty path gives an empty string even when pathNode is set. Names A and B with
        // node C give A-->B-->C; with a null node the result ends in -->.
        if (path != null && !path.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            for (PathNode node : (ArrayList<PathNode>) path) {
                sb.append(node.name).append("-->");
            }
            if (pathNode != null) {
                sb.append(pathNode.name);
            }
            return sb.toString();
        }
        return "";
    }

    public static String toHexString(int[] codePoints) {
        int length = codePoints.length;
        if (length == 0) {
            return "";
        }
        // Five chars per value is only a starting capacity; for example {0x41, 0x1F600} gives 41
        // 1F600.
        StringBuilder sb = new StringBuilder(length * 5);
        appendHex(sb, codePoints[0]);
        for (int i = 1; i < length; i++) {
            sb.append(' ');
            appendHex(sb, codePoints[i]);
        }
        return sb.toString();
    }

    /**
     * When size >= windowSize the result is fixed: 0 if forward is true, else windowSize - size. For example, with size = 3
     * and windowSize = 10: forward false and anchor = 5 gives 2; forward true and anchor = 8 gives 5.
     */
    public static final int clampIndex(boolean forward, int anchor, int size, int windowSize) {
        if (size >= windowSize) {
            return forward ? 0 : windowSize - size;
        }
        // Forward returns anchor only while anchor + size < windowSize, strictly; backward returns
        // anchor - size while size <= anchor.
        if (!forward ? size <= anchor : windowSize - size > anchor) {
            if (!forward) {
                return anchor - size;
            }
        } else {
            // Otherwise forward gives windowSize - size when anchor < size and anchor - size when
            // not. Backward gives 0 when anchor >= windowSize - size and anchor when not. For
            // example, forward with anchor 7, size 3 and windowSize 10 gives 4.
            if (forward ? size > anchor : windowSize - size <= anchor) {
                return forward ? windowSize - size : 0;
            }
            if (forward) {
                return anchor - size;
            }
        }
        return anchor;
    }

    public static void logInfo(String tag, String message) {
        if (debugEnabled) {
            Log.i(tag, message);
        }
    }

    public static void logError(String tag, String message) {
        if (debugEnabled) {
            b1_2.e(tag, message);
        }
    }

    public static byte[] poly1305(byte[] key, byte[] message) {
        // Bytes 0 to 15 of key form the multiplier r, and bytes 16 to 31 form the value added to
        // the final sum.
        if (key.length != 32) {
            throw new IllegalArgumentException("The key length in bytes must be 32.");
        }
        // r is split into five 26-bit limbs. Some of these masks are narrower than the plain
        // 26-bit mask used for message blocks, so they also clear bits of r.
        long r0 = readLittleEndianInt(0, key) & 67108863;
        long r1 = (readLittleEndianInt(3, key) >> 2) & 67108611;
        long r2 = (readLittleEndianInt(6, key) >> 4) & 67092735;
        long r3 = (readLittleEndianInt(9, key) >> 6) & 66076671;
        long r4 = (readLittleEndianInt(12, key) >> 8) & 1048575;
        long h0 = 0;
        long h1 = 0;
        long h2 = 0;
        long h3 = 0;
        long h4 = 0;
        // A limb product that passes 2^130 wraps around multiplied by 5, since 2^130 is 5 modulo
        // 2^130 - 5; precomputing 5r saves that multiply in every block.
        long fiveR1 = 5 * r1;
        long fiveR2 = 5 * r2;
        long fiveR3 = 5 * r3;
        long fiveR4 = 5 * r4;
        byte[] block = new byte[17];
        // Each chunk gets a 1 byte after its last message byte and zeros after that. A full
        // 16-byte chunk thus adds 2^128 through block[16], and a short final chunk adds the 1
        // inside its 16 bytes. An empty message runs no blocks, so the tag is just the key's
        // second half.
        for (int i = 0; i < message.length; i += 16) {
            int min = Math.min(16, message.length - i);
            System.arraycopy(message, i, block, 0, min);
            block[min] = 1;
            if (min != 16) {
                Arrays.fill(block, min + 1, 17, (byte) 0);
            }
            long a0 = h0 + (readLittleEndianInt(0, block) & 67108863);
            long a1 = h1 + ((readLittleEndianInt(3, block) >> 2) & 67108863);
            long a2 = h2 + ((readLittleEndianInt(6, block) >> 4) & 67108863);
            long a3 = h3 + ((readLittleEndianInt(9, block) >> 6) & 67108863);
            long a4 = h4 + (((readLittleEndianInt(12, block) >> 8) & 67108863) | (block[16] << 24));
            // Multiplies the accumulator by r limb by limb modulo 2^130 - 5, carrying the bits
            // above 26 from each row into the next; the top carry wraps into h0 times 5.
            long d0 = (a0 * r0) + (a1 * fiveR4) + (a2 * fiveR3) + (a3 * fiveR2) + (a4 * fiveR1);
            long d1 = (d0 >> 26) + (a0 * r1) + (a1 * r0) + (a2 * fiveR4) + (a3 * fiveR3) + (a4 * fiveR2);
            long d2 = (d1 >> 26) + (a0 * r2) + (a1 * r1) + (a2 * r0) + (a3 * fiveR4) + (a4 * fiveR3);
            long d3 = (d2 >> 26) + (a0 * r3) + (a1 * r2) + (a2 * r1) + (a3 * r0) + (a4 * fiveR4);
            long d4 = (d3 >> 26) + (a0 * r4) + (a1 * r3) + (a2 * r2) + (a3 * r1) + (a4 * r0);
            h4 = d4 & 67108863;
            h0 = (d0 & 67108863) + ((d4 >> 26) * 5);
            h1 = (d1 & 67108863) + (h0 >> 26);
            h2 = d2 & 67108863;
            h3 = d3 & 67108863;
            h0 &= 67108863;
        }
        // A final carry pass brings every limb down to 26 bits before the comparison with the
        // modulus.
        long h2Carry = h2 + (h1 >> 26);
        long h2Limb = h2Carry & 67108863;
        long h3Carry = h3 + (h2Carry >> 26);
        long h3Limb = h3Carry & 67108863;
        long h4Carry = h4 + (h3Carry >> 26);
        long h4Limb = h4Carry & 67108863;
        long h0Carry = (h4Carry >> 26) * 5 + h0;
        long h0Limb = h0Carry & 67108863;
        long h1Limb = (h1 & 67108863) + (h0Carry >> 26);
        // g is h + 5 - 2^130, computed limb by limb; when it comes out negative, h is already
        // below the modulus and is kept.
        long g0 = h0Limb + 5;
        long g1 = h1Limb + (g0 >> 26);
        long g2 = h2Limb + (g1 >> 26);
        long g3 = h3Limb + (g2 >> 26);
        long g4 = h4Limb + (g3 >> 26) - 67108864;
        // All ones when the accumulator is below 2^130 - 5, otherwise zero
        long mask = g4 >> 63;
        long invertedMask = ~mask;
        // h or g limbs are picked with the masks instead of a branch.
        long chosen1 = (h1Limb & mask) | (g1 & 67108863 & invertedMask);
        long chosen2 = (h2Limb & mask) | (g2 & 67108863 & invertedMask);
        long chosen3 = (h3Limb & mask) | (g3 & 67108863 & invertedMask);
        // Limbs are repacked into four 32-bit words and the second key half is added with carries
        // between words. The top carry is dropped, so the tag is (h + s) mod 2^128 written
        // little-endian.
        long word0 = readLittleEndianInt(16, key) + (((h0Limb & mask) | (g0 & 67108863 & invertedMask) | (chosen1 << 26)) & 4294967295L);
        long word1 = readLittleEndianInt(20, key) + (((chosen1 >> 6) | (chosen2 << 20)) & 4294967295L) + (word0 >> 32);
        long word2 = readLittleEndianInt(24, key) + (((chosen2 >> 12) | (chosen3 << 14)) & 4294967295L) + (word1 >> 32);
        long word3 = (readLittleEndianInt(28, key) + (((chosen3 >> 18) | (((h4Limb & mask) | (g4 & invertedMask)) << 8)) & 4294967295L) + (word2 >> 32)) & 4294967295L;
        byte[] tag = new byte[16];
        writeLittleEndianInt(word0 & 4294967295L, 0, tag);
        writeLittleEndianInt(word1 & 4294967295L, 4, tag);
        writeLittleEndianInt(word2 & 4294967295L, 8, tag);
        writeLittleEndianInt(word3, 12, tag);
        return tag;
    }

    /**
     * Start of a popup of length size on one axis of a window of length windowSize, placed at
     * anchor. With forward true the popup starts at the anchor and flips to end there when it does
     * not fit; with forward false it prefers to end at the anchor. A popup that fits neither way is
     * pushed against the window edge it would cross, and one longer than the window starts at the
     * leading edge.
     */
    public static int alignCoordinate(boolean forward, int anchor, int size, int windowSize) {
        if (size >= windowSize) {
            return forward ? 0 : windowSize - size;
        }
        // Forward with anchor 8, size 3 and windowSize 10 does not fit after (11 > 10) but fits
        // before, so it gives 5. Backward with anchor 2 does not fit before but fits after, so it
        // gives 2.
        boolean fitsAfter = anchor + size <= windowSize;
        boolean fitsBefore = anchor - size >= 0;
        if (forward) {
            if (fitsAfter) {
                return anchor;
            }
            return fitsBefore ? anchor - size : windowSize - size;
        }
        if (fitsBefore) {
            return anchor - size;
        }
        return fitsAfter ? anchor : 0;
    }
}
