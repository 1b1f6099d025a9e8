package com.google.common.util.concurrent;

import android.view.View;
import android.widget.TextView;

/**
 * The app's posted view updates; kind selects what the two captured values are. Kind 3 grows a
 * tab badge that was shown flattened (scaleY 0) back to full height; kind 4 sets a text view's
 * text.
 */
public final class j_2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public j_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 3:
                // first is the fragment that posted this, second the badge view.
                ((View) second).animate().scaleY(1f).start();
                break;
            default:
                ((TextView) first).setText((CharSequence) second);
                break;
        }
    }
}
