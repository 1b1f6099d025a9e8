package dynamicfragment;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * Fragment pages of a ViewPager whose page list can change: after notifyDataSetChanged every page
 * is created again, so a changed list never shows a stale fragment. Only the current page is
 * resumed.
 */
public abstract class DynamicPagerAdapter extends FragmentStatePagerAdapter {

    public DynamicPagerAdapter(@NonNull FragmentActivity activity) {
        super(activity.getSupportFragmentManager(), BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
