/*
 * Keeps a root view and its two option views in final fields set once by the constructor; getRoot
 * returns that same root for ViewBinding callers.
 */
package tradebinding;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of a trade mode switch: its two option views; serves androidx/compose/foundation/b_2.kt (kind 9).
 */
public final class TradeModeBinding implements ViewBinding {
    @NonNull
    public final View rootView;
    @NonNull
    public final View firstOption;
    @NonNull
    public final View secondOption;

    /**
     * Nothing is checked here: the NonNull marks only tell callers and tools what may not be null.
     */
    public TradeModeBinding(@NonNull View rootView, @NonNull View firstOption, @NonNull View secondOption) {
        this.rootView = rootView;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
