/*
 * Converts a drawable resource to bytes by its runtime type. A BitmapDrawable's bitmap is
 * JPEG-encoded through the bitmap transcoder, a GifDrawable goes to the GIF transcoder, and any
 * other drawable gives null. Both helper transcoders and the bitmap pool are injected.
 */
package transcode;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.load.Options;

public final class DrawableBytesTranscoder implements ResourceTranscoder<Drawable, byte[]> {
    public final BitmapPool bitmapPool;
    public final BitmapBytesTranscoder bitmapBytesTranscoder;
    public final GifDrawableBytesTranscoder gifDrawableBytesTranscoder;

    public DrawableBytesTranscoder(BitmapPool bitmapPool, BitmapBytesTranscoder bitmapBytesTranscoder, GifDrawableBytesTranscoder gifDrawableBytesTranscoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapBytesTranscoder = bitmapBytesTranscoder;
        this.gifDrawableBytesTranscoder = gifDrawableBytesTranscoder;
    }

    @Override // transcode.ResourceTranscoder
    public final Resource<byte[]> transcode(Resource<Drawable> toTranscode, Options options) {
        Drawable drawable = toTranscode.get();
        if (drawable instanceof BitmapDrawable) {
            // The bitmap is taken out of the drawable and wrapped with the pool so it fits the
            // Resource<Bitmap> the bitmap transcoder accepts; that transcoder recycles this
            // wrapper, not the drawable resource.
            BitmapResource bitmapResource = BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), this.bitmapPool);
            return this.bitmapBytesTranscoder.transcode(bitmapResource, options);
        }
        if (drawable instanceof GifDrawable) {
            // The same resource object is passed on through an unchecked double cast, which relies
            // on the instanceof test just made.
            return this.gifDrawableBytesTranscoder.transcode((Resource<GifDrawable>) (Resource) toTranscode, options);
        }
        return null;
    }
}
