/*
 * Single-method contract that hands implementers the FragmentManager for showFragment.
 */
package ui.callback;

import androidx.fragment.app.FragmentManager;

import org.jetbrains.annotations.NotNull;

public interface FragmentCallback {
    void showFragment(@NotNull FragmentManager fragmentManager);
}
