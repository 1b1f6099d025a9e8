package com.landaza.util;

import androidx.compose.animation.g0_2;

import org.jetbrains.annotations.NotNull;

public final class AnimationHelper {

    @NotNull
    public static g0_2 createDefaultSpec() {
        // A new instance is created on every call; nothing is cached.
        return new g0_2(0);
    }
}
