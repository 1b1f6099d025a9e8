/*
 * Binds a futures positions layout with two indicator text views under an adaptive-scrolling
 * linear layout root. bind checks four IDs in order: the two indicators, a tab container and a
 * ViewPager2. It throws on the first null lookup. Only the root and the two indicators are kept in
 * the binding.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.layout.t1_2;
import androidx.viewpager2.widget.ViewPager2;

import com.landaza.futures.common.R;
import com.landaza.widget.adaptivescrolling.layout.AdaptiveScrollingLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class FuturePositionsBinding implements ViewBinding {
  @NonNull
  public final AdaptiveScrollingLinearLayout rootView;

  @NonNull
  public final AppCompatTextView indicatorOptionsMode;

  @NonNull
  public final AppCompatTextView indicatorUsdtMode;

  /**
   * The fields are named indicatorOptionsMode and indicatorUsdtMode, but bind finds them under the
   * IDs appCompatTextViewIndicatorOptions and appCompatTextViewIndicatorUsdt.
   */
  public FuturePositionsBinding(@NonNull final AdaptiveScrollingLinearLayout rootView,
      @NonNull final AppCompatTextView indicatorOptionsMode,
      @NonNull final AppCompatTextView indicatorUsdtMode) {
    this.rootView = rootView;
    this.indicatorOptionsMode = indicatorOptionsMode;
    this.indicatorUsdtMode = indicatorUsdtMode;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FuturePositionsBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      id = R.id.appCompatTextViewIndicatorOptions;
      final AppCompatTextView indicatorOptionsMode = (AppCompatTextView) t1_2.u(id, rootView);
      if (indicatorOptionsMode == null) {
        break missingId;
      }

      id = R.id.appCompatTextViewIndicatorUsdt;
      final AppCompatTextView indicatorUsdtMode = (AppCompatTextView) t1_2.u(id, rootView);
      if (indicatorUsdtMode == null) {
        break missingId;
      }

      // The root cast falls between the indicator checks and the tab container check. A root of
      // another type therefore throws ClassCastException once both indicators are found, before
      // the last two IDs are tried.
      final AdaptiveScrollingLinearLayout root = (AdaptiveScrollingLinearLayout) rootView;

      // The tab container and the view pager must both exist for bind to return, but each is only
      // tested against null.
      id = R.id.futurePositionsTabContainer;
      final LinearLayoutCompat tabContainer = (LinearLayoutCompat) t1_2.u(id, rootView);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.vp_future_positions;
      final ViewPager2 viewPager = (ViewPager2) t1_2.u(id, rootView);
      if (viewPager == null) {
        break missingId;
      }

      return new FuturePositionsBinding(root, indicatorOptionsMode, indicatorUsdtMode);
    }
    // Reached only when a lookup gave null, and id then holds that lookup's ID. For example, it
    // holds R.id.vp_future_positions if the first three checks succeeded.
    final String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
