/*
 * Clickable span for the high-risk agreement text: a click passes the terms address, built from
 * the resolved web domain with a literal {lang} segment, to the presenter along with the
 * fragment's context, and drawing removes the underline and tints the text with the common yellow
 * color.
 */
package com.landaza.finance.highrisk;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.compose.foundation.gestures.snapping.h_2;

import app.core2.WebDomainResolver;
import ui.toast.ToastPresenter;

public final class AgreementLinkSpan extends ClickableSpan {
    public final HighRiskAgreementDialogFragment fragment;

    public AgreementLinkSpan(HighRiskAgreementDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View widget) {
        Context ctx = fragment.getContext();
        // A detached fragment has no context, so the click does nothing and the text keeps its
        // default color.
        if (ctx == null) {
            return;
        }
        ToastPresenter opener = h_2.d;
        opener.showToast(ctx, WebDomainResolver.getDefaultUrl() + "/{lang}/terms", "");
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
        Context ctx = fragment.getContext();
        if (ctx != null) {
            ds.setColor(ctx.getColor(com.landaza.common.R.color.bnc_yellow));
        }
    }
}
