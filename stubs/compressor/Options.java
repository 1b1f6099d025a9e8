// Stand-in for the outside image compressor's settings (no served artifact holds it): the largest
// width and height kept, the output format and quality, and the folder the compressed copy goes to.
package compressor;

import android.graphics.Bitmap;

public final class Options {
    public int maxWidth;
    public int maxHeight;
    public Bitmap.CompressFormat compressFormat;
    public int quality;
    public String destinationDirectoryPath;
}
