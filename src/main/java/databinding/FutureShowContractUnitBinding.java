/*
 * Binds the contract-unit sheet's root LinearLayout to its two choice frames, their selected
 * marks, the cancel text and the quote-asset text. bind finds each child in a fixed order inside a
 * labelled block. The first missing child breaks out of the block to a NullPointerException that
 * names that id; if none is missing, the binding is returned from inside the block. getRoot
 * returns the root.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import com.landaza.futures.common.R;
import androidx.viewbinding.ViewBinding;

/** The views of the contract-unit choice sheet (futures_dialog_show_contract_unit). */
public final class FutureShowContractUnitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flSelectCoins;

  @NonNull
  public final FrameLayout flSelectQuoteAsset;

  @NonNull
  public final ImageView ivCoinsSelected;

  @NonNull
  public final ImageView ivContSelected;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvQuoteAsset;

  /**
   * Arguments come in pairs of one type: two FrameLayouts, two ImageViews and two TextViews.
   * Swapping the members of a pair compiles but binds each field to the other view.
   */
  public FutureShowContractUnitBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flSelectCoins,
      @NonNull FrameLayout flSelectQuoteAsset,
      @NonNull ImageView ivCoinsSelected,
      @NonNull ImageView ivContSelected,
      @NonNull TextView tvCancel,
      @NonNull TextView tvQuoteAsset) {
    this.rootView = rootView;
    this.flSelectCoins = flSelectCoins;
    this.flSelectQuoteAsset = flSelectQuoteAsset;
    this.ivCoinsSelected = ivCoinsSelected;
    this.ivContSelected = ivContSelected;
    this.tvCancel = tvCancel;
    this.tvQuoteAsset = tvQuoteAsset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /** The binding of an inflated layout; throws when one of its views is missing. */
  @NonNull
  public static FutureShowContractUnitBinding bind(@NonNull View rootView) {
    // id is set before every look-up, so after a break it still holds the id that was not found.
    int id;
    missingId: {
      id = R.id.flSelectCoins;
      FrameLayout flSelectCoins = ViewBindings.findChildViewById(rootView, id);
      if (flSelectCoins == null) {
        break missingId;
      }

      id = R.id.flSelectQuoteAsset;
      FrameLayout flSelectQuoteAsset = ViewBindings.findChildViewById(rootView, id);
      if (flSelectQuoteAsset == null) {
        break missingId;
      }

      id = R.id.ivCoinsSelected;
      ImageView ivCoinsSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinsSelected == null) {
        break missingId;
      }

      id = R.id.ivContSelected;
      ImageView ivContSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivContSelected == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // This id uses underscores while the field is camel-case, so a layout id rename must be
      // matched here, not derived from the field name.
      id = R.id.tv_quote_asset;
      TextView tvQuoteAsset = ViewBindings.findChildViewById(rootView, id);
      if (tvQuoteAsset == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FutureShowContractUnitBinding((LinearLayout) rootView, flSelectCoins, flSelectQuoteAsset, ivCoinsSelected, ivContSelected, tvCancel, tvQuoteAsset);
    }
    // The message joins the fixed prefix with the failed id's resource name.
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
