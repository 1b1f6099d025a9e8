/*
 * Turns a bitmap resource into a BitmapDrawable resource bound to the given Resources, and returns
 * null when the input is null.
 */
package transcode;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;

import com.bumptech.glide.load.Options;

public final class BitmapDrawableTranscoder implements ResourceTranscoder<Bitmap, BitmapDrawable> {
    public final Resources resources;

    public BitmapDrawableTranscoder(Resources resources) {
        this.resources = resources;
    }

    @Override // transcode.ResourceTranscoder
    public final Resource<BitmapDrawable> transcode(Resource<Bitmap> toTranscode, Options options) {
        if (toTranscode == null) {
            return null;
        }
        // The wrapper keeps the input resource instead of copying the bitmap, and it builds the
        // drawable only when the result is read.
        return LazyBitmapDrawableResource.obtain(this.resources, toTranscode);
    }
}
