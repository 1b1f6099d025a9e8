package adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

/**
 * Pages of fragments for a ViewPager2, kept and restored by AndroidX's FragmentStateAdapter;
 * subclasses give the page count and create each page's fragment.
 */
public abstract class FragmentStateAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {
    public FragmentStateAdapter(Fragment fragment) {
        super(fragment);
    }

    public FragmentStateAdapter(FragmentActivity activity) {
        super(activity);
    }

    public FragmentStateAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }
}
