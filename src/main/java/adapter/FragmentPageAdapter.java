package adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

/**
 * Pages of fragments for a ViewPager2, kept and restored by AndroidX's FragmentStateAdapter;
 * subclasses give the page count and create each page's fragment.
 */
public abstract class FragmentPageAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {
    public FragmentPageAdapter(Fragment fragment) {
        super(fragment);
    }

    public FragmentPageAdapter(FragmentActivity activity) {
        super(activity);
    }

    public FragmentPageAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }
}
