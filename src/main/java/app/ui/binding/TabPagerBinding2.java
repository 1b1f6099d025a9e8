/*
 * Holds a tabbed page layout, with an XTabLayout, a ViewPager2, a title TextView, two icons and
 * two ConstraintLayout containers, beneath a LinearLayout root that getRoot returns.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.landaza.widget.tablayout.XTabLayout;

public final class TabPagerBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ConstraintLayout tabContainer;

  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final LinearLayout root;

  /**
   * Arguments run root, contentLayout, then three ImageViews of which the first and third become
   * firstIcon and secondIcon, then tabContainer, tabLayout, titleText and viewPager; swapping the
   * ImageViews at a call site would still compile but bind the wrong icons.
   */
  public TabPagerBinding2(@NonNull final LinearLayout root,
      @NonNull final ConstraintLayout contentLayout, @NonNull final ImageView firstIcon,
      @NonNull final ImageView whitelistIcon, @NonNull final ImageView secondIcon,
      @NonNull final ConstraintLayout tabContainer, @NonNull final XTabLayout tabLayout,
      @NonNull final TextView titleText, @NonNull final ViewPager2 viewPager) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.tabContainer = tabContainer;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
