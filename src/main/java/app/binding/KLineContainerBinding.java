/*
 * Holds a FrameLayout root with three views: a KLineTypeControllerView, a KViewContainer and a
 * ViewStub. The constructor stores all four, and getRoot exposes the FrameLayout.
 */
package app.binding;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.landaza.marketdetail.kline.KLineTypeControllerView;
import com.landaza.marketdetail.kline.view.KViewContainer;
import androidx.viewbinding.ViewBinding;

public final class KLineContainerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final KLineTypeControllerView controller;

  @NonNull
  public final KViewContainer container;

  /**
   * Inflating a ViewStub replaces it in its parent, so afterwards this field points at a stub no
   * longer in the hierarchy; use the view that inflate returns instead.
   */
  @NonNull
  public final ViewStub stub;

  public KLineContainerBinding(@NonNull FrameLayout rootView,
      @NonNull KLineTypeControllerView controller, @NonNull KViewContainer container,
      @NonNull ViewStub stub) {
    this.rootView = rootView;
    this.controller = controller;
    this.container = container;
    this.stub = stub;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
