/*
 * Wraps an inflated list layout: bind looks up the one required list child under the given root
 * and throws if the lookup returns null. Otherwise it pairs the list with the root, which getRoot
 * then returns.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.layout.t1_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.landaza.marketdetail.R;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a root layout and its list.
 */
public final class ChooseListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public ChooseListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /** Binds an inflated list layout; its root must be a ConstraintLayout holding the list. */
  @NonNull
  public static ChooseListBinding bind(@NonNull View rootView) {
    int id = R.id.recyclerView;
    RecyclerView recyclerView = (RecyclerView) t1_2.u(id, rootView);
    // A null lookup means the layout lacks the list. The message carries the resource name of id,
    // not the raw integer.
    if (recyclerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast only after the list check, so a missing list is reported first, and a root
    // that is not a ConstraintLayout then fails with ClassCastException.
    return new ChooseListBinding((ConstraintLayout) rootView, recyclerView);
  }
}
