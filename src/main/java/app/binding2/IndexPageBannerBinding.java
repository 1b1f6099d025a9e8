package app.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.velnenor.android.uikit.button.AsterButton;
import com.landaza.widget.indicator.IndexPageIndicator;
import viewbinding.ViewBinding;

/**
 * Holds a banner's pager, page indicator, previous and next buttons and close icon. Nothing here
 * links the indicator to the pager, so keeping them in step is left to whoever uses this binding.
 */
public final class IndexPageBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AsterButton prevButton;

  @NonNull
  public final AsterButton nextButton;

  @NonNull
  public final IndexPageIndicator pageIndicator;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ViewPager2 viewPager;

  public IndexPageBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AsterButton prevButton, @NonNull AsterButton nextButton,
      @NonNull IndexPageIndicator pageIndicator, @NonNull ImageView closeIcon,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.prevButton = prevButton;
    this.nextButton = nextButton;
    this.pageIndicator = pageIndicator;
    this.closeIcon = closeIcon;
    this.viewPager = viewPager;
  }

  /**
   * Returns the root ConstraintLayout.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
