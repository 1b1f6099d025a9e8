/*
 * Holds four non-null references in final fields, which PerpGridDirectionContent and
 * PerpGridLimitNoticeContent carry as $menuParams into AccountCtaButton and LimitNoticeBanner.
 */
package com.landaza.grid.perp.trade.panel.shared;

import androidx.compose.foundation.text.l_2;
import androidx.compose.foundation.text.contextmenu.internal.d_2;

import com.landaza.grid.perp.trade.PerpGridLimitNoticeHandler;

import org.jetbrains.annotations.NotNull;

import app.marketdetail.slider.SliderActionFunction;

public final class TextContextMenuParams {
    @NotNull
    public final SliderActionFunction textSelection;
    @NotNull
    public final l_2 textFieldState;
    @NotNull
    public final d_2 contextMenuState;
    @NotNull
    public final PerpGridLimitNoticeHandler contextMenuPolicy;

    /**
     * Parameter names differ from the fields they fill: sliderActionFunction goes to
     * textSelection, caseDispatchFunction to contextMenuState and perpGridLimitNoticeHandler to
     * contextMenuPolicy.
     */
    public TextContextMenuParams(@NotNull SliderActionFunction sliderActionFunction, @NotNull l_2 textFieldState,
            @NotNull d_2 caseDispatchFunction, @NotNull PerpGridLimitNoticeHandler perpGridLimitNoticeHandler) {
        this.textSelection = sliderActionFunction;
        this.textFieldState = textFieldState;
        this.contextMenuState = caseDispatchFunction;
        this.contextMenuPolicy = perpGridLimitNoticeHandler;
    }
}
