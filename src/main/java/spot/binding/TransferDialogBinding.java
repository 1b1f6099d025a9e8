/*
 * Binds the transfer dialog, rooted at a ConstraintLayout, to its cancel icon, amount input and
 * eight text labels. bind checks fifteen ids in a fixed order and null-checks each lookup. The
 * guidelines, the info icon and two containers must exist but are not kept. The first null aborts
 * with a NullPointerException naming that id, so a binding is returned only when every lookup
 * succeeds.
 */
package spot.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.layout.t1_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velnenor.android.uikit.input.KitInputText;
import com.landaza.spot.R;
import androidx.viewbinding.ViewBinding;

public final class TransferDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancelIcon;

  @NonNull
  public final TextView allAmount;

  @NonNull
  public final TextView available;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView contentTwo;

  @NonNull
  public final TextView individualAmount;

  @NonNull
  public final KitInputText transferInput;

  @NonNull
  public final TextView subscriptionTitle;

  @NonNull
  public final TextView title;

  /**
   * The parameter order differs from the field order, with transferInput second here, so callers
   * must pass arguments by this list, not by field position.
   */
  public TransferDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cancelIcon,
      @NonNull KitInputText transferInput, @NonNull TextView allAmount,
      @NonNull TextView available,
      @NonNull TextView confirm, @NonNull TextView contentTwo,
      @NonNull TextView individualAmount,
      @NonNull TextView subscriptionTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelIcon = cancelIcon;
    this.allAmount = allAmount;
    this.available = available;
    this.confirm = confirm;
    this.contentTwo = contentTwo;
    this.individualAmount = individualAmount;
    this.transferInput = transferInput;
    this.subscriptionTitle = subscriptionTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferDialogBinding bind(@NonNull View rootView) {
    // Records the id of each step, so the error path can name the first lookup that returned null.
    int id;
    missingId: {
      // The two guidelines are checked without a cast, so any view type passes as long as the
      // lookup is non-null.
      id = R.id.guide_line;
      if (t1_2.u(id, rootView) == null) {
        break missingId;
      }

      id = R.id.guide_line_2;
      if (t1_2.u(id, rootView) == null) {
        break missingId;
      }

      // The cancel icon is the first view kept; the info icon after it is only checked.
      id = R.id.iv_cancel;
      ImageView cancelIcon = (ImageView) t1_2.u(id, rootView);
      if (cancelIcon == null) {
        break missingId;
      }

      id = R.id.iv_info;
      if ((ImageView) t1_2.u(id, rootView) == null) {
        break missingId;
      }

      // The available-balance row and content container must exist, but only their child views are
      // stored.
      id = R.id.llAvailable;
      if ((LinearLayout) t1_2.u(id, rootView) == null) {
        break missingId;
      }

      id = R.id.ll_content;
      if ((LinearLayout) t1_2.u(id, rootView) == null) {
        break missingId;
      }

      // The input field is checked here but passed to the constructor second, right after the
      // cancel icon.
      id = R.id.transferInputEditText;
      KitInputText transferInputEditText = (KitInputText) t1_2.u(id, rootView);
      if (transferInputEditText == null) {
        break missingId;
      }

      id = R.id.tv_all_amount;
      TextView allAmount = (TextView) t1_2.u(id, rootView);
      if (allAmount == null) {
        break missingId;
      }

      // The tvAvbl label is stored in the available field.
      id = R.id.tvAvbl;
      TextView avbl = (TextView) t1_2.u(id, rootView);
      if (avbl == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView confirm = (TextView) t1_2.u(id, rootView);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.tv_content_2;
      TextView tvContent2 = (TextView) t1_2.u(id, rootView);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_individual_amount;
      TextView tvIndividualAmount = (TextView) t1_2.u(id, rootView);
      if (tvIndividualAmount == null) {
        break missingId;
      }

      id = R.id.tv_subscription_title;
      TextView tvSubscriptionTitle = (TextView) t1_2.u(id, rootView);
      if (tvSubscriptionTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) t1_2.u(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all fifteen checks, and the arguments
      // follow the constructor's own parameter order.
      return new TransferDialogBinding((ConstraintLayout) rootView, cancelIcon,
          transferInputEditText, allAmount, avbl, confirm, tvContent2, tvIndividualAmount,
          tvSubscriptionTitle, tvTitle);
    }
    // Reached only by a break, with id holding the lookup that failed, for example tv_confirm when
    // only that label is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
