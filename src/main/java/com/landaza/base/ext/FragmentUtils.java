/*
 * Reports whether a fragment is still usable: it needs a fragment manager, an activity reached
 * directly or through its parent fragment, and it must be added and not detached.
 */
package com.landaza.base.ext;

import androidx.fragment.app.Fragment;

import org.jetbrains.annotations.NotNull;

public final class FragmentUtils {

    public static final boolean isFragmentActive(@NotNull Fragment $this$isFragmentActive) {
        if ($this$isFragmentActive.getFragmentManager() != null) {
            // A fragment without its own activity still counts when its parent fragment has one.
            if ($this$isFragmentActive.getActivity() == null) {
                if ($this$isFragmentActive.getParentFragment() == null) {
                    return false;
                } else {
                    Fragment var3 = $this$isFragmentActive.getParentFragment();
                    if ((var3 != null ? var3.getActivity() : null) == null) {
                        return false;
                    }
                }
            }
            return $this$isFragmentActive.isAdded() && !$this$isFragmentActive.isDetached();
        }
        return false;
    }
}
