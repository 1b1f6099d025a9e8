/*
 * Makes part of the agreement text clickable. Tapping it shows a progress dialog for the link text
 * through whatever ProgressDialogs implementation resolves for the activity. The span is drawn in
 * the primary yellow colour without an underline.
 */
package com.landaza.spot.grid.agreement.activity;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.velnenor.android.uikit.R;

import app.locator.ImplementationResolver;
import app.locator.ProgressDialogs;

public final class AgreementLinkSpan extends ClickableSpan {

    public final WeldaNiaAgreementActivity activity;
    public final String linkText;

    public AgreementLinkSpan(WeldaNiaAgreementActivity activity, String linkText) {
        this.activity = activity;
        this.linkText = linkText;
    }

    @Override
    public final void onClick(View widget) {
        // The resolver can return null, and in that case the click does nothing.
        ProgressDialogs progressDialogs = ImplementationResolver.resolve(activity);
        if (progressDialogs != null) {
            // Apart from the activity, the link text and false, the remaining arguments are passed
            // through unchanged to showWithDefaults.
            ProgressDialogs.ProgressDialogDefaults.showWithDefaults(progressDialogs, activity, linkText, false, null, null, 508);
        }
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        // Turning off the underline overrides ClickableSpan's default link styling, so only the
        // colour marks the text as a link.
        ds.setUnderlineText(false);
        ds.setColor(activity.getResources().getColor(R.color.Color_PrimaryYellow));
    }
}
