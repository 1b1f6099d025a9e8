/*
 * Runs a link click chosen by id. With id 0, target is treated as a Context, which starts a view
 * activity for a fixed invite address. With any other id, target is treated as a Function0 and
 * invoked.
 */
package com.landaza.settings;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.functions.Function0;

public final class LinkClickListener implements androidx.compose.ui.text.h_2 {
    public final int id;
    public final Object target;

    /**
     * target's type must match id, or the cast in a() throws.
     */
    public LinkClickListener(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void a() {
        switch (id) {
            case 0:
                // opens the community invite link
                ((Context) target)
                        .startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("http://discord.example/invite/community")));
                return;
            default:
                {
                    ((Function0) target).invoke();
                    return;
                }
        }
    }
}
