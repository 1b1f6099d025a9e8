package com.google.android.gms.internal.measurement;

import com.landaza.hybrid.plugins.FilePickerPlugin;

/**
 * Static helpers the app's code calls under this name: velocity packing, point distance and
 * rounding for the QR finder, and the upload failure reply of the file picker bridge.
 */
public final class a1_2 {
    private a1_2() {
    }

    /** A velocity packed as the raw bits of x (high 32 bits) and y (low 32 bits). */
    public static long b(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** The distance between (aX, aY) and (bX, bY). */
    public static float h(float aX, float aY, float bX, float bY) {
        double dx = aX - bX;
        double dy = aY - bY;
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    /** Rounds half away from zero. */
    public static int m(float d) {
        return (int) (d + (d < 0.0f ? -0.5f : 0.5f));
    }

    /** Sends an upload result with no file key to the page that asked for the upload. */
    public static void l(FilePickerPlugin plugin, String status) {
        plugin.sendUploadResult(status, "");
    }
}
