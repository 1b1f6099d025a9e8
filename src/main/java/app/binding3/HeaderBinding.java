/*
 * Keeps a header's RelativeLayout root together with its title, subtitle and action text views, so
 * callers reach them without looking each one up.
 */
package app.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class HeaderBinding implements ViewBinding {
    @NonNull public final RelativeLayout rootView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView actionView;
    public HeaderBinding(@NonNull RelativeLayout rootView, @NonNull TextView titleView, @NonNull TextView subtitleView, @NonNull TextView actionView, @NonNull LinearLayout layout) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.actionView = actionView;
    }

    /**
     * Returns the same RelativeLayout stored at construction, typed as plain View as ViewBinding
     * requires.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
