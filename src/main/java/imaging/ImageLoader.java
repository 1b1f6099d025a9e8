package imaging;

import android.widget.ImageView;

import com.cloud.imageloader.ImageLoaderOptions;

/** The image loader under the name these callers use: hands on to {@link images.ImageLoader}. */
public final class ImageLoader {
    private ImageLoader() {
    }

    public static void load(ImageView view, String url, ImageLoaderOptions options) {
        images.ImageLoader.load(view, url, options);
    }
}
