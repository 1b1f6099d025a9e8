/*
 * Marker holder for the footer row; FooterAdapter detects it by type to skip binding.
 */
package app.ui.adapter;

import android.view.View;

public final class FooterViewHolder extends BaseViewHolder {
    public FooterViewHolder(View view) {
        super(view);
    }
}
