/*
 * Holds one position-tab row's root together with its drag handle and its name text. The
 * constructor stores the views as given, and getRoot returns the root ConstraintLayout.
 */
package databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** The views of one row of the position-tab order setting (futures_item_position_tab_layout): its name and drag handle. */
public final class FuturesItemPositionTabLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView viewDragTrigger;

  @NonNull
  public final AppCompatTextView tvPositionItem;

  /**
   * Unlike the other bindings, the root comes last here. The three parameter types differ, so
   * passing the root first fails to compile rather than binding the wrong view.
   */
  public FuturesItemPositionTabLayoutBinding(@NonNull AppCompatImageView viewDragTrigger,
      @NonNull AppCompatTextView tvPositionItem,
      @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.viewDragTrigger = viewDragTrigger;
    this.tvPositionItem = tvPositionItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
