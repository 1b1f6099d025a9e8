/*
 * Groups a FrameLayout root with a BNCRefreshLayout, a nested StateViewBinding and a RecyclerView,
 * all taken from the constructor; getRoot returns the root.
 */
package spot.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.landaza.base.widget.refreshLayout.BNCRefreshLayout;

import stateview.StateViewBinding;
import androidx.viewbinding.ViewBinding;

public final class FrameRefreshBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final BNCRefreshLayout refreshLayout;

  /**
   * Unlike the other fields this holds a binding object rather than a View, so it is passed in
   * already built.
   */
  @NonNull
  public final StateViewBinding stateView;

  @NonNull
  public final RecyclerView recyclerView;

  public FrameRefreshBinding(@NonNull FrameLayout rootView, @NonNull BNCRefreshLayout refreshLayout,
      @NonNull StateViewBinding stateView, @NonNull RecyclerView recyclerView,
      @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.stateView = stateView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
