package tradebinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.helper.widget.Layer;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of the trade settings' action bar (trade_fragment_action_bar); ActionBarFragment looks
 * its views up and builds it: the back layer and the title.
 */
public final class ActionBarBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;
    @NonNull
    public final Layer layerGoBack;
    @NonNull
    public final AppCompatTextView textViewTitle;

    public ActionBarBinding(@NonNull LinearLayoutCompat rootView, @NonNull Layer layerGoBack,
            @NonNull AppCompatTextView textViewTitle) {
        this.rootView = rootView;
        this.layerGoBack = layerGoBack;
        this.textViewTitle = textViewTitle;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
