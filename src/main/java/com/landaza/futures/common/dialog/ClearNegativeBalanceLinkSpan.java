/*
 * Clickable link text for ClearNegativeBalanceDialogFragment. A click resolves a ProgressDialogs
 * implementation for the fragment's context and opens the chat URL through it. Drawing shows the
 * link in the kit's primary yellow without an underline.
 */
package com.landaza.futures.common.dialog;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.chat.ChatUrls;
import app.locator.ImplementationResolver;
import app.locator.ProgressDialogs;


public final class ClearNegativeBalanceLinkSpan extends ClickableSpan {

    public final ClearNegativeBalanceDialogFragment fragment;

    public ClearNegativeBalanceLinkSpan(ClearNegativeBalanceDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ProgressDialogs resolve = ImplementationResolver.resolve(fragment.getContext());
        // If no implementation resolves for the context, the click does nothing.
        if (resolve != null) {
            ProgressDialogs.ProgressDialogDefaults.showWithDefaults(resolve, fragment.getContext(), ChatUrls.chatUrl(), false, "", "PROGRESS", 448);
        }
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        // The superclass sets the default link color and underline first; the two calls after it
        // override both.
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
        ds.setColor(fragment.getContext().getColor(com.velnenor.android.uikit.R.color.Color_PrimaryYellow));
    }
}
