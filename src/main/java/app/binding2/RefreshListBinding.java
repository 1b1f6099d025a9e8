/*
 * Holds a refresh layout, a recycler view and an empty-state text under a constraint-layout root,
 * each set once by the constructor and read through final fields.
 */
package app.binding2;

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
  public final TextView emptyText;

  public RefreshListBinding(@NonNull ConstraintLayout rootView,
      @NonNull BNCRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the constructor's root as is; no checks happen in this class, so a caller passing
    // mismatched views gets no error from the binding.
    return rootView;
  }
}
