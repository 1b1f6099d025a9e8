/*
 * Gathers the alert dialog's root layout, its header RecyclerView and its two buttons into one
 * object. The constructor stores the views the caller has already found, every field is final, and
 * getRoot returns the root ConstraintLayout unchanged.
 */
package databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.velnenor.android.uikit.button.AsterButton;
import androidx.viewbinding.ViewBinding;

/** The views of the alert dialog (uikit_alert_dialog): the header list and the two buttons. */
public final class AlertDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView uikitAlertMultiHeaderRv;

  @NonNull
  public final AsterButton uikitDialogBtnAlert;

  @NonNull
  public final AsterButton uikitDialogBtnCancel;

  /**
   * The alert and cancel buttons are both AsterButton, so passing them in the wrong order still
   * compiles and binds each field to the other button.
   */
  public AlertDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView uikitAlertMultiHeaderRv,
      @NonNull AsterButton uikitDialogBtnAlert,
      @NonNull AsterButton uikitDialogBtnCancel) {
    this.rootView = rootView;
    this.uikitAlertMultiHeaderRv = uikitAlertMultiHeaderRv;
    this.uikitDialogBtnAlert = uikitDialogBtnAlert;
    this.uikitDialogBtnCancel = uikitDialogBtnCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
