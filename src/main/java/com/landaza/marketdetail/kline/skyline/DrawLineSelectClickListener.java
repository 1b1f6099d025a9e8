/*
 * Click handler for the single-line drawing tool. It marks the line button and its arrow as
 * selected, then opens the line-type picker dialog anchored on that button for the TYPE_LINE
 * group, passing typeKey through.
 */
package com.landaza.marketdetail.kline.skyline;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.landaza.marketdetail.kline.dialog.KlineDrawLineTypesSelectFragmentDialog;

import app.binding.DrawToolsBinding;

public final class DrawLineSelectClickListener implements View.OnClickListener {
    public final DrawToolsBinding binding;
    public final String typeKey;
    public final FragmentManager fragmentManager;

    public DrawLineSelectClickListener(DrawToolsBinding binding, String typeKey, FragmentManager fragmentManager) {
        this.binding = binding;
        this.typeKey = typeKey;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void onClick(View v) {
        // Selection is set before the dialog opens, so the button already shows as active while
        // the picker is up.
        this.binding.drawSingleLine.setSelected(true);
        this.binding.drawSingleLineArrow.setSelected(true);
        KlineDrawLineTypesSelectFragmentDialog.Factory.newInstance(this.binding.drawSingleLine,
                "com.landaza.marketdetail.kline.dialog.KlineDrawLineTypesSelectFragmentDialog.TYPE_LINE", this.typeKey)
                .show(this.fragmentManager, "");
    }
}
