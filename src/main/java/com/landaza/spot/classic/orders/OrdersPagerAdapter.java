/*
 * Supplies the pages of a ViewPager2 hosted by SpotOrderRootFragment, creating each page fragment
 * by reflection from a class array. The page count equals the array length, and position indexes
 * straight into the array.
 */
package com.landaza.spot.classic.orders;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import org.jetbrains.annotations.NotNull;

public final class OrdersPagerAdapter extends FragmentStateAdapter {
    @NotNull
    public final Class<? extends Fragment>[] fragmentClasses;

    public OrdersPagerAdapter(@NotNull SpotOrderRootFragment fragment, @NotNull Class<? extends Fragment>[] fragmentClasses) {
        super(fragment);
        this.fragmentClasses = fragmentClasses;
    }

    @Override
    @NotNull
    public final Fragment createFragment(int position) {
        try {
            // newInstance needs a public no-argument constructor on each class; positions run from
            // 0 to length minus one.
            return this.fragmentClasses[position].newInstance();
        } catch (Throwable throwable) {
            // Reflection failures are rethrown unchanged through sneakyThrow; the throw keyword
            // only satisfies the compiler, because sneakyThrow itself always throws.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final int getItemCount() {
        return this.fragmentClasses.length;
    }

    // Rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so no exception wrapping or type check takes place here.
        throw (T) thrown;
    }
}
