package com.landaza.util.ext;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

public final class DimenExt {
    /** Converts a dp value to pixels. */
    public static final float dipToPx(@NotNull Context context, float dp) {
        return androidx.appcompat.widget.c.b(context, 1, dp);
    }
}
