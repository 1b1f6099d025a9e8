/*
 * Groups a refreshable list screen: a ConstraintLayout root, a BNCRefreshLayout, an
 * ErrorLayoutBinding held in the field adapter, a RecyclerView and an empty-state label. The
 * constructor stores each reference once, and getRoot returns the root layout. No lookup or
 * runtime null check takes place.
 */
package spot.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landaza.base.widget.refreshLayout.BNCRefreshLayout;

import errorview.ErrorLayoutBinding;

public final class RefreshListBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BNCRefreshLayout refreshLayout;

  /**
   * The value here is an ErrorLayoutBinding object, not a view, and it is stored exactly as the
   * caller passes it.
   */
  @NonNull
  public final ErrorLayoutBinding adapter;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView emptyText;

  public RefreshListBinding2(@NonNull ConstraintLayout rootView,
      @NonNull BNCRefreshLayout refreshLayout, @NonNull ErrorLayoutBinding adapter,
      @NonNull RecyclerView list, @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.adapter = adapter;
    this.list = list;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
