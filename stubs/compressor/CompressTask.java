// Stand-in for the outside image compressor's task (no served artifact holds it): scales the image
// down to fit maxWidth x maxHeight, keeping its aspect ratio, and writes it in the options' format and
// quality as destinationDirectoryPath/fileName. call() returns the written file.
package compressor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;

public final class CompressTask implements Callable<File> {
    private final Options options;
    private final File source;
    private final String fileName;

    public CompressTask(Options options, File source, String fileName) {
        this.options = options;
        this.source = source;
        this.fileName = fileName;
    }

    @Override
    public File call() throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getPath(), bounds);
        int sampleSize = 1;
        while (bounds.outWidth / (sampleSize * 2) >= options.maxWidth
                && bounds.outHeight / (sampleSize * 2) >= options.maxHeight) {
            sampleSize *= 2;
        }
        BitmapFactory.Options decode = new BitmapFactory.Options();
        decode.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(source.getPath(), decode);
        if (bitmap == null) {
            throw new IOException("cannot decode " + source.getPath());
        }
        float scale = Math.min(1f, Math.min(options.maxWidth / (float) bitmap.getWidth(),
                options.maxHeight / (float) bitmap.getHeight()));
        if (scale < 1f) {
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            bitmap.recycle();
            bitmap = scaled;
        }
        File directory = new File(options.destinationDirectoryPath);
        if (!directory.exists() && !directory.mkdirs()) {
            throw new IOException("cannot create " + directory.getPath());
        }
        File target = new File(directory, fileName);
        try (FileOutputStream out = new FileOutputStream(target)) {
            bitmap.compress(options.compressFormat, options.quality, out);
        } finally {
            bitmap.recycle();
        }
        return target;
    }
}
