/*
 * Holds the views of a dialog under a ConstraintLayout root: a header, body text, an image, a
 * close icon and two AsterButtons. The constructor only stores the references it is given, and
 * getRoot returns that root.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.velnenor.android.uikit.button.AsterButton;
import androidx.viewbinding.ViewBinding;

/** The views of the one-button dialog (uikit_ok_dialog). */
public final class OkDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AsterButton uikitDialogBtnCancel;

  @NonNull
  public final AsterButton uikitDialogBtnOk;

  @NonNull
  public final TextView uikitOkDialogHeaderTv;

  @NonNull
  public final ImageView uikitOkDialogIvClose;

  @NonNull
  public final AppCompatImageView uikitOkDialogTiImg;

  @NonNull
  public final TextView uikitOkDialogTxt;

  /**
   * Arguments are matched by position. The two AsterButtons share a type, as do the two TextViews,
   * so swapping either pair still compiles but leaves uikitDialogBtnOk or uikitOkDialogTxt
   * pointing at the other view.
   */
  public OkDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AsterButton uikitDialogBtnCancel,
      @NonNull AsterButton uikitDialogBtnOk,
      @NonNull TextView uikitOkDialogHeaderTv,
      @NonNull ImageView uikitOkDialogIvClose,
      @NonNull AppCompatImageView uikitOkDialogTiImg,
      @NonNull TextView uikitOkDialogTxt) {
    this.rootView = rootView;
    this.uikitDialogBtnCancel = uikitDialogBtnCancel;
    this.uikitDialogBtnOk = uikitDialogBtnOk;
    this.uikitOkDialogHeaderTv = uikitOkDialogHeaderTv;
    this.uikitOkDialogIvClose = uikitOkDialogIvClose;
    this.uikitOkDialogTiImg = uikitOkDialogTiImg;
    this.uikitOkDialogTxt = uikitOkDialogTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
