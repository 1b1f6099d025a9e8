package databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/** The views of one row of the selectable action sheet (uikit_dialog_actionsheet_multi_item). */
public final class ActionsheetMultiItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /** The mark shown on the selected row. */
  @NonNull
  public final AppCompatImageView imageView;

  /** The same view as {@link #imageView}: the selected row's indicator. */
  @NonNull
  public final AppCompatImageView indicator;

  @NonNull
  public final AppCompatImageView itemIc;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final View uikitMultiItemLineView;

  /** The row itself, whose background and selected state mark the selected row. */
  @NonNull
  public final RelativeLayout rootView;

  /** The same view as {@link #rootView}. */
  @NonNull
  public final RelativeLayout selectableView;

  public ActionsheetMultiItemBinding(@NonNull RelativeLayout root, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatImageView itemIc, @NonNull AppCompatTextView titleView,
      @NonNull View uikitMultiItemLineView, @NonNull RelativeLayout rootView) {
    this.root = root;
    this.imageView = imageView;
    this.indicator = imageView;
    this.itemIc = itemIc;
    this.titleView = titleView;
    this.uikitMultiItemLineView = uikitMultiItemLineView;
    this.rootView = rootView;
    this.selectableView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }
}
