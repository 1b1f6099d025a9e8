/*
 * Value holder for one BaseAppFragment whose equality and hash both come from the fragment alone,
 * so two holders of equal fragments count as the same set element or map key.
 */
package com.landaza.dexaccount.conncet.step;

import com.landaza.base.fragment.BaseAppFragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TabPageBean2 {
    @NotNull
    public final BaseAppFragment fragment;

    public TabPageBean2(@NotNull BaseAppFragment baseAppFragment) {
        this.fragment = baseAppFragment;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        // Identity returns true at once. Otherwise only another TabPageBean2 whose fragment equals
        // this one matches, and null or any other type gives false.
        if (this != other) {
            if ((other instanceof TabPageBean2)) {
                TabPageBean2 tabPageBean = (TabPageBean2) other;
                if (this.fragment.equals(tabPageBean.fragment)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.fragment.hashCode();
    }

    @Override
    @NotNull
    public final String toString() {
        // The printed name is TabPageBean, without the 2.
        return "TabPageBean(fragment=" + this.fragment + ")";
    }
}
