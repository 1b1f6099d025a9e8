/*
 * Gives typed access to the TWAP history page's root RelativeLayout and its filter rows, refresh
 * layout, list, empty-state views, switch status and symbol text. The constructor stores the nine
 * views it is given. It then finds one more view itself under the root and keeps it as
 * contentView. Every field is final, and getRoot returns the root.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.landaza.base.widget.refreshLayout.BNCRefreshLayout;
import com.landaza.widget.adaptivescrolling.recycleview.AdaptiveScrollingRecycleView;
import androidx.viewbinding.ViewBinding;

/** The views of the TWAP order history list (futures_fragment_history_twap_order): filters, list, empty state and switch. */
public final class FuturesFragmentHistoryTwapOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout llSymbolFilter;

  @NonNull
  public final LinearLayout llTypeFilter;

  @NonNull
  public final BNCRefreshLayout ptrRefreshLayout;

  @NonNull
  public final AdaptiveScrollingRecycleView rvOpenOrderList;

  @NonNull
  public final TextView tvDirectionContent;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvSwitchStatus;

  @NonNull
  public final TextView tvSymbol;

  /** Found under R.id.contentView by the constructor, not by the look-up that builds the binding. */
  @Nullable
  public final View contentView;

  /**
   * All ten parameters must be non-null views already found by the caller. Four are TextViews in a
   * row, so swapping them compiles without error.
   */
  public FuturesFragmentHistoryTwapOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivEmpty,
      @NonNull LinearLayout llSymbolFilter,
      @NonNull LinearLayout llTypeFilter,
      @NonNull BNCRefreshLayout ptrRefreshLayout,
      @NonNull AdaptiveScrollingRecycleView rvOpenOrderList,
      @NonNull TextView tvDirectionContent,
      @NonNull TextView tvEmpty,
      @NonNull TextView tvSwitchStatus,
      @NonNull TextView tvSymbol) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.llSymbolFilter = llSymbolFilter;
    this.llTypeFilter = llTypeFilter;
    this.ptrRefreshLayout = ptrRefreshLayout;
    this.rvOpenOrderList = rvOpenOrderList;
    this.tvDirectionContent = tvDirectionContent;
    this.tvEmpty = tvEmpty;
    this.tvSwitchStatus = tvSwitchStatus;
    this.tvSymbol = tvSymbol;
    // The look-up runs once, at construction. If the layout has no view with that id, contentView
    // is null and stays null, so callers must check it before use.
    this.contentView = rootView.findViewById(com.landaza.futures.common.R.id.contentView);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
