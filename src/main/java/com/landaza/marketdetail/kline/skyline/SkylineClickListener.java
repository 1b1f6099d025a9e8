/*
 * One click listener serving three cases chosen by mode, with target, tag and extra read
 * differently in each case. Mode 0 selects the wave drawing button and arrow and opens the
 * draw-type picker for the TYPE_WAVE group. Mode 1 asks a TokenInfoFragment to open extra as a URL
 * along with tag. Any other mode, which the three-argument constructor sets to 2, handles an
 * investment-mode choice inside its dialog.
 */
package com.landaza.marketdetail.kline.skyline;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.landaza.marketdetail.kline.dialog.KlineDrawLineTypesSelectFragmentDialog;
import com.landaza.marketdetail.tokeninfo.TokenInfoFragment;
import com.landaza.spot.grid.trade.component.WeldaNiaActionHandler;
import com.landaza.spot.grid.trade.dialog.WeldaNiaSelectInvestmentModeDialog;
import com.landaza.spot.grid.trade.model.WeldaNiaInvestmentMode;

import app.binding.DrawToolsBinding;

public final class SkylineClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;
    public final String tag;
    public final Object extra;

    /**
     * Callers must pass a target and extra that match the casts of the mode they give, or onClick
     * throws ClassCastException.
     */
    public SkylineClickListener(Object target, String tag, Object extra, int mode) {
        this.mode = mode;
        this.target = target;
        this.tag = tag;
        this.extra = extra;
    }

    /**
     * Fixes mode to 2 so that onClick takes the investment-mode branch.
     */
    public SkylineClickListener(String tag, WeldaNiaInvestmentMode mode, WeldaNiaSelectInvestmentModeDialog dialog) {
        this.mode = 2;
        this.tag = tag;
        this.target = mode;
        this.extra = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                DrawToolsBinding binding = (DrawToolsBinding) target;
                FragmentManager fragmentManager = (FragmentManager) extra;
                binding.drawWave.setSelected(true);
                binding.drawWaveArrow.setSelected(true);
                KlineDrawLineTypesSelectFragmentDialog.Factory.newInstance(
                        binding.drawWave, "com.landaza.marketdetail.kline.dialog.KlineDrawLineTypesSelectFragmentDialog.TYPE_WAVE", tag)
                        .show(fragmentManager, "");
                return;
            case 1:
                TokenInfoFragment fragment = (TokenInfoFragment) target;
                String url = (String) extra;
                fragment.openUrl(tag, url);
                return;
            default:
                WeldaNiaInvestmentMode investmentMode = (WeldaNiaInvestmentMode) target;
                WeldaNiaSelectInvestmentModeDialog selectDialog = (WeldaNiaSelectInvestmentModeDialog) extra;
                String name = investmentMode.toString();
                // Choosing the mode already named by tag only closes the dialog. A different mode
                // is first passed to the dialog's mode selector, if one is set.
                if (!tag.equals(name)) {
                    WeldaNiaActionHandler modeSelector = selectDialog.getModeSelector();
                    if (modeSelector != null) {
                        modeSelector.invoke(investmentMode);
                    }
                }
                // The dialog is dismissed on both paths.
                selectDialog.dismiss();
                return;
        }
    }
}
