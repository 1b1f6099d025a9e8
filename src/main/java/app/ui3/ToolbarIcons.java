/*
 * Exposes a toolbar's container and its add, back, close, info, menu and search icons. Each getter
 * may return null, so callers must check before use.
 */
package app.ui3;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import org.jetbrains.annotations.Nullable;

public interface ToolbarIcons {
    @Nullable
    AppCompatImageView getAddIcon();

    @Nullable
    AppCompatImageView getBackIcon();

    @Nullable
    AppCompatImageView getCloseIcon();

    @Nullable
    FrameLayout getContainer();

    @Nullable
    AppCompatImageView getInfoIcon();

    @Nullable
    AppCompatImageView getMenuIcon();

    @Nullable
    AppCompatImageView getSearchIcon();
}
