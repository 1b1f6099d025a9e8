/*
 * Turns ImageLoaderOptions into Glide request pieces. load gets a RequestManager for the view and
 * picks a RequestBuilder for the requested resource type. buildRequestOptions folds the
 * placeholder, scale type, corner radii, memory-cache flag and disk-cache strategy into one
 * RequestOptions. The two static methods share no state. The headers map is only held here;
 * HeaderInterceptor reads it for each network request.
 */
package com.cloud.imageloader.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.cloud.imageloader.ImageLoaderOptions;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import res.DrawableUtils;

import com.bumptech.glide.load.MultiTransformation;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.Nullable;

public final class GlideImageLoader {

    /**
     * Holds the caller's map without copying it. HeaderInterceptor walks it on every request
     * through the holder's config, so entries changed later show up in later requests.
     */
    public final Map<String, String> headers;

    public GlideImageLoader(Map<String, String> headers) {
        this.headers = headers;
    }

    /**
     * Returns a builder typed by options.resourceType. The model is used only by the GIF listener,
     * and the view only to get the RequestManager. Returns null when Glide.with throws, so callers
     * must check before chaining.
     */
    public static RequestBuilder load(Object model, ImageView view, ImageLoaderOptions options) {
        RequestManager manager;
        try {
            manager = Glide.with(view);
        } catch (Exception e) {
            e.printStackTrace();
            manager = null;
        }
        if (manager == null) {
            return null;
        }
        RequestBuilder requestBuilder;
        switch (options.resourceType) {
            case DRAWABLE:
                // Asking for plain Drawable leaves Glide free to pick the drawable type that suits
                // the decoded data.
                requestBuilder = manager.as(Drawable.class);
                break;
            case BITMAP:
                requestBuilder = manager.asBitmap();
                break;
            case GIF:
                // Only this branch attaches a listener, so progress entries are not removed here
                // for the other resource types.
                requestBuilder = manager.asGif();
                // For a String model, the progress listener is removed on both success and
                // failure, so an entry never outlives its load.
                // Both callbacks return false, so Glide still delivers the result to the target.
                requestBuilder.listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object loadModel, Target<GifDrawable> target,
                            DataSource dataSource, boolean isFirstResource) {
                        if (model instanceof String) {
                            ProgressInterceptor.removeListener((String) model);
                        }
                        return false;
                    }
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException error, Object loadModel, Target<GifDrawable> target,
                            boolean isFirstResource) {
                        if (model instanceof String) {
                            ProgressInterceptor.removeListener((String) model);
                        }
                        return false;
                    }
                });
                break;
            case FILE:
                // Targeting File.class hands back the downloaded file rather than decoded pixels.
                RequestBuilder fileBuilder = manager.as(File.class);
                // Glide's shared, locked options that skip the memory cache, for file downloads.
                requestBuilder = fileBuilder.apply(RequestOptions.skipMemoryCacheOf(true));
                break;
            // Reached only by enum values not listed above; a null resourceType fails earlier,
            // with a NullPointerException from the switch itself.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return requestBuilder;
    }

    /**
     * Builds in a fixed order: placeholder, transformations, memory cache, then disk cache. Each
     * call returns the RequestOptions that the next step builds on. Example: scaleType CIRCLE_CROP
     * with a Border of 8, 8, 0, 0 gives MultiTransformation(CircleCrop, GranularRoundedCorners(8,
     * 8, 0, 0)).
     */
    public static RequestOptions buildRequestOptions(Context ctx, ImageLoaderOptions options) {
        BaseRequestOptions commonOptions = new RequestOptions();
        ImageLoaderOptions.Placeholder placeholder = options.placeholder;
        if (placeholder != null) {
            // A resId of -1 is skipped. Any other id is resolved through DrawableUtils with the
            // given context.
            if (placeholder.getResId() != -1) {
                commonOptions = commonOptions.placeholder(DrawableUtils.getDrawable(ctx, placeholder.getResId()));
            }
        }
        // The scale transform is added first, so MultiTransformation, which runs its list in
        // order, rounds corners on the already scaled image.
        ArrayList transforms = new ArrayList<>();
        ImageLoaderOptions.ScaleType scaleType = options.scaleType;
        if (scaleType != null) {
            switch (scaleType) {
                case CENTER_CROP:
                    transforms.add(new CenterCrop());
                    break;
                case CENTER_INSIDE:
                    transforms.add(new CenterInside());
                    break;
                case FIT_CENTER:
                    transforms.add(new FitCenter());
                    break;
                case CIRCLE_CROP:
                    transforms.add(new CircleCrop());
                    break;
                // Other scale types add no transformation.
                default:
                    break;
            }
        }
        ImageLoaderOptions.Border border = options.border;
        if (border != null) {
            // The Border getters are passed in the order Glide's constructor expects: top-left,
            // top-right, bottom-right, bottom-left.
            transforms.add(new GranularRoundedCorners(border.getTopLeft(), border.getTopRight(), border.getBottomRight(), border.getBottomLeft()));
        }
        // MultiTransformation rejects an empty list, so with no scale type and no border no
        // transform is set.
        if (!transforms.isEmpty()) {
            commonOptions = ((RequestOptions) commonOptions).transform(new MultiTransformation<>(transforms));
        }
        // The memory-cache flag is applied on every path, so any disk strategy chosen below builds
        // on it.
        RequestOptions requestOptions = ((RequestOptions) commonOptions).skipMemoryCache(options.skipMemoryCache);
        // Stays null when diskCacheStrategy is null. The options are then returned without a disk
        // setting, leaving Glide's default strategy in place.
        RequestOptions strategy = null;
        ImageLoaderOptions.DiskCacheStrategy s = options.diskCacheStrategy;
        if (s != null) {
            switch (s) {
                case ALL:
                    strategy = requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
                    break;
                case NONE:
                    strategy = requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE);
                    break;
                case RESOURCE:
                    strategy = requestOptions.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                    break;
                case DATA:
                    strategy = requestOptions.diskCacheStrategy(DiskCacheStrategy.DATA);
                    break;
                case AUTOMATIC:
                    strategy = requestOptions.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        if (strategy == null) {
            return requestOptions;
        }
        return strategy;
    }

}
