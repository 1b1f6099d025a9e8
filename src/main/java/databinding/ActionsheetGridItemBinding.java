/*
 * Keeps one grid cell's outer layout, round image and title together, so callers reach them
 * without looking them up again. The constructor only stores views it is given, and getRoot
 * returns the cell's RelativeLayout.
 */
package databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.velnenor.android.uikit.image.KitRoundImageView;

/** The views of one cell of the grid action sheet (uikit_dialog_actionsheet_grid_item). */
public final class ActionsheetGridItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final KitRoundImageView imageView;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * Each view must already have been found under rootView, because nothing here looks them up or
   * checks that they belong to it.
   */
  public ActionsheetGridItemBinding(@NonNull RelativeLayout rootView, @NonNull KitRoundImageView imageView,
      @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
