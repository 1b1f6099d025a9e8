/*
 * Holds a container layout's views under a LinearLayout root: a refresh layout, a nested scroll
 * view, a tab layout, a tab swipe host and three frames. All of them are passed in through the
 * constructor, with no lookup or check here.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.velnenor.android.uikit.tabs.KitTabLayout;
import com.landaza.base.widget.refreshLayout.BNCRefreshLayout;
import com.landaza.marketdetail.activity.content.TopTabSwipeHost;
import com.landaza.marketdetail.kline.view.KlineVerticalNestedScrollView;

import androidx.viewbinding.ViewBinding;

public final class KlineContainerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BNCRefreshLayout refreshLayout;

  @NonNull
  public final KlineVerticalNestedScrollView nestedScrollView;

  @NonNull
  public final KitTabLayout tabLayout;

  @NonNull
  public final FrameLayout frameFirst;

  @NonNull
  public final TopTabSwipeHost tabSwipeHost;

  @NonNull
  public final FrameLayout frameSecond;

  @NonNull
  public final FrameLayout frameThird;

  /**
   * Arguments are stored unchecked. frameFirst, frameSecond and frameThird share a type, so
   * swapping them compiles and wires the wrong frame.
   */
  public KlineContainerBinding(@NonNull LinearLayout rootView,
      @NonNull BNCRefreshLayout refreshLayout,
      @NonNull KlineVerticalNestedScrollView nestedScrollView, @NonNull KitTabLayout tabLayout,
      @NonNull FrameLayout frameFirst, @NonNull TopTabSwipeHost tabSwipeHost,
      @NonNull FrameLayout frameSecond, @NonNull FrameLayout frameThird) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.nestedScrollView = nestedScrollView;
    this.tabLayout = tabLayout;
    this.frameFirst = frameFirst;
    this.tabSwipeHost = tabSwipeHost;
    this.frameSecond = frameSecond;
    this.frameThird = frameThird;
  }

  /**
   * Returns the root as given; nothing in this class ties the other fields to that root.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
