/*
 * Encodes the bitmap of a resource as JPEG at quality 100 into memory and returns the bytes in a
 * new resource.
 */
package transcode;

import android.graphics.Bitmap;

import buffer.ByteArrayResource;

import com.bumptech.glide.load.engine.Resource;

import java.io.ByteArrayOutputStream;

import com.bumptech.glide.load.Options;

public final class BitmapBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {
    public final Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
    public final int quality = 100;

    @Override // transcode.ResourceTranscoder
    public final Resource<byte[]> transcode(Resource<Bitmap> toTranscode, Options options) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        toTranscode.get().compress(this.format, this.quality, byteArrayOutputStream);
        // Recycling comes after compress because compress reads the bitmap; from here on the input
        // resource must not be used again.
        toTranscode.recycle();
        return new ByteArrayResource(byteArrayOutputStream.toByteArray());
    }
}
