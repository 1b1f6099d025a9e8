package com.landaza.util.model;

import android.view.View;

import org.jetbrains.annotations.Nullable;

/**
 * Supplies the view to anchor to, or null when there is none.
 */
public interface AnchorViewProvider {
    @Nullable
    View getAnchorView();
}
