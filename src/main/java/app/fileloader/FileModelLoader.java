package app.fileloader;

import com.bumptech.glide.load.engine.Resource;

import java.io.File;
import java.io.IOException;

import decoding.DecodeOptions;
import decoding.SourceDecoder;

public final class FileModelLoader implements SourceDecoder {
    @Override
    public final Resource buildLoadData(Object object, int width, int height, DecodeOptions options) throws IOException {
        // The cast is the only type check, because handles accepts every model; a non-File model
        // throws ClassCastException here.
        return new FileDataFetcher((File)object);
    }

    @Override
    public final boolean handles(Object object, DecodeOptions options) throws IOException {
        // Always true, so every model reaches buildLoadData.
        return true;
    }
}
