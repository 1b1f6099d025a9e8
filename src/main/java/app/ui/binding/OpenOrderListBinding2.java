/*
 * Binds an open order list screen under an adaptive-scrolling relative layout root: two ViewStubs,
 * a refresh layout, a recycler view and a text view. bind tries five IDs in a fixed order and
 * throws, naming the first whose lookup gives null. Otherwise it passes all five views and the
 * cast root to the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.layout.t1_2;

import com.landaza.base.widget.refreshLayout.BNCRefreshLayout;
import com.landaza.futures.common.R;
import com.landaza.widget.adaptivescrolling.layout.AdaptiveScrollingRelativeLayout;
import com.landaza.widget.adaptivescrolling.recycleview.AdaptiveScrollingRecycleView;

import androidx.viewbinding.ViewBinding;

public final class OpenOrderListBinding2 implements ViewBinding {
  @NonNull
  public final AdaptiveScrollingRelativeLayout rootView;

  /**
   * As a ViewStub, its layout is not in the tree until inflate is called. After inflation the stub
   * removes itself from its parent, while this field still points at the detached stub.
   */
  @NonNull
  public final ViewStub clEmergency;

  /**
   * The same ViewStub rule applies as for clEmergency: inflate it at most once, because a second
   * call finds no parent and throws IllegalStateException.
   */
  @NonNull
  public final ViewStub hideOtherSymbolView;

  @NonNull
  public final BNCRefreshLayout ptrRefreshLayout;

  @NonNull
  public final AdaptiveScrollingRecycleView rvOpenOrderList;

  @NonNull
  public final TextView tvEmpty;

  public OpenOrderListBinding2(@NonNull final AdaptiveScrollingRelativeLayout rootView,
      @NonNull final ViewStub clEmergency, @NonNull final ViewStub hideOtherSymbolView,
      @NonNull final BNCRefreshLayout ptrRefreshLayout,
      @NonNull final AdaptiveScrollingRecycleView rvOpenOrderList,
      @NonNull final TextView tvEmpty) {
    this.rootView = rootView;
    this.clEmergency = clEmergency;
    this.hideOtherSymbolView = hideOtherSymbolView;
    this.ptrRefreshLayout = ptrRefreshLayout;
    this.rvOpenOrderList = rvOpenOrderList;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * The five lookups run in the order cl_emergency, hideOtherSymbolView, ptr_refresh_layout,
   * rv_open_order_list, tv_empty. The labeled block ends in a return, so control reaches the throw
   * only through a break.
   */
  @NonNull
  public static OpenOrderListBinding2 bind(@NonNull final View rootView) {
    int id;
    missingId: {
      id = R.id.cl_emergency;
      final ViewStub clEmergency = (ViewStub) t1_2.u(id, rootView);
      if (clEmergency == null) {
        break missingId;
      }

      id = R.id.hideOtherSymbolView;
      final ViewStub hideOtherSymbolView = (ViewStub) t1_2.u(id, rootView);
      if (hideOtherSymbolView == null) {
        break missingId;
      }

      id = R.id.ptr_refresh_layout;
      final BNCRefreshLayout ptrRefreshLayout = (BNCRefreshLayout) t1_2.u(id, rootView);
      if (ptrRefreshLayout == null) {
        break missingId;
      }

      // The cast comes after the third check. With ptr_refresh_layout present but a root of
      // another type, ClassCastException is thrown before rv_open_order_list and tv_empty are
      // tried.
      final AdaptiveScrollingRelativeLayout root = (AdaptiveScrollingRelativeLayout) rootView;

      id = R.id.rv_open_order_list;
      final AdaptiveScrollingRecycleView rvOpenOrderList =
          (AdaptiveScrollingRecycleView) t1_2.u(id, rootView);
      if (rvOpenOrderList == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      final TextView tvEmpty = (TextView) t1_2.u(id, rootView);
      if (tvEmpty == null) {
        break missingId;
      }

      return new OpenOrderListBinding2(root, clEmergency, hideOtherSymbolView, ptrRefreshLayout,
          rvOpenOrderList, tvEmpty);
    }
    // getResourceName yields a package:type/entry string, so a missing tv_empty is reported by the
    // name tv_empty rather than by its raw integer.
    final String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
