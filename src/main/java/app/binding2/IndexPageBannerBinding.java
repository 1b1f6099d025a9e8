/*
 * Inflates and binds a paged banner dialog: inflate creates the layout without a parent, then
 * checks five required children in order through nested null tests. It either returns a binding
 * with the root cast to ConstraintLayout or throws a NullPointerException naming the first absent
 * ID. Every child it checks is kept as a field.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.compose.ui.layout.t1_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.velnenor.android.uikit.button.AsterButton;
import com.landaza.futures.R;
import com.landaza.widget.indicator.IndexPageIndicator;
import androidx.viewbinding.ViewBinding;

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

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates the hot-features banner layout unattached and throws naming the first required view
   * it lacks.
   */
  @NonNull
  public static IndexPageBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, this returns the inflated root itself, detached,
    // so the caller must attach it; layout params on the root element are not resolved against any
    // parent.
    View rootView = inflater.inflate(R.layout.futures_dialog_trade_hot_features, null, false);
    // id is reassigned before every lookup, so falling out of the nested ifs leaves it on the
    // first failed one; if iv_close is missing, three lookups succeed and the message names
    // iv_close.
    int id = R.id.bt_previous;
    AsterButton prevButton = (AsterButton) t1_2.u(id, rootView);
    if (prevButton != null) {
      id = R.id.bt_next;
      AsterButton nextButton = (AsterButton) t1_2.u(id, rootView);
      if (nextButton != null) {
        id = R.id.indicator_hot_features;
        IndexPageIndicator pageIndicator = (IndexPageIndicator) t1_2.u(id, rootView);
        if (pageIndicator != null) {
          id = R.id.iv_close;
          ImageView closeIcon = (ImageView) t1_2.u(id, rootView);
          if (closeIcon != null) {
            id = R.id.vp_hot_features;
            ViewPager2 viewPager = (ViewPager2) t1_2.u(id, rootView);
            if (viewPager != null) {
              return new IndexPageBannerBinding((ConstraintLayout) rootView, prevButton, nextButton,
                  pageIndicator, closeIcon, viewPager);
            }
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
