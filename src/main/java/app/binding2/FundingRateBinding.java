/*
 * Binds a funding-rate panel: bind checks a fixed sequence of child IDs under the given root for
 * null, and only when every one is present does it build the binding with the root cast to
 * ConstraintLayout. The first absent ID leaves a labeled block early and becomes a
 * NullPointerException carrying its resource name. Three of the required children, the guideline
 * and the two arrow images, are checked but not kept. The binding therefore exposes eleven fields
 * while bind demands thirteen views.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.layout.t1_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.landaza.futures.R;
import com.landaza.futures.common.widget.FundingRateAndDeliveryTimeView;
import androidx.viewbinding.ViewBinding;

public final class FundingRateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FundingRateAndDeliveryTimeView fundingRateView;

  @NonNull
  public final TextView hedgeModeCloseText;

  @NonNull
  public final ConstraintLayout hedgeModeOpenLayout;

  @NonNull
  public final TextView hedgeModeOpenText;

  @NonNull
  public final TextView crossText;

  @NonNull
  public final ConstraintLayout crossLayout;

  @NonNull
  public final TextView leverageText;

  @NonNull
  public final ConstraintLayout leverageLayout;

  @NonNull
  public final TextView multiMarginText;

  /** Found under R.id.tvInfo: the info text that opens the futures terms. */
  @NonNull
  public final TextView infoText;

  /**
   * The constructor checks nothing, so a caller who builds the binding directly skips every
   * presence rule that bind enforces.
   */
  public FundingRateBinding(@NonNull ConstraintLayout rootView,
      @NonNull FundingRateAndDeliveryTimeView fundingRateView,
      @NonNull TextView hedgeModeCloseText,
      @NonNull ConstraintLayout hedgeModeOpenLayout,
      @NonNull TextView hedgeModeOpenText,
      @NonNull TextView crossText,
      @NonNull ConstraintLayout crossLayout,
      @NonNull TextView leverageText,
      @NonNull ConstraintLayout leverageLayout,
      @NonNull TextView multiMarginText, @NonNull TextView infoText) {
    this.rootView = rootView;
    this.fundingRateView = fundingRateView;
    this.hedgeModeCloseText = hedgeModeCloseText;
    this.hedgeModeOpenLayout = hedgeModeOpenLayout;
    this.hedgeModeOpenText = hedgeModeOpenText;
    this.crossText = crossText;
    this.crossLayout = crossLayout;
    this.leverageText = leverageText;
    this.leverageLayout = leverageLayout;
    this.multiMarginText = multiMarginText;
    this.infoText = infoText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView must be a ConstraintLayout, or the cast at construction throws
   * ClassCastException. All thirteen children must be present, or this throws NullPointerException
   * naming the first missing one in lookup order.
   */
  @NonNull
  public static FundingRateBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by name.
    int id;
    // id is set before each lookup, so when the block is left early it still holds the ID of the
    // failing view; for example, if tvCross is absent, the five earlier lookups succeed and the
    // message names tvCross.
    missingId: {
      id = R.id.fundRateAndDeliveryTimeView;
      FundingRateAndDeliveryTimeView fundingRateView = t1_2.u(id, rootView);
      if (fundingRateView == null) {
        break missingId;
      }

      id = R.id.glFutureTrade;
      // The guideline is required only as a presence check and is dropped afterward; without this
      // lookup, a layout lacking it would bind with no error.
      Guideline vGuideLine = t1_2.u(id, rootView);
      if (vGuideLine == null) {
        break missingId;
      }

      id = R.id.hedgeModeCloseTv;
      TextView hedgeModeCloseText = t1_2.u(id, rootView);
      if (hedgeModeCloseText == null) {
        break missingId;
      }

      id = R.id.hedgeModeOpenCloseLayout;
      ConstraintLayout hedgeModeOpenLayout = t1_2.u(id, rootView);
      if (hedgeModeOpenLayout == null) {
        break missingId;
      }

      id = R.id.hedgeModeOpenTv;
      TextView hedgeModeOpenText = t1_2.u(id, rootView);
      if (hedgeModeOpenText == null) {
        break missingId;
      }

      id = R.id.tvCross;
      TextView crossText = t1_2.u(id, rootView);
      if (crossText == null) {
        break missingId;
      }

      id = R.id.tvCrossArrow;
      // This arrow image and the leverage arrow below are required to be present but are not
      // passed to the constructor.
      ImageView crossArrow = t1_2.u(id, rootView);
      if (crossArrow == null) {
        break missingId;
      }

      id = R.id.tvCrossLayout;
      ConstraintLayout crossLayout = t1_2.u(id, rootView);
      if (crossLayout == null) {
        break missingId;
      }

      id = R.id.tvLeverage;
      TextView leverageText = t1_2.u(id, rootView);
      if (leverageText == null) {
        break missingId;
      }

      id = R.id.tvLeverageArrow;
      ImageView leverageArrow = t1_2.u(id, rootView);
      if (leverageArrow == null) {
        break missingId;
      }

      id = R.id.tvLeverageLayout;
      ConstraintLayout leverageLayout = t1_2.u(id, rootView);
      if (leverageLayout == null) {
        break missingId;
      }

      id = R.id.tvMultiMargin;
      TextView multiMarginText = t1_2.u(id, rootView);
      if (multiMarginText == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView infoText = t1_2.u(id, rootView);
      if (infoText == null) {
        break missingId;
      }

      // Reached only after all thirteen checks pass; the root cast happens last, so a wrong root
      // type surfaces only for a layout that has every child.
      return new FundingRateBinding((ConstraintLayout) rootView, fundingRateView, hedgeModeCloseText,
          hedgeModeOpenLayout, hedgeModeOpenText, crossText, crossLayout, leverageText,
          leverageLayout, multiMarginText, infoText);
    }
    // Reached only through a break, with id naming the first missing view; getResourceName turns
    // it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
