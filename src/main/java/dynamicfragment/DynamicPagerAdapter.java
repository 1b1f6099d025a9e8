package dynamicfragment;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * Fragment pages of a ViewPager2: subclasses give the page count and each page's fragment. Pages
 * keep the pager's "f" + item id tags in the activity's fragment manager, which
 * {@link #getFragmentManager()} hands out so that callers can find the current page.
 */
public abstract class DynamicPagerAdapter extends FragmentStateAdapter {

    private final FragmentManager fragmentManager;

    public DynamicPagerAdapter(@NonNull FragmentActivity activity) {
        super(activity);
        this.fragmentManager = activity.getSupportFragmentManager();
    }

    @NonNull
    public abstract Fragment getItem(int position);

    public abstract int getCount();

    @NonNull
    public FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return getItem(position);
    }

    @Override
    public int getItemCount() {
        return getCount();
    }
}
