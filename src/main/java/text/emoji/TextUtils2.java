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
     * Gates logInfo and logError. A static boolean defaults to false, so both stay silent until it
     * is set.
     */
    public static boolean debugEnabled;

    /**
     * Values below 65536 are appended as one char, unchecked. Higher values become a surrogate
     * pair; for example, 128512 gives 55357 then 56832.
     */
    public static void appendCodePoint(StringBuilder sb, int codePoint) {
        if (codePoint < 65536) {
            sb.append((char) codePoint);
            return;
        }
        // Encode as a UTF-16 surrogate pair
        int i = codePoint - 65536;
        sb.append((char) (((i >> 10) & 1023) | 55296));
        sb.append((char) ((i & 1023) | 56320));
    }

    /**
     * Pads to at least two uppercase digits: 10 gives 0A and 300 gives 12C.
     */
    public static void appendHex(StringBuilder sb, int value) {
        if (value < 16) {
            sb.append('0');
        }
        sb.append(Integer.toHexString(value).toUpperCase());
    }

    /**
     * The builder is presized to the exact UTF-16 length: one char below 65536, two otherwise.
     */
    public static String codePointsToString(int[] codePoints) {
        int length2 = 0;
        for (int codePoint : codePoints) {
            length2 += codePoint < 65536 ? 1 : 2;
        }
        StringBuilder sb = new StringBuilder(length2);
        for (int codePoint : codePoints) {
            appendCodePoint(sb, codePoint);
        }
        return sb.toString();
    }

    /**
     * Unit 1 is TypedValue.COMPLEX_UNIT_DIP. The result uses the system display metrics and is
     * truncated, not rounded.
     */
    public static final int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    public static final boolean isNotEmpty(HashSet set) {
        return !set.isEmpty();
    }

    /**
     * Masking to 32 bits stops a set top byte from sign-extending into a negative long.
     */
    public static long readLittleEndianInt(int i, byte[] bArr) {
        return ((bArr[i] & 255) | ((bArr[i + 1] & 255) << 8) | ((bArr[i + 2] & 255) << 16) | ((bArr[i + 3] & 255) << 24)) & 4294967295L;
    }

    /**
     * Writes the low 32 bits least significant byte first; higher bits of j are dropped.
     */
    public static void writeLittleEndianInt(long j, int i, byte[] bArr) {
        for (int i2 = 0; i2 < 4; i2++) {
            bArr[i + i2] = (byte) (255 & j);
            j >>= 8;
        }
    }

    /**
     * A null or empty path gives an empty string even when pathNode is set.
     */
    public static final String toPathString(ArrayList path, PathNode pathNode) {
        if (path != null && !path.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            for (PathNode pathNode2 : (ArrayList<PathNode>) path) {
                sb.append(pathNode2.name).append("-->");
            }
            if (pathNode != null) {
                sb.append(pathNode.name);
            }
            return sb.toString();
        }
        return "";
    }

    /**
     * Space-separated hex, for example {10, 128512} gives 0A 1F600.
     */
    public static String toHexString(int[] iArr) {
        int length = iArr.length;
        if (length == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder(length * 5);
        appendHex(sb, iArr[0]);
        for (int i = 1; i < length; i++) {
            sb.append(' ');
            appendHex(sb, iArr[i]);
        }
        return sb.toString();
    }

    /**
     * When i2 >= i3 the result is fixed: 0 if z is true, else i3 - i2. For example, with i2 = 3
     * and i3 = 10: z false and i = 5 gives 2; z true and i = 8 gives 5.
     */
    public static final int clampIndex(boolean z, int i, int i2, int i3) {
        if (i2 >= i3) {
            return z ? 0 : i3 - i2;
        }
        if (!z ? i2 <= i : i3 - i2 > i) {
            if (!z) {
                return i - i2;
            }
        } else {
            if (z ? i2 > i : i3 - i2 <= i) {
                return z ? i3 - i2 : 0;
            }
            if (z) {
                return i - i2;
            }
        }
        return i;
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

    /**
     * Poly1305 tag. Key bytes 0..15 form r, clamped by the masks below, and bytes 16..31 form s. A
     * 32-byte key must authenticate only one message.
     */
    public static byte[] poly1305(byte[] key, byte[] message) {
        if (key.length != 32) {
            throw new IllegalArgumentException("The key length in bytes must be 32.");
        }
        // Splits r into five 26-bit limbs. The masks also clear the bits Poly1305 requires cleared
        // in r.
        long readLittleEndianInt = readLittleEndianInt(0, key) & 67108863;
        long readLittleEndianInt2 = (readLittleEndianInt(3, key) >> 2) & 67108611;
        long readLittleEndianInt3 = (readLittleEndianInt(6, key) >> 4) & 67092735;
        long readLittleEndianInt4 = (readLittleEndianInt(9, key) >> 6) & 66076671;
        long readLittleEndianInt5 = (readLittleEndianInt(12, key) >> 8) & 1048575;
        long j = 0;
        long j2 = 0;
        long j3 = 0;
        long j4 = 0;
        long j5 = 0;
        // Because 2^130 is congruent to 5 modulo 2^130 - 5, the fives fold high products back into
        // the low limbs.
        long j6 = 5 * readLittleEndianInt2;
        long j7 = 5 * readLittleEndianInt3;
        long j8 = 5 * readLittleEndianInt4;
        long j9 = 5 * readLittleEndianInt5;
        byte[] bArr = new byte[17];
        // Each block of up to 16 bytes gets a 1 byte after its data. For a full block that bit is
        // 2^128. An empty message skips the loop, so the tag is just s.
        for (int i = 0; i < message.length; i += 16) {
            int min = Math.min(16, message.length - i);
            System.arraycopy(message, i, bArr, 0, min);
            bArr[min] = 1;
            if (min != 16) {
                // Clears the previous block's leftovers, including index 16, for the short final
                // block.
                Arrays.fill(bArr, min + 1, 17, (byte) 0);
            }
            long readLittleEndianInt6 = j + (readLittleEndianInt(0, bArr) & 67108863);
            long readLittleEndianInt7 = j2 + ((readLittleEndianInt(3, bArr) >> 2) & 67108863);
            long readLittleEndianInt8 = j3 + ((readLittleEndianInt(6, bArr) >> 4) & 67108863);
            long readLittleEndianInt9 = j4 + ((readLittleEndianInt(9, bArr) >> 6) & 67108863);
            long readLittleEndianInt10 = j5 + (((readLittleEndianInt(12, bArr) >> 8) & 67108863) | (bArr[16] << 24));
            // Multiplies h by r modulo 2^130 - 5, passing carries between limbs; every sum fits in
            // a long.
            long j10 = (readLittleEndianInt6 * readLittleEndianInt) + (readLittleEndianInt7 * j9) + (readLittleEndianInt8 * j8) + (readLittleEndianInt9 * j7) + (readLittleEndianInt10 * j6);
            long j11 = (j10 >> 26) + (readLittleEndianInt6 * readLittleEndianInt2) + (readLittleEndianInt7 * readLittleEndianInt) + (readLittleEndianInt8 * j9) + (readLittleEndianInt9 * j8) + (readLittleEndianInt10 * j7);
            long j12 = (j11 >> 26) + (readLittleEndianInt6 * readLittleEndianInt3) + (readLittleEndianInt7 * readLittleEndianInt2) + (readLittleEndianInt8 * readLittleEndianInt) + (readLittleEndianInt9 * j9) + (readLittleEndianInt10 * j8);
            long j13 = (j12 >> 26) + (readLittleEndianInt6 * readLittleEndianInt4) + (readLittleEndianInt7 * readLittleEndianInt3) + (readLittleEndianInt8 * readLittleEndianInt2) + (readLittleEndianInt9 * readLittleEndianInt) + (readLittleEndianInt10 * j9);
            long j14 = (j13 >> 26) + (readLittleEndianInt6 * readLittleEndianInt5) + (readLittleEndianInt7 * readLittleEndianInt4) + (readLittleEndianInt8 * readLittleEndianInt3) + (readLittleEndianInt9 * readLittleEndianInt2) + (readLittleEndianInt10 * readLittleEndianInt);
            j5 = j14 & 67108863;
            // The carry out of the top limb comes back in at the bottom, multiplied by 5.
            j = (j10 & 67108863) + ((j14 >> 26) * 5);
            j2 = (j11 & 67108863) + (j >> 26);
            j3 = j12 & 67108863;
            j4 = j13 & 67108863;
            j &= 67108863;
        }
        // Finishes carrying, then forms h + 5 - 2^130 to test whether h has reached the modulus.
        long j15 = j3 + (j2 >> 26);
        long j16 = j15 & 67108863;
        long j17 = j4 + (j15 >> 26);
        long j18 = j17 & 67108863;
        long j19 = j5 + (j17 >> 26);
        long j20 = j19 & 67108863;
        long j21 = (j19 >> 26) * 5 + j;
        long j22 = j21 & 67108863;
        long j23 = (j2 & 67108863) + (j21 >> 26);
        long j24 = j22 + 5;
        long j25 = j23 + (j24 >> 26);
        long j26 = j16 + (j25 >> 26);
        long j27 = j18 + (j26 >> 26);
        long j28 = j20 + (j27 >> 26) - 67108864;
        // All ones when the accumulator is below 2^130 - 5, otherwise zero
        long j29 = j28 >> 63;
        long j30 = ~j29;
        // Chooses without branching between h and h minus the modulus, using the mask.
        long j31 = (j23 & j29) | (j25 & 67108863 & j30);
        long j32 = (j16 & j29) | (j26 & 67108863 & j30);
        long j33 = (j18 & j29) | (j27 & 67108863 & j30);
        // Adds s modulo 2^128 while repacking the 26-bit limbs into 32-bit words, carrying between
        // words.
        long j34 = readLittleEndianInt(16, key) + (((j22 & j29) | (j24 & 67108863 & j30) | (j31 << 26)) & 4294967295L);
        long j35 = readLittleEndianInt(20, key) + (((j31 >> 6) | (j32 << 20)) & 4294967295L) + (j34 >> 32);
        long j36 = readLittleEndianInt(24, key) + (((j32 >> 12) | (j33 << 14)) & 4294967295L) + (j35 >> 32);
        long j37 = (readLittleEndianInt(28, key) + (((j33 >> 18) | (((j20 & j29) | (j28 & j30)) << 8)) & 4294967295L) + (j36 >> 32)) & 4294967295L;
        byte[] bArr2 = new byte[16];
        writeLittleEndianInt(j34 & 4294967295L, 0, bArr2);
        writeLittleEndianInt(j35 & 4294967295L, 4, bArr2);
        writeLittleEndianInt(j36 & 4294967295L, 8, bArr2);
        writeLittleEndianInt(j37, 12, bArr2);
        return bArr2;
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
