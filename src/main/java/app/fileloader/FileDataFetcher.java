package app.fileloader;

import java.io.File;

import resource.ValueResource;

/**
 * Holds a File as the resource value; no file I/O happens here.
 */
public final class FileDataFetcher extends ValueResource<File> {
    public FileDataFetcher(File file) {
        super(file);
    }
}
