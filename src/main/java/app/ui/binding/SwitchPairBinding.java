/*
 * Groups a root LinearLayout with two text views and two AsterSwitch controls, all passed in by
 * the caller. getRoot returns the stored root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.velnenor.android.uikit.selection.AsterSwitch;

import androidx.viewbinding.ViewBinding;

public final class SwitchPairBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final AsterSwitch switch1;

    @NonNull
    public final AsterSwitch switch2;

    /**
     * Stores the two texts and two switches as given; which text labels which switch is not set up
     * here.
     */
    public SwitchPairBinding(@NonNull LinearLayout rootView, @NonNull TextView textView1,
            @NonNull TextView textView2,
            @NonNull AsterSwitch switch1,
            @NonNull AsterSwitch switch2) {
        this.rootView = rootView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.switch1 = switch1;
        this.switch2 = switch2;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

}
