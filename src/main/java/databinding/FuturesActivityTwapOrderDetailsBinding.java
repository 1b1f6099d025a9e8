package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.landaza.base.widget.refreshLayout.BNCRefreshLayout;
import com.landaza.futures.R;
import com.velnenor.android.uikit.tabs.KitTabLayout;
import n3.a_2;

/** The views of the TWAP order details page (futures_activity_twap_order_details): the refresh container, the tabs and their pages. */
public final class FuturesActivityTwapOrderDetailsBinding implements a_2 {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BNCRefreshLayout refreshLayout;

  @NonNull
  public final KitTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public FuturesActivityTwapOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull BNCRefreshLayout refreshLayout,
      @NonNull KitTabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FuturesActivityTwapOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FuturesActivityTwapOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.futures_activity_twap_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** The binding of an inflated layout; throws when one of its views is missing. */
  @NonNull
  public static FuturesActivityTwapOrderDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ptr_refresh_layout;
      BNCRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      KitTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = com.landaza.market.R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FuturesActivityTwapOrderDetailsBinding((LinearLayout) rootView, refreshLayout, tabLayout, viewPager);
    }
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
