/*
 * Keeps references to the list action sheet's title, list and cancel views under a FrameLayout
 * root. There is no lookup or inflate method here, so a caller finds each view and passes it to
 * the constructor.
 */
package databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** The views of the list action sheet (uikit_dialog_list_actionsheet). */
public final class ListActionsheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView cancelButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView titleVew;

  /**
   * Only stores the references; it does not check that the views sit under rootView.
   */
  public ListActionsheetBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView cancelButton,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView titleVew) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.recyclerView = recyclerView;
    this.titleVew = titleVew;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
