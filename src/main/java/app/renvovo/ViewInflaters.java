package app.renvovo;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.landaza.dexaccount.mfa.MfaNavDispatcher;

import org.jetbrains.annotations.NotNull;

public final class ViewInflaters {

    /** Inflates synchronously and hands the view straight to the callback. */
    @NotNull
    public static final ViewInflater INFLATER = new ViewInflater() {
        @Override
        public final void inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, MfaNavDispatcher callback) {
            // attachToRoot is false: parent only supplies layout params, and adding the view is
            // left to callback.
            callback.invoke(inflater.inflate(layoutId, parent, false));
        }
    };
}
