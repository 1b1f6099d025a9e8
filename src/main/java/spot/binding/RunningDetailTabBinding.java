/*
 * Inflates a tab header row and binds its tips icon and KitTabLayout, with a LinearLayoutCompat as
 * root. inflate checks the two ids in order and constructs the binding only when both lookups are
 * non-null. Otherwise it throws a NullPointerException carrying the resource name of the first
 * missing id.
 */
package spot.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.layout.t1_2;

import com.velnenor.android.uikit.tabs.KitTabLayout;
import com.landaza.spot.R;
import androidx.viewbinding.ViewBinding;

public final class RunningDetailTabBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView tabTips;

  @NonNull
  public final KitTabLayout tabLayout;

  public RunningDetailTabBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView tabTips,
      @NonNull KitTabLayout tabLayout) {
    this.rootView = rootView;
    this.tabTips = tabTips;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RunningDetailTabBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent) {
    // The root is created without being attached to parent, so the caller must add it to a
    // container; parent may be null.
    View rootView = inflater.inflate(R.layout.spot_item_running_detail_completed_tab, parent, false);
    int id;
    missingId: {
      // Checked first, so if both views are missing the error names this id.
      id = R.id.iv_tab_tips;
      ImageView tabTips = (ImageView) t1_2.u(id, rootView);
      if (tabTips == null) {
        break missingId;
      }

      id = R.id.sv_tab;
      KitTabLayout tabLayout = (KitTabLayout) t1_2.u(id, rootView);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast to LinearLayoutCompat happens only after both checks pass.
      return new RunningDetailTabBinding((LinearLayoutCompat) rootView, tabTips, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
