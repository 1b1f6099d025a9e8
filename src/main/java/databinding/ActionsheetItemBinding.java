package databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/** The views of one row of the action sheet (uikit_dialog_actionsheet_item). */
public final class ActionsheetItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final AppCompatTextView textViewTitle;

  @NonNull
  public final View uikitNormalActionSheetLineView;

  /** The row itself, whose background marks the header row. */
  @NonNull
  public final RelativeLayout rootView;

  /** The same view as {@link #rootView}. */
  @NonNull
  public final RelativeLayout selectableView;

  public ActionsheetItemBinding(@NonNull RelativeLayout root, @NonNull AppCompatTextView textViewTitle,
      @NonNull View uikitNormalActionSheetLineView, @NonNull RelativeLayout rootView) {
    this.root = root;
    this.textViewTitle = textViewTitle;
    this.uikitNormalActionSheetLineView = uikitNormalActionSheetLineView;
    this.rootView = rootView;
    this.selectableView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }
}
