package app.renvovo;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.landaza.dexaccount.mfa.MfaNavDispatcher;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ViewInflater {
    /**
     * Implementations may deliver the view later; callback receives the inflated view.
     */
    void inflate(@NotNull LayoutInflater inflater, int layoutId, @Nullable ViewGroup parent, @NotNull MfaNavDispatcher callback);
}
