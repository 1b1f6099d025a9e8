/*
 * Holds a refresh layout, a recycler view and a text view under a ConstraintLayout root. Instances
 * come only from the constructor, which stores the references unchecked. getRoot returns that root
 * so the holder can serve wherever a ViewBinding is expected.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.landaza.base.widget.refreshLayout.BNCRefreshLayout;

import androidx.viewbinding.ViewBinding;

public final class RefreshListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BNCRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Arguments map one to one onto the fields, in the same order.
   */
  public RefreshListBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final BNCRefreshLayout refreshLayout, @NonNull final RecyclerView recyclerView,
      @NonNull final TextView tvEmpty) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
