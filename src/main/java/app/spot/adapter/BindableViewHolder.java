/*
 * Base for the holders WeldaNiaAdapter binds. bind receives the raw list item, and each subclass
 * checks the item's type itself.
 */
package app.spot.adapter;

import android.view.View;

import app.ui.adapter.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public abstract class BindableViewHolder extends BaseViewHolder {

    public BindableViewHolder(View view) {
        super(view);
    }

    public abstract void bind(@NotNull Object item);
}
