/*
 * Wraps a File as a Glide resource whose get returns the same File it was built with.
 */
package app.fileloader;

import java.io.File;

import com.bumptech.glide.load.resource.SimpleResource;

public final class FileDataFetcher extends SimpleResource<File> {
    public FileDataFetcher(File file) {
        super(file);
    }
}
