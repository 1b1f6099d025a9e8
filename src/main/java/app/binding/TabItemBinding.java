/*
 * Binds a LinearLayout root and its FinanceMarketDetailTabItem. bind checks five ids in order
 * through t1_2.u: the tab item, two FrameLayouts, an ImageView and a TextView. It throws a
 * NullPointerException naming the first that yields null. Only the tab item and the root reach the
 * binding.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.layout.t1_2;

import com.landaza.marketdetail.R;
import com.landaza.marketdetail.widgets.FinanceMarketDetailTabItem;
import androidx.viewbinding.ViewBinding;

public final class TabItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FinanceMarketDetailTabItem tabItem;

  public TabItemBinding(@NonNull LinearLayout rootView,
      @NonNull FinanceMarketDetailTabItem tabItem) {
    this.rootView = rootView;
    this.tabItem = tabItem;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemBinding bind(@NonNull View rootView) {
    int id;
    // break leaves this block with id still holding the id just tried, which the error path below
    // resolves to a name.
    missingId: {
      id = R.id.fi_tab;
      FinanceMarketDetailTabItem tabItem = (FinanceMarketDetailTabItem) t1_2.u(id, rootView);
      if (tabItem == null) {
        break missingId;
      }

      // The frame, image and text ids from here on must resolve for bind to succeed, even though
      // no field keeps them.
      id = R.id.fl_fragment_info;
      FrameLayout flFragmentInfo = (FrameLayout) t1_2.u(id, rootView);
      if (flFragmentInfo == null) {
        break missingId;
      }

      id = R.id.iv_decimal_external;
      ImageView ivDecimalExternal = (ImageView) t1_2.u(id, rootView);
      if (ivDecimalExternal == null) {
        break missingId;
      }

      id = R.id.layout_decimal_external;
      FrameLayout layoutDecimalExternal = (FrameLayout) t1_2.u(id, rootView);
      if (layoutDecimalExternal == null) {
        break missingId;
      }

      id = R.id.tv_decimal_external;
      TextView tvDecimalExternal = (TextView) t1_2.u(id, rootView);
      if (tvDecimalExternal == null) {
        break missingId;
      }

      // The root is cast only here, after every id has resolved, so a root that is not a
      // LinearLayout passes all the checks and then throws ClassCastException.
      return new TabItemBinding((LinearLayout) rootView, tabItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
