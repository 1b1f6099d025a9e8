/*
 * Produces bitmaps for display. drawToBitmap renders a ConstraintLayout as it is drawn now.
 * loadScaledBitmap loads an image from a content or file Uri, shrunk to fit a target box, in
 * stages: resolve a file path, read the bounds, pick a fitted size and a sample size, decode with
 * sampling, redraw into a buffer of exactly that size, then rotate by the EXIF orientation. Most
 * failures are printed and fall through to the next fallback; null means no bitmap could be made.
 */
package app.media;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.net.Uri;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.landaza.base.activity.BaseAppActivity;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ImageUtils {

    @NotNull
    public static Bitmap drawToBitmap(@NotNull ConstraintLayout $this$drawToBitmap) {
        // Uses the view's laid-out size, and ARGB_8888 keeps transparency. A view that has not
        // been laid out has width or height 0, and Bitmap.createBitmap throws
        // IllegalArgumentException for that.
        Bitmap bitmap = Bitmap.createBitmap($this$drawToBitmap.getWidth(), $this$drawToBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        $this$drawToBitmap.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Nullable
    public static Bitmap loadScaledBitmap(@NotNull BaseAppActivity context, @NotNull Uri filePath, float width, float height) {
        // The Uri is first treated as a content Uri whose "_data" column holds the file path. A
        // null cursor falls back to the Uri's own path, and a missing column or an empty result
        // gives null.
        Cursor cursor = context.getContentResolver().query(filePath, null, null, null, null);
        String imgPath;
        if (cursor == null) {
            imgPath = filePath.getPath();
        } else {
            int dataIndex = cursor.getColumnIndex("_data");
            imgPath = cursor.moveToFirst() && dataIndex >= 0 ? cursor.getString(dataIndex) : null;
            cursor.close();
        }
        // A null path becomes the empty string, so every later call receives a string rather than
        // null.
        String absolutePath = imgPath == null ? "" : imgPath;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This bounds-only pass fills options.outWidth and outHeight without allocating pixels.
        // The stream decode below is a second attempt with the same options when the file decode
        // returns null.
        options.inJustDecodeBounds = true;
        Bitmap outBitmap = BitmapFactory.decodeFile(absolutePath, options);
        if (outBitmap == null) {
            try {
                FileInputStream fis = new FileInputStream(absolutePath);
                BitmapFactory.decodeStream(fis, null, options);
                fis.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        int outHeight = options.outHeight;
        int outWidth = options.outWidth;
        // BitmapFactory leaves -1 in the bounds when it cannot read the header. EXIF dimensions
        // are tried next, and each falls back to 1 when its tag is absent.
        if (outHeight == -1 || outWidth == -1) {
            try {
                ExifInterface exi = new ExifInterface(absolutePath);
                outHeight = exi.getAttributeInt("ImageLength", 1);
                outWidth = exi.getAttributeInt("ImageWidth", 1);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Last resort: a full decode just to measure the image. If even that fails, there is
        // nothing to load.
        if (outWidth <= 0 || outHeight <= 0) {
            Bitmap bitmap = BitmapFactory.decodeFile(absolutePath);
            if (bitmap == null) {
                return null;
            }
            outWidth = bitmap.getWidth();
            outHeight = bitmap.getHeight();
        }
        float actualWidth = outWidth;
        float actualHeight = outHeight;
        float aspectRatio = actualWidth / actualHeight;
        float widthHeightRatio = width / height;
        // fit the target size into width x height, keeping the aspect ratio
        if (actualHeight > height || actualWidth > width) {
            // Images relatively taller than the box are fitted by height, wider ones by width, and
            // equal ratios take the box exactly. Example: 4000x3000 into 800x800 has aspect 1.33 >
            // 1, so outWidth is 800 and outHeight is 800/4000*3000 = 600. Images already inside
            // the box keep their own size.
            if (aspectRatio < widthHeightRatio) {
                outWidth = (int) (height / actualHeight * actualWidth);
                outHeight = (int) height;
            } else {
                if (aspectRatio > widthHeightRatio) {
                    outHeight = (int) (width / actualWidth * actualHeight);
                } else {
                    outHeight = (int) height;
                }
                outWidth = (int) width;
            }
        }
        // Sampling is measured against the bounds from the first pass, not against the EXIF or
        // full-decode fallbacks.
        int boundsHeight = options.outHeight;
        int boundsWidth = options.outWidth;
        int inSampleSize;
        // The smaller of the two rounded ratios is kept, which errs toward more pixels. For
        // 4000x3000 to 800x600, both ratios round to 5.
        if (boundsHeight <= outHeight && boundsWidth <= outWidth) {
            inSampleSize = 1;
        } else {
            inSampleSize = Math.round((float) boundsHeight / outHeight);
            int widthSampleSize = Math.round((float) boundsWidth / outWidth);
            if (inSampleSize >= widthSampleSize) {
                inSampleSize = widthSampleSize;
            }
        }
        // Example: 12,000,000 source pixels at sample 5 give 480,000, which is within the 960,000
        // limit for 800x600, so the loop leaves the sample at 5.
        float realPixelCount = boundsWidth * boundsHeight;
        float maxPixelCount = outWidth * outHeight * 2;
        // grow the sample size until the decoded image has at most twice the target pixel count
        for (; realPixelCount / (inSampleSize * inSampleSize) > maxPixelCount; inSampleSize++) {
        }
        options.inSampleSize = inSampleSize;
        options.inJustDecodeBounds = false;
        options.inPurgeable = true;
        options.inInputShareable = true;
        options.inTempStorage = new byte[16384];
        // An OutOfMemoryError while decoding is caught and printed. outBitmap stays null, so the
        // method returns null below.
        try {
            outBitmap = BitmapFactory.decodeFile(absolutePath, options);
            if (outBitmap == null) {
                try {
                    FileInputStream tfis = new FileInputStream(absolutePath);
                    outBitmap = BitmapFactory.decodeStream(tfis, null, options);
                    tfis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (OutOfMemoryError err) {
            err.printStackTrace();
        }
        // outWidth and outHeight now hold the target size. The buffer gets exactly that size, and
        // the sampled bitmap is stretched into it.
        if (outHeight > 0 && outWidth > 0) {
            Bitmap buffer;
            try {
                buffer = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888);
            } catch (OutOfMemoryError err) {
                err.printStackTrace();
                buffer = null;
            }
            // After a real decode, options.outWidth and outHeight hold the sampled size, so these
            // factors map it onto the target. Example: 4000x3000 sampled by 5 decodes at 800x600,
            // giving a scale of 1.0.
            float scaleWidth = (float) outWidth / options.outWidth;
            float scaleHeight = (float) outHeight / options.outHeight;
            Matrix matrix = new Matrix();
            matrix.setScale(scaleWidth, scaleHeight, 0.0f, 0.0f);
            if (outBitmap != null && buffer != null) {
                Canvas canvas = new Canvas(buffer);
                canvas.setMatrix(matrix);
                // Paint flag 2 is Paint.FILTER_BITMAP_FLAG, which smooths the scaled pixels.
                canvas.drawBitmap(outBitmap, 0.0f, 0.0f, new Paint(2));
                try {
                    ExifInterface exif = new ExifInterface(absolutePath);
                    // EXIF orientation 3 rotates 180 degrees, 6 rotates 90 and 8 rotates 270. Any
                    // other value, including the default 0, leaves the identity matrix, so the
                    // image stays as drawn.
                    int orientation = exif.getAttributeInt("Orientation", 0);
                    Matrix rotateMatrix = new Matrix();
                    if (orientation != 3) {
                        if (orientation != 6) {
                            if (orientation == 8) {
                                rotateMatrix.postRotate(270.0f);
                            }
                        } else {
                            rotateMatrix.postRotate(90.0f);
                        }
                    } else {
                        rotateMatrix.postRotate(180.0f);
                    }
                    // A rotation by 90 or 270 swaps width and height, so 800x600 becomes 600x800.
                    // If EXIF cannot be read, the unrotated buffer is returned.
                    buffer = Bitmap.createBitmap(buffer, 0, 0, buffer.getWidth(), buffer.getHeight(), rotateMatrix, true);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return buffer;
            }
        }
        // Reached when decoding or the buffer allocation failed, or the target size is not positive.
        return null;
    }
}
