/*
 * Builds a typed holder for the grid-trigger dialog from a root view that has already been
 * inflated. bind looks up each child id in a fixed order and null-checks the result, and only once
 * every id has produced a value does it pass the kept views to the constructor. The first id whose
 * lookup yields null ends the chain and becomes the name in a NullPointerException, so a partly
 * filled binding is never returned. getRoot hands back the same root that bind received.
 */
package spot.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.layout.t1_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velnenor.android.uikit.button.AsterButton;
import com.velnenor.android.uikit.input.KitInputText;
import com.landaza.spot.R;
import androidx.viewbinding.ViewBinding;

public final class GridTriggerDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final KitInputText gridTriggerInput;

  @NonNull
  public final KitInputText stopLossInput;

  @NonNull
  public final KitInputText takeProfitInput;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final AsterButton cancelButton;

  @NonNull
  public final AsterButton confirmButton;

  @NonNull
  public final TextView gridTriggerText;

  @NonNull
  public final TextView stopTriggerText;

  public GridTriggerDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull KitInputText gridTriggerInput, @NonNull KitInputText stopLossInput,
      @NonNull KitInputText takeProfitInput, @NonNull ImageView closeIcon,
      @NonNull AsterButton cancelButton, @NonNull AsterButton confirmButton,
      @NonNull TextView gridTriggerText,
      @NonNull TextView stopTriggerText) {
    this.rootView = rootView;
    this.gridTriggerInput = gridTriggerInput;
    this.stopLossInput = stopLossInput;
    this.takeProfitInput = takeProfitInput;
    this.closeIcon = closeIcon;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.gridTriggerText = gridTriggerText;
    this.stopTriggerText = stopTriggerText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static GridTriggerDialogBinding bind(@NonNull View rootView) {
    // Holds the id of the current step, so that after a break it still names the view that failed.
    int id;
    // Each break leaves this block early and skips the return, so only a full pass reaches the
    // constructor call.
    missingId: {
      id = R.id.etGridTrigger;
      KitInputText etGridTrigger = (KitInputText) t1_2.u(id, rootView);
      if (etGridTrigger == null) {
        break missingId;
      }

      id = R.id.etStopLoss;
      KitInputText etStopLoss = (KitInputText) t1_2.u(id, rootView);
      if (etStopLoss == null) {
        break missingId;
      }

      id = R.id.etTakeProfit;
      KitInputText etTakeProfit = (KitInputText) t1_2.u(id, rootView);
      if (etTakeProfit == null) {
        break missingId;
      }

      // The title frame, and the confirm title further down, must exist but are not stored in the
      // binding.
      id = R.id.flTitle;
      if ((FrameLayout) t1_2.u(id, rootView) == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) t1_2.u(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      // The cast runs before the remaining checks, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view error.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.tvCancel;
      AsterButton tvCancel = (AsterButton) t1_2.u(id, rootView);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      AsterButton tvConfirm = (AsterButton) t1_2.u(id, rootView);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvConfirmTitle;
      if ((TextView) t1_2.u(id, rootView) == null) {
        break missingId;
      }

      id = R.id.tvGridTrigger;
      TextView tvGridTrigger = (TextView) t1_2.u(id, rootView);
      if (tvGridTrigger == null) {
        break missingId;
      }

      id = R.id.tvStopTrigger;
      TextView tvStopTrigger = (TextView) t1_2.u(id, rootView);
      if (tvStopTrigger == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, and the tv-prefixed cancel and confirm
      // ids feed the two AsterButton fields.
      return new GridTriggerDialogBinding(rootView2, etGridTrigger, etStopLoss, etTakeProfit,
          ivClose, tvCancel, tvConfirm, tvGridTrigger, tvStopTrigger);
    }
    // Turns the id of the failed step into its resource name for the message, so a layout lacking
    // tvStopTrigger reports that entry after every earlier id has passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
