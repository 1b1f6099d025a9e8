package qrcode;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.EnumMap;
import java.util.Map;

/** Draws QR codes (ZXing encodes them): dark modules in one colour, the rest in another. */
public final class QrCodeGenerator {
    private QrCodeGenerator() {
    }

    /**
     * A {@code width} × {@code height} bitmap of {@code content} as a QR code with a quiet zone of
     * {@code margin} modules; null when there is nothing to encode or it can't be encoded.
     */
    public static Bitmap generate(String content, int width, int height, String margin, int darkColor, int lightColor) {
        if (content == null || content.isEmpty() || width <= 0 || height <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        if (margin != null && !margin.isEmpty()) {
            hints.put(EncodeHintType.MARGIN, margin);
        }
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? darkColor : lightColor;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    public static Bitmap createQrCode(String content, int width, int height, String margin, int darkColor, int lightColor) {
        return generate(content, width, height, margin, darkColor, lightColor);
    }
}
