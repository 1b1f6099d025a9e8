// Stand-in for Compose (androidx.compose.foundation.text.selection) under its R8 name: `h_2` holds
// createHandleImage (`d`), the bitmap of a selection handle drawn in a cache scope (text/c's cursor handle):
// a square of twice the radius, filled as a circle of that radius joined with its top-left quarter square,
// in opaque black, so a tint colours it.
package androidx.compose.foundation.text.selection;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.compose.ui.draw.g_2;
import androidx.compose.ui.graphics.AndroidImageBitmap;
import androidx.compose.ui.graphics.ImageBitmap;

public final class h_2 {
    private h_2() {
    }

    public static ImageBitmap d(g_2 scope, float radius) {
        int size = Math.max(1, (int) Math.ceil(radius) * 2);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ALPHA_8);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0xFF000000);
        canvas.drawCircle(radius, radius, radius, paint);
        canvas.drawRect(0f, 0f, radius, radius, paint);
        return new AndroidImageBitmap(bitmap);
    }
}
