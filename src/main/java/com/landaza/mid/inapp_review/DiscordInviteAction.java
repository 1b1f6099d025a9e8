/*
 * Opens a fixed community invite web link whenever a() runs, by starting a VIEW intent through the
 * Context stored at construction.
 */
package com.landaza.mid.inapp_review;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class DiscordInviteAction implements androidx.compose.ui.text.h_2 {
    public final Context context;

    public DiscordInviteAction(Context context) {
        this.context = context;
    }

    @Override
    public final void a() {
        // Opens the community invite link outside the app, in a new task
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("http://discord.gg/invite/example-community"));
        // Without FLAG_ACTIVITY_NEW_TASK, starting an activity from a non-Activity Context, such
        // as the application context, throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.context.startActivity(intent);
    }
}
