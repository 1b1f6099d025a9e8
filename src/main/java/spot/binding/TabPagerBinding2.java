/*
 * Holds a LinearLayout root, a ViewPager2 and an XTabLayout, all set by the constructor; getRoot
 * returns the root.
 */
package spot.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.landaza.widget.tablayout.XTabLayout;

import androidx.viewbinding.ViewBinding;

public final class TabPagerBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final XTabLayout tabLayout;

  /**
   * pager is the third argument and tabLayout the fourth; the ImageView parameter sits between the
   * root and the pager.
   */
  public TabPagerBinding2(@NonNull LinearLayout rootView, @NonNull ImageView ivActivity,
      @NonNull ViewPager2 pager, @NonNull XTabLayout tabLayout) {
    this.rootView = rootView;
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
