package com.landaza.dexaccount.conncet.step;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * Page count is the size of the given list. The list is stored, not copied, so later changes to it
 * alter the count.
 */
public final class SelectChainPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {
    @NotNull
    public final ArrayList fragments;

    public SelectChainPagerAdapter(@NotNull FragmentManager fragmentManager, @NotNull ArrayList fragments) {
        super(fragmentManager);
        this.fragments = fragments;
    }

    @Override // androidx.fragment.app.FragmentStatePagerAdapter
    public final int getCount() {
        return this.fragments.size();
    }

    /** The page at this position: the given fragment. */
    @Override
    @NotNull
    public final Fragment getItem(int position) {
        return (Fragment) this.fragments.get(position);
    }

    // Always -2, so every page is treated as changed and rebuilt when the data changes.
    @Override // androidx.fragment.app.FragmentStatePagerAdapter
    public final int getItemPosition(@NotNull Object item) {
        return -2;
    }
}
