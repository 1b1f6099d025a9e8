/*
 * Binds a price amendment layout, with a price EditText, a percent input, a close icon and confirm
 * and post-only texts, to typed fields. bind checks nine ids in order through t1_2.u and keeps
 * five of the results plus the cast root. If any result is null it throws with the name of the
 * first such id. The constructor only copies references, and getRoot returns the ConstraintLayout
 * root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.layout.t1_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.landaza.futures.common.R;
import com.landaza.futures.common.widget.PercentEditText2;
import androidx.viewbinding.ViewBinding;

public final class PriceAmendBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText priceAmendPrice;

  @NonNull
  public final PercentEditText2 pricePercent;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView postOnlyText;

  public PriceAmendBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText priceAmendPrice, @NonNull PercentEditText2 pricePercent,
      @NonNull ImageView closeIcon, @NonNull TextView confirmText,
      @NonNull TextView postOnlyText) {
    this.rootView = rootView;
    this.priceAmendPrice = priceAmendPrice;
    this.pricePercent = pricePercent;
    this.closeIcon = closeIcon;
    this.confirmText = confirmText;
    this.postOnlyText = postOnlyText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceAmendBinding bind(@NonNull View rootView) {
    // Receives the failing resource id just before each break. It is read only after the block,
    // which is reached only through a break.
    int id;
    // Leaves the block with the id of the first required view that is missing.
    missingId: {
      EditText priceAmendPrice = t1_2.u(R.id.et_price_amend_price, rootView);
      if (priceAmendPrice == null) {
        id = R.id.et_price_amend_price;
        break missingId;
      }

      PercentEditText2 pricePercent = t1_2.u(R.id.et_price_amend_price_percent, rootView);
      if (pricePercent == null) {
        id = R.id.et_price_amend_price_percent;
        break missingId;
      }

      // Cast after the two input checks, so a missing price field is reported before a wrong root
      // type could raise ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      ImageView closeIcon = t1_2.u(R.id.iv_cancel, rootView);
      if (closeIcon == null) {
        id = R.id.iv_cancel;
        break missingId;
      }

      // Checked only for presence. The layout must also contain the price default, price unit and
      // title texts below, yet none of these four is passed to the constructor.
      TextView priceAmendAmountDefault = t1_2.u(R.id.tv_price_amend_amount_default, rootView);
      if (priceAmendAmountDefault == null) {
        id = R.id.tv_price_amend_amount_default;
        break missingId;
      }

      TextView confirmText = t1_2.u(R.id.tv_price_amend_confirm, rootView);
      if (confirmText == null) {
        id = R.id.tv_price_amend_confirm;
        break missingId;
      }

      TextView postOnlyText = t1_2.u(R.id.tv_price_amend_post_only, rootView);
      if (postOnlyText == null) {
        id = R.id.tv_price_amend_post_only;
        break missingId;
      }

      TextView priceAmendPriceDefault = t1_2.u(R.id.tv_price_amend_price_default, rootView);
      if (priceAmendPriceDefault == null) {
        id = R.id.tv_price_amend_price_default;
        break missingId;
      }

      TextView priceAmendPriceUnit = t1_2.u(R.id.tv_price_amend_price_unit, rootView);
      if (priceAmendPriceUnit == null) {
        id = R.id.tv_price_amend_price_unit;
        break missingId;
      }

      TextView priceAmendTitle = t1_2.u(R.id.tv_price_amend_title, rootView);
      if (priceAmendTitle == null) {
        id = R.id.tv_price_amend_title;
        break missingId;
      }

      return new PriceAmendBinding(root, priceAmendPrice, pricePercent,
          closeIcon, confirmText, postOnlyText);
    }
    // For example, if tv_price_amend_post_only is absent, the first five checks pass and the
    // message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
