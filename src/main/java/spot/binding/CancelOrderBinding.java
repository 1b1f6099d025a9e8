/*
 * Holds typed references to the children of a ConstraintLayout-rooted view tree and builds them
 * from an already inflated root in bind. bind looks up fifteen ids in a fixed order, casts each
 * result to its widget class, and stops at the first null result, turning that id into its
 * resource name for a NullPointerException. Eleven of the found children, plus the root, go to the
 * constructor, which stores them in public final fields; getRoot then hands back the root.
 */
package spot.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.layout.t1_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.velnenor.android.uikit.button.AsterButton;
import com.velnenor.android.uikit.selection.AsterCheckbox;
import com.landaza.spot.R;

import androidx.viewbinding.ViewBinding;

public final class CancelOrderBinding implements ViewBinding {
  /**
   * The value getRoot returns; bind fills it by casting the view it was given, so it is the same
   * object as bind's argument.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AsterCheckbox cbNo;

  @NonNull
  public final AsterCheckbox cbYes;

  @NonNull
  public final Group groupCpsSelect;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final AsterButton tvCancel;

  @NonNull
  public final TextView tvCancelAllOrderTips;

  @NonNull
  public final AsterButton tvConfirm;

  @NonNull
  public final TextView tvHandleMyselfTipCompletion;

  @NonNull
  public final TextView tvHelpBuyTipCompletion;

  @NonNull
  public final TextView tvTerminalTips;

  @NonNull
  public final View viewLine;

  public CancelOrderBinding(@NonNull ConstraintLayout rootView, @NonNull AsterCheckbox cbNo,
      @NonNull AsterCheckbox cbYes, @NonNull Group groupCpsSelect, @NonNull ImageView ivClose,
      @NonNull AsterButton tvCancel, @NonNull TextView tvCancelAllOrderTips,
      @NonNull AsterButton tvConfirm, @NonNull TextView tvHandleMyselfTipCompletion,
      @NonNull TextView tvHelpBuyTipCompletion, @NonNull TextView tvTerminalTips,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.cbNo = cbNo;
    this.cbYes = cbYes;
    this.groupCpsSelect = groupCpsSelect;
    this.ivClose = ivClose;
    this.tvCancel = tvCancel;
    this.tvCancelAllOrderTips = tvCancelAllOrderTips;
    this.tvConfirm = tvConfirm;
    this.tvHandleMyselfTipCompletion = tvHandleMyselfTipCompletion;
    this.tvHelpBuyTipCompletion = tvHelpBuyTipCompletion;
    this.tvTerminalTips = tvTerminalTips;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Expects rootView to be the already inflated root of this layout; nothing is inflated here.
   * Each lookup result is cast straight to its widget class, so a child with the right id but
   * another class fails with ClassCastException rather than with the missing-id message.
   */
  @NonNull
  public static CancelOrderBinding bind(@NonNull View rootView) {
    // Every required child must be present; the first missing id is reported.
    int id;
    // Labeled block used as a single exit: every null check breaks out of it, skipping the
    // constructor and falling through to the throw with id still holding the id that failed.
    // Example: if cbNo is found but cbYes is not, id was last set to R.id.cbYes, so the message
    // names cbYes and no later id is looked up.
    missingId: {
      // id is set before each lookup, not after, because the throw reads whatever id held when the
      // break happened.
      id = R.id.cbNo;
      AsterCheckbox cbNo = (AsterCheckbox) t1_2.u(id, rootView);
      if (cbNo == null) {
        break missingId;
      }

      id = R.id.cbYes;
      AsterCheckbox cbYes = (AsterCheckbox) t1_2.u(id, rootView);
      if (cbYes == null) {
        break missingId;
      }

      // Required for bind to succeed; like tvCancelAllTip, tvConfirmTitle and tvSellAllTip below,
      // this reference serves only the presence check.
      id = R.id.flTitle;
      FrameLayout flTitle = (FrameLayout) t1_2.u(id, rootView);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.groupCpsSelect;
      Group groupCpsSelect = (Group) t1_2.u(id, rootView);
      if (groupCpsSelect == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) t1_2.u(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a missing id from cbNo through ivClose is reported
      // before a root that is not a ConstraintLayout raises ClassCastException; later ids are only
      // reached if the cast passes.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvCancel;
      AsterButton tvCancel = (AsterButton) t1_2.u(id, rootView);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCancelAllOrderTips;
      TextView tvCancelAllOrderTips = (TextView) t1_2.u(id, rootView);
      if (tvCancelAllOrderTips == null) {
        break missingId;
      }

      id = R.id.tvCancelAllTip;
      TextView tvCancelAllTip = (TextView) t1_2.u(id, rootView);
      if (tvCancelAllTip == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      AsterButton tvConfirm = (AsterButton) t1_2.u(id, rootView);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvConfirmTitle;
      TextView tvConfirmTitle = (TextView) t1_2.u(id, rootView);
      if (tvConfirmTitle == null) {
        break missingId;
      }

      id = R.id.tv_handle_myself_tip_completion;
      TextView tvHandleMyselfTipCompletion = (TextView) t1_2.u(id, rootView);
      if (tvHandleMyselfTipCompletion == null) {
        break missingId;
      }

      id = R.id.tv_help_buy_tip_completion;
      TextView tvHelpBuyTipCompletion = (TextView) t1_2.u(id, rootView);
      if (tvHelpBuyTipCompletion == null) {
        break missingId;
      }

      id = R.id.tvSellAllTip;
      TextView tvSellAllTip = (TextView) t1_2.u(id, rootView);
      if (tvSellAllTip == null) {
        break missingId;
      }

      id = R.id.tvTerminalTips;
      TextView tvTerminalTips = (TextView) t1_2.u(id, rootView);
      if (tvTerminalTips == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // Kept as a plain View, so no cast applies to this lookup.
      View viewLine = t1_2.u(id, rootView);
      if (viewLine == null) {
        break missingId;
      }

      // Argument order must match the constructor; several arguments share the TextView and
      // AsterButton types, so a swapped pair would still compile.
      return new CancelOrderBinding(root, cbNo, cbYes, groupCpsSelect, ivClose,
          tvCancel, tvCancelAllOrderTips, tvConfirm, tvHandleMyselfTipCompletion,
          tvHelpBuyTipCompletion, tvTerminalTips, viewLine);
    }
    // getResourceName gives the full package:type/entry name of the failed id, which is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
