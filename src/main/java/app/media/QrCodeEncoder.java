/*
 * Renders text as a black-and-white QR code bitmap of the requested size using ZXing, with one
 * bitmap pixel for each position of the encoded matrix.
 */
package app.media;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;

import java.util.Hashtable;

public final class QrCodeEncoder {

    public static Bitmap encodeQrCode(int width, int height, String content) {
        Bitmap bitmap = null;
        try {
            // Null or empty content yields null without encoding.
            if (TextUtils.isEmpty(content)) {
                return null;
            }
            Hashtable<EncodeHintType, Object> hashtable = new Hashtable();
            hashtable.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // Sets a quiet zone of one module around the code. UTF-8 lets non-ASCII text be
            // encoded.
            hashtable.put(EncodeHintType.MARGIN, 1);
            com.google.zxing.common.BitMatrix bitMatrix = new com.google.zxing.qrcode.QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hashtable);
            int[] pixels = new int[(width * height)];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (bitMatrix.get(x, y)) {
                        // -16777216 is opaque black (0xFF000000) for set modules, and -1 is opaque
                        // white (0xFFFFFFFF).
                        pixels[(y * width) + x] = -16777216;
                    } else {
                        pixels[(y * width) + x] = -1;
                    }
                }
            }
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return bitmap;
        }
    }
}
