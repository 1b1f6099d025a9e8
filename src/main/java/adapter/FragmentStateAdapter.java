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

    /**
     * Whether a kept fragment's id still names a page; the name subclasses override. By default
     * the ids are the page positions, as AndroidX's.
     */
    public boolean containsItemId(long itemId) {
        return super.containsItem(itemId);
    }

    @Override
    public final boolean containsItem(long itemId) {
        return containsItemId(itemId);
    }
}
