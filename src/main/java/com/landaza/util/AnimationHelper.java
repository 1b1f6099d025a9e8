package com.landaza.util;

import androidx.compose.animation.g0_2;

import io.reactivex.ObservableTransformer;

import org.jetbrains.annotations.NotNull;

public final class AnimationHelper {

    @NotNull
    public static <T> ObservableTransformer<T, T> createDefaultSpec() {
        // The request runs on the io scheduler and delivers on the main thread.
        return g0_2::j;
    }
}
