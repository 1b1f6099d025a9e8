/*
 * Glide decoder that turns a source object into a FileDataFetcher resource by casting it to File.
 */
package app.fileloader;

import com.bumptech.glide.load.engine.Resource;

import java.io.File;
import java.io.IOException;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

public final class FileModelLoader implements ResourceDecoder {
    @Override
    public final Resource decode(Object object, int width, int height, Options options) throws IOException {
        // Width, height and options are ignored; a source that is not a File fails here with
        // ClassCastException.
        return new FileDataFetcher((File)object);
    }

    @Override
    public final boolean handles(Object object, Options options) throws IOException {
        // Always true, so every model reaches decode.
        return true;
    }
}
