/*
 * Bundles the Glide loader and a named executor passed in by the caller with an ImageLoaderOptions
 * that the constructor builds itself from four null arguments and 1023.
 */
package com.cloud.imageloader;

import com.cloud.imageloader.glide.GlideImageLoader;
import com.landaza.base.tools.NamedElasticExecutor;

public final class ImageLoaderConfig {

    public final GlideImageLoader glideLoader;

    public final ImageLoaderOptions options;

    public final NamedElasticExecutor executor;

    public ImageLoaderConfig(GlideImageLoader glideLoader, NamedElasticExecutor executor) {
        this.glideLoader = glideLoader;
        this.options = new ImageLoaderOptions(null, null, null, null, 1023);
        this.executor = executor;
    }

}
