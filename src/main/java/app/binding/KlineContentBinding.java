/*
 * Holds the views of a content layout under a LinearLayoutCompat root, all supplied through the
 * constructor. Besides getRoot, it offers two accessors over frameThird. These read the frame's
 * children at call time, so they reflect whatever currently fills that slot.
 */
package app.binding;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.velnenor.android.uikit.tabs.KitTabLayout;
import com.landaza.base.widget.refreshLayout.BNCRefreshLayout;
import com.landaza.marketdetail.activity.content.TopTabSwipeHost;
import com.landaza.marketdetail.kline.view.KlineVerticalNestedScrollView;

import androidx.viewbinding.ViewBinding;

public final class KlineContentBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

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

  /**
   * Kept as the stub object itself, and nothing here inflates it. Because the field is final, it
   * keeps referring to the stub even after a caller inflates it.
   */
  @NonNull
  public final ViewStub viewStubContent;

  @NonNull
  public final FrameLayout frameThird;

  public KlineContentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BNCRefreshLayout refreshLayout,
      @NonNull KlineVerticalNestedScrollView nestedScrollView, @NonNull KitTabLayout tabLayout,
      @NonNull FrameLayout frameFirst, @NonNull TopTabSwipeHost tabSwipeHost,
      @NonNull FrameLayout frameSecond, @NonNull ViewStub viewStubContent,
      @NonNull FrameLayout frameThird) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.nestedScrollView = nestedScrollView;
    this.tabLayout = tabLayout;
    this.frameFirst = frameFirst;
    this.tabSwipeHost = tabSwipeHost;
    this.frameSecond = frameSecond;
    this.viewStubContent = viewStubContent;
    this.frameThird = frameThird;
  }

  /** The overlay over the page (the slide-message container, frameThird); m0_2 kind 6 tests a touch against it while it shows. */
  @NonNull
  public final View getOverlayView() {
    return frameThird;
  }

  /** The overlay's content: its first child, else the overlay itself. */
  @NonNull
  public final View getOverlayContent() {
    // Evaluated on each call, so adding or removing children of frameThird changes the result.
    // When there are children, only index 0 is returned; with two children, for example, the first
    // is returned.
    return frameThird.getChildCount() > 0 ? frameThird.getChildAt(0) : frameThird;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
