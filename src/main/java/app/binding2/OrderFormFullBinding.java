/*
 * Gives typed access to the full order form's views once bind has checked that the inflated layout
 * holds every id it needs. bind tests 64 ids in a fixed order, with each check nested inside the
 * one before. It returns a new binding only when all are present; the first id that comes back
 * null ends the chain and is reported in a NullPointerException. The constructor stores 23 of the
 * checked views beside the root and looks up two optional confirm views itself. All fields are
 * final, so a binding reflects the layout as it stood when it was built.
 */
package app.binding2;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.layout.t1_2;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.velnenor.android.uikit.selection.AsterCheckbox;
import com.velnenor.android.uikit.slider.KitSlider;
import com.velnenor.android.uikit.tooltip.KitToolTip;
import com.landaza.finance.widgets.FutureUmOrderBBOEditText;
import com.landaza.finance.widgets.TextInputField;
import com.landaza.futures.R;
import com.landaza.futures.common.features.advancetpsl.view.FutureTradeTPSLView;
import com.landaza.futures.common.widget.FAQTipsTextView;
import com.landaza.futures.trade.vu.ordertype.widget.ChaseOrderView;
import com.landaza.widget.ConstraintLayoutListenSizeChange;
import com.landaza.widget.TipsTextView;
import com.landaza.widget.UnicodeWrapTextView;
import com.landaza.widget.WalletTipsTextView;

/**
 * Typed views for the full order form. Only 23 of the views that bind checks are stored; the rest
 * are looked up only so that bind fails when the layout lacks them.
 */
public final class OrderFormFullBinding implements androidx.viewbinding.ViewBinding {
  /**
   * bind casts the view it was given to this type only after all its id checks pass. A layout
   * whose root is some other class therefore fails with ClassCastException rather than with the
   * missing-view message.
   */
  @NonNull
  public final ConstraintLayoutListenSizeChange root;

  /**
   * Filled from R.id.cbStrategyOrder. Here and below, field names often differ from the layout
   * ids, so search the layout by the id that bind uses.
   */
  @NonNull
  public final AsterCheckbox strategyOrderCheckbox;

  /**
   * Filled from R.id.hiddenOrderCb.
   */
  @NonNull
  public final AsterCheckbox hiddenOrderCheckbox;

  /**
   * Filled from the id of the same name. It is a ConstraintLayout Group, so changing its
   * visibility applies to every view it references.
   */
  @NonNull
  public final Group hiddenOrderGroup;

  /**
   * Filled from R.id.hiddenOrderTv, whose local in bind is tvHiddenOrder.
   */
  @NonNull
  public final FAQTipsTextView hiddenOrderTip;

  /**
   * Filled from R.id.longClickEtAmount.
   */
  @NonNull
  public final TextInputField amountInput;

  /**
   * Filled from R.id.longClickEtBBOPrice. Unlike the other price and amount inputs, it is a
   * FutureUmOrderBBOEditText and not a TextInputField.
   */
  @NonNull
  public final FutureUmOrderBBOEditText bboPriceInput;

  /**
   * Filled from R.id.longClickEtPrice. Its container, R.id.longClickEtPriceLayout, is checked by
   * bind but not kept.
   */
  @NonNull
  public final TextInputField priceInput;

  /**
   * Filled from R.id.longClickEtStopLimit.
   */
  @NonNull
  public final TextInputField stopLimitInput;

  /**
   * Filled from R.id.seekbarAmount.
   */
  @NonNull
  public final KitSlider amountSlider;

  /**
   * Filled from R.id.stopLossInputView. takeProfitInput below has the same type, so swapping the
   * two in the constructor call still compiles.
   */
  @NonNull
  public final FutureTradeTPSLView stopLossInput;

  /**
   * Filled from R.id.takeProfitInputView.
   */
  @NonNull
  public final FutureTradeTPSLView takeProfitInput;

  /**
   * Filled from R.id.tifHiddenLayout. The next two fields come from R.id.tifHiddenTypeTriangle and
   * R.id.tifHiddenTypeTv, in parallel with the tifType ids behind tifTriangle and tifText.
   */
  @NonNull
  public final LinearLayout hiddenTifLayout;

  /**
   * Filled from R.id.tifHiddenTypeTriangle.
   */
  @NonNull
  public final ImageView hiddenTifTriangle;

  /**
   * Filled from R.id.tifHiddenTypeTv.
   */
  @NonNull
  public final TextView hiddenTifText;

  /**
   * Filled from R.id.tifOneWayModeGroupLayout; no id named tifLayout is used.
   */
  @NonNull
  public final LinearLayout tifLayout;

  /**
   * Filled from R.id.tifTypeTriangle.
   */
  @NonNull
  public final ImageView tifTriangle;

  /**
   * Filled from R.id.tifTypeTv.
   */
  @NonNull
  public final TextView tifText;

  /**
   * Filled from R.id.toolTipStopLoss. takeProfitTip comes from R.id.toolTipTakeProfit and has the
   * same type, so only the argument order in the constructor decides which tooltip is which.
   */
  @NonNull
  public final KitToolTip stopLossTip;

  /**
   * Filled from R.id.toolTipTakeProfit.
   */
  @NonNull
  public final KitToolTip takeProfitTip;

  /**
   * Filled from R.id.tvAvailableAsset. bind also checks R.id.avbl and R.id.tvCoinAmount but keeps
   * neither.
   */
  @NonNull
  public final UnicodeWrapTextView availableAssetText;

  /**
   * Filled from R.id.tvPriceLocalCurrency. This TextView and the next are passed side by side, so
   * their order in the constructor call matters.
   */
  @NonNull
  public final TextView priceCurrencyText;

  /**
   * Filled from R.id.tvStopPriceLocalCurrency.
   */
  @NonNull
  public final TextView stopPriceCurrencyText;

  /**
   * Found under R.id.confirmCheckBox and R.id.confirmTipIcon by the constructor, not by bind:
   * null when the layout lacks them.
   */
  @Nullable
  public final AsterCheckbox confirmCheckBox;

  /**
   * It is looked up separately from confirmCheckBox, so either one may be null while the other is
   * set. A caller must null-check each one on its own.
   */
  @Nullable
  public final ImageView confirmTipIcon;

  /**
   * Found under R.id.tifTipsButton: the tips icon beside the time-in-force selector.
   */
  @NonNull
  public final ImageView tifTipsButton;

  /**
   * Calling this directly skips every check bind makes, so the caller must pass views from one
   * layout in this parameter order. It reads root at once through findViewById, so root must be
   * non-null here, while the other arguments are only stored.
   */
  public OrderFormFullBinding(@NonNull ConstraintLayoutListenSizeChange root,
      @NonNull AsterCheckbox strategyOrderCheckbox, @NonNull AsterCheckbox hiddenOrderCheckbox,
      @NonNull Group hiddenOrderGroup, @NonNull FAQTipsTextView hiddenOrderTip,
      @NonNull TextInputField amountInput, @NonNull FutureUmOrderBBOEditText bboPriceInput,
      @NonNull TextInputField priceInput, @NonNull TextInputField stopLimitInput,
      @NonNull KitSlider amountSlider, @NonNull FutureTradeTPSLView stopLossInput,
      @NonNull FutureTradeTPSLView takeProfitInput, @NonNull LinearLayout hiddenTifLayout,
      @NonNull ImageView hiddenTifTriangle, @NonNull TextView hiddenTifText,
      @NonNull LinearLayout tifLayout, @NonNull ImageView tifTriangle, @NonNull TextView tifText,
      @NonNull KitToolTip stopLossTip, @NonNull KitToolTip takeProfitTip,
      @NonNull UnicodeWrapTextView availableAssetText, @NonNull TextView priceCurrencyText,
      @NonNull TextView stopPriceCurrencyText, @NonNull ImageView tifTipsButton) {
    this.root = root;
    this.strategyOrderCheckbox = strategyOrderCheckbox;
    this.hiddenOrderCheckbox = hiddenOrderCheckbox;
    this.hiddenOrderGroup = hiddenOrderGroup;
    this.hiddenOrderTip = hiddenOrderTip;
    this.amountInput = amountInput;
    this.bboPriceInput = bboPriceInput;
    this.priceInput = priceInput;
    this.stopLimitInput = stopLimitInput;
    this.amountSlider = amountSlider;
    this.stopLossInput = stopLossInput;
    this.takeProfitInput = takeProfitInput;
    this.hiddenTifLayout = hiddenTifLayout;
    this.hiddenTifTriangle = hiddenTifTriangle;
    this.hiddenTifText = hiddenTifText;
    this.tifLayout = tifLayout;
    this.tifTriangle = tifTriangle;
    this.tifText = tifText;
    this.stopLossTip = stopLossTip;
    this.takeProfitTip = takeProfitTip;
    this.availableAssetText = availableAssetText;
    this.priceCurrencyText = priceCurrencyText;
    this.stopPriceCurrencyText = stopPriceCurrencyText;
    // The result goes into a final field, so a view that gets this id after construction, such as
    // one inflated later, is not picked up. A new binding is needed to see it.
    this.confirmCheckBox = root.findViewById(R.id.confirmCheckBox);
    this.confirmTipIcon = root.findViewById(R.id.confirmTipIcon);
    // Assigning this after the two lookups is harmless, because those lookups only read root.
    this.tifTipsButton = tifTipsButton;
  }

  /**
   * Returns the root typed as plain View, as the ViewBinding interface requires. Read the root
   * field instead when the ConstraintLayoutListenSizeChange type is needed.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  /**
   * rootView must already be the inflated root of the full order form. bind neither inflates nor
   * attaches anything, and each call builds a new binding. It returns normally only when every
   * checked id is present and otherwise throws NullPointerException.
   */
  @NonNull
  public static OrderFormFullBinding bind(@NonNull View rootView) {
    // It is declared outside the labeled block and set before each lookup, so after the block it
    // still holds the id whose check failed.
    int id;
    // Each check nests the next, so the return is reached only when all of them pass. When one
    // fails, no else branch runs and control falls out of the block to the throw. Example: if
    // R.id.marketPrice is missing, the 29 checks before it pass, id equals R.id.marketPrice, the
    // rest are skipped, and the message names that id.
    missingId: {
      // The order of the checks decides which id is reported when several are missing: only the
      // first one in this order appears in the exception.
      id = R.id.avbl;
      TextView availableText = t1_2.u(id, rootView);
      if (availableText != null) {
        id = R.id.barrier_after_amount;
        Barrier barrierAm = t1_2.u(id, rootView);
        if (barrierAm != null) {
          id = R.id.barrier_market_price;
          Barrier barrierMp = t1_2.u(id, rootView);
          if (barrierMp != null) {
            id = R.id.barrierPriceInput;
            Barrier barrierPriceInput = t1_2.u(id, rootView);
            if (barrierPriceInput != null) {
              // R.id.barrierReduceOnly goes into a LinearLayout local named containerReduceOnly,
              // while R.id.containerReduceOnly is checked later into containerReduceOnly1. The
              // local names do not follow the ids, so match by id when editing.
              id = R.id.barrierReduceOnly;
              LinearLayout containerReduceOnly = t1_2.u(id, rootView);
              if (containerReduceOnly != null) {
                id = R.id.barrierTpSl;
                Barrier barrierTpSl = t1_2.u(id, rootView);
                if (barrierTpSl != null) {
                  // This is the first view that is stored. The checks before it are required but
                  // not kept.
                  id = R.id.cbStrategyOrder;
                  AsterCheckbox strategyOrderCheckbox = t1_2.u(id, rootView);
                  if (strategyOrderCheckbox != null) {
                    id = R.id.chaseBBoPriceModeSelectRow;
                    LinearLayout priceModeSelectLayout = t1_2.u(id, rootView);
                    if (priceModeSelectLayout != null) {
                      id = R.id.chaseBboPriceRow;
                      LinearLayout bboPriceLayout = t1_2.u(id, rootView);
                      if (bboPriceLayout != null) {
                        // The chase views are all required but none is stored: the two chase rows,
                        // this view, R.id.etChaseGapInput and the three tvChase texts further
                        // down. Code that needs them must look them up itself.
                        id = R.id.chaseOrderView;
                        ChaseOrderView chaseOrderView = t1_2.u(id, rootView);
                        if (chaseOrderView != null) {
                          // R.id.confirmReduceOnly is required here, unlike R.id.confirmCheckBox,
                          // which only the constructor looks up and which may be absent.
                          id = R.id.confirmReduceOnly;
                          AsterCheckbox reduceOnlyOption = t1_2.u(id, rootView);
                          if (reduceOnlyOption != null) {
                            id = R.id.containerReduceOnly;
                            LinearLayout containerReduceOnly1 = t1_2.u(id, rootView);
                            if (containerReduceOnly1 != null) {
                              id = R.id.etChaseGapInput;
                              TextInputField gapInput = t1_2.u(id, rootView);
                              if (gapInput != null) {
                                id = R.id.hiddenOrderCb;
                                AsterCheckbox hiddenOrderCheckbox = t1_2.u(id, rootView);
                                if (hiddenOrderCheckbox != null) {
                                  id = R.id.hiddenOrderGroup;
                                  Group hiddenOrderGroup = t1_2.u(id, rootView);
                                  if (hiddenOrderGroup != null) {
                                    id = R.id.hiddenOrderTv;
                                    FAQTipsTextView tvHiddenOrder = t1_2.u(id, rootView);
                                    if (tvHiddenOrder != null) {
                                      id = R.id.layoutHiddenOrder;
                                      LinearLayout statusLayout = t1_2.u(id, rootView);
                                      if (statusLayout != null) {
                                        // R.id.layoutPositionModeContainer and
                                        // R.id.oneWayModeHedgeModeGroup are both FrameLayouts that
                                        // bind requires but does not store.
                                        id = R.id.layoutPositionModeContainer;
                                        FrameLayout positionModeContainer = t1_2.u(id, rootView);
                                        if (positionModeContainer != null) {
                                          id = R.id.layoutScaledDistribution;
                                          LinearLayout layoutScaledDistribution = t1_2.u(id, rootView);
                                          if (layoutScaledDistribution != null) {
                                            // From here to R.id.layoutTpSlEdit, four constraint
                                            // Groups and R.id.layoutStrategyCb are required, and
                                            // none of them is kept in a field.
                                            id = R.id.layout_strategy_advanced;
                                            Group groupAdvanceContainer = t1_2.u(id, rootView);
                                            if (groupAdvanceContainer != null) {
                                              id = R.id.layoutStrategyAdvancedStopLoss;
                                              Group groupAdvanceSl = t1_2.u(id, rootView);
                                              if (groupAdvanceSl != null) {
                                                id = R.id.layoutStrategyAdvancedTakeProfit;
                                                Group groupAdvanceTp = t1_2.u(id, rootView);
                                                if (groupAdvanceTp != null) {
                                                  id = R.id.layoutStrategyCb;
                                                  LinearLayout strategyLayout = t1_2.u(id, rootView);
                                                  if (strategyLayout != null) {
                                                    id = R.id.layoutTpSlEdit;
                                                    Group groupTpSl = t1_2.u(id, rootView);
                                                    if (groupTpSl != null) {
                                                      id = R.id.longClickEtAmount;
                                                      TextInputField amountInput = t1_2.u(id, rootView);
                                                      if (amountInput != null) {
                                                        id = R.id.longClickEtBBOPrice;
                                                        FutureUmOrderBBOEditText bboPriceInput = t1_2.u(id, rootView);
                                                        if (bboPriceInput != null) {
                                                          id = R.id.longClickEtPrice;
                                                          TextInputField priceInput = t1_2.u(id, rootView);
                                                          if (priceInput != null) {
                                                            id = R.id.longClickEtPriceLayout;
                                                            ConstraintLayout priceLayout = t1_2.u(id, rootView);
                                                            if (priceLayout != null) {
                                                              id = R.id.longClickEtStopLimit;
                                                              TextInputField stopLimitInput = t1_2.u(id, rootView);
                                                              if (stopLimitInput != null) {
                                                                id = R.id.marketPrice;
                                                                TextView marketPrice = t1_2.u(id, rootView);
                                                                if (marketPrice != null) {
                                                                  id = R.id.oneWayModeHedgeModeGroup;
                                                                  FrameLayout hedgeSwitchLayout = t1_2.u(id, rootView);
                                                                  if (hedgeSwitchLayout != null) {
                                                                    id = R.id.onlyTifSpaceView;
                                                                    View tifHsv = t1_2.u(id, rootView);
                                                                    if (tifHsv != null) {
                                                                      // A ViewStub removes itself from its parent when it
                                                                      // inflates. If bind runs after this stub has been
                                                                      // inflated, the id can be gone and this check fails,
                                                                      // unless the inflated view carries the same id. The
                                                                      // same holds for R.id.trailStopRateView below.
                                                                      id = R.id.scaledOrderInputsLayout;
                                                                      ViewStub layoutStubScaledDistribution = t1_2.u(id, rootView);
                                                                      if (layoutStubScaledDistribution != null) {
                                                                        id = R.id.seekbarAmount;
                                                                        KitSlider amountSlider = t1_2.u(id, rootView);
                                                                        if (amountSlider != null) {
                                                                          id = R.id.stopLossInputView;
                                                                          FutureTradeTPSLView stopLossInput = t1_2.u(id, rootView);
                                                                          if (stopLossInput != null) {
                                                                            // R.id.strategyAdvanced, its edit icon and the four
                                                                            // stop-loss and take-profit price and type texts are
                                                                            // required, but none of them is stored.
                                                                            id = R.id.strategyAdvanced;
                                                                            TextView textStrategyAdvanced = t1_2.u(id, rootView);
                                                                            if (textStrategyAdvanced != null) {
                                                                              id = R.id.strategyAdvancedEdit;
                                                                              ImageView strategyAdvancedEdit = t1_2.u(id, rootView);
                                                                              if (strategyAdvancedEdit != null) {
                                                                                id = R.id.strategyAdvancedStopLossPrice;
                                                                                TextView textSlPrice = t1_2.u(id, rootView);
                                                                                if (textSlPrice != null) {
                                                                                  id = R.id.strategyAdvancedStopLossType;
                                                                                  TextView textSlType = t1_2.u(id, rootView);
                                                                                  if (textSlType != null) {
                                                                                    id = R.id.strategyAdvancedTakeProfitPrice;
                                                                                    TextView textTpPrice = t1_2.u(id, rootView);
                                                                                    if (textTpPrice != null) {
                                                                                      id = R.id.strategyAdvancedTakeProfitType;
                                                                                      TextView textTpType = t1_2.u(id, rootView);
                                                                                      if (textTpType != null) {
                                                                                        id = R.id.takeProfitInputView;
                                                                                        FutureTradeTPSLView takeProfitInput = t1_2.u(id, rootView);
                                                                                        if (takeProfitInput != null) {
                                                                                          // The time-in-force views are checked in two sets:
                                                                                          // first the tifHidden ids, then
                                                                                          // R.id.tifOneWayModeGroupLayout and the tifType ids.
                                                                                          // All six are stored.
                                                                                          id = R.id.tifHiddenLayout;
                                                                                          LinearLayout tifHiddenLayout = t1_2.u(id, rootView);
                                                                                          if (tifHiddenLayout != null) {
                                                                                            id = R.id.tifHiddenTypeTriangle;
                                                                                            ImageView ivHiddenTifTriangle = t1_2.u(id, rootView);
                                                                                            if (ivHiddenTifTriangle != null) {
                                                                                              id = R.id.tifHiddenTypeTv;
                                                                                              TextView tvHiddenTifType = t1_2.u(id, rootView);
                                                                                              if (tvHiddenTifType != null) {
                                                                                                id = R.id.tifOneWayModeGroupLayout;
                                                                                                LinearLayout tifOneWayModeGroupLayout = t1_2.u(id, rootView);
                                                                                                if (tifOneWayModeGroupLayout != null) {
                                                                                                  id = R.id.tifTypeTriangle;
                                                                                                  ImageView tifTriangle = t1_2.u(id, rootView);
                                                                                                  if (tifTriangle != null) {
                                                                                                    id = R.id.tifTypeTv;
                                                                                                    TextView tvTifType = t1_2.u(id, rootView);
                                                                                                    if (tvTifType != null) {
                                                                                                      id = R.id.toolTipStopLoss;
                                                                                                      KitToolTip stopLossTip = t1_2.u(id, rootView);
                                                                                                      if (stopLossTip != null) {
                                                                                                        id = R.id.toolTipTakeProfit;
                                                                                                        KitToolTip takeProfitTip = t1_2.u(id, rootView);
                                                                                                        if (takeProfitTip != null) {
                                                                                                          id = R.id.trailStopRateView;
                                                                                                          ViewStub trailStopView = t1_2.u(id, rootView);
                                                                                                          if (trailStopView != null) {
                                                                                                            id = R.id.tvAvailableAsset;
                                                                                                            UnicodeWrapTextView availableAssetText = t1_2.u(id, rootView);
                                                                                                            if (availableAssetText != null) {
                                                                                                              id = R.id.tvChaseAskValue;
                                                                                                              TextView chasePriceAskValue = t1_2.u(id, rootView);
                                                                                                              if (chasePriceAskValue != null) {
                                                                                                                id = R.id.tvChaseBidValue;
                                                                                                                TextView chasePriceBidValue = t1_2.u(id, rootView);
                                                                                                                if (chasePriceBidValue != null) {
                                                                                                                  id = R.id.tvChasePriceMode;
                                                                                                                  TextView tvChasePriceMode = t1_2.u(id, rootView);
                                                                                                                  if (tvChasePriceMode != null) {
                                                                                                                    id = R.id.tvCoinAmount;
                                                                                                                    UnicodeWrapTextView tvCoinAmount = t1_2.u(id, rootView);
                                                                                                                    if (tvCoinAmount != null) {
                                                                                                                      id = R.id.tvPriceLocalCurrency;
                                                                                                                      TextView priceCurrencyText = t1_2.u(id, rootView);
                                                                                                                      if (priceCurrencyText != null) {
                                                                                                                        // R.id.tvReduceOnly and the two scaled distribution
                                                                                                                        // texts are required but not stored. The same goes
                                                                                                                        // for R.id.tvStrategyOrder, even though the checkbox
                                                                                                                        // R.id.cbStrategyOrder is stored.
                                                                                                                        id = R.id.tvReduceOnly;
                                                                                                                        TipsTextView tvReduceOnly = t1_2.u(id, rootView);
                                                                                                                        if (tvReduceOnly != null) {
                                                                                                                          id = R.id.tvScaledDistributionLabel;
                                                                                                                          WalletTipsTextView tvScaledDistributionLabel = t1_2.u(id, rootView);
                                                                                                                          if (tvScaledDistributionLabel != null) {
                                                                                                                            id = R.id.tvScaledDistributionValue;
                                                                                                                            TextView tvScaledDistributionValue = t1_2.u(id, rootView);
                                                                                                                            if (tvScaledDistributionValue != null) {
                                                                                                                              id = R.id.tvStopPriceLocalCurrency;
                                                                                                                              TextView stopPriceCurrencyText = t1_2.u(id, rootView);
                                                                                                                              if (stopPriceCurrencyText != null) {
                                                                                                                                id = R.id.tvStrategyOrder;
                                                                                                                                FAQTipsTextView tvStrategyOrder = t1_2.u(id, rootView);
                                                                                                                                if (tvStrategyOrder != null) {
                                                                                                                                  // The last check but tifTipsButton. The stub must also still
                                                                                                                                  // be uninflated.
                                                                                                                                  id = R.id.twapSelectTimeView;
                                                                                                                                  ViewStub twapStub = t1_2.u(id, rootView);
                                                                                                                                  if (twapStub != null) {
                                                                                                                                    // This is checked after every other id, so a layout
                                                                                                                                    // that lacks both this icon and an earlier view
                                                                                                                                    // reports the earlier one.
                                                                                                                                    id = R.id.tifTipsButton;
                                                                                                                                    ImageView tifTipsButton = t1_2.u(id, rootView);
                                                                                                                                    // Locals map to fields by position: tvHiddenOrder
                                                                                                                                    // becomes hiddenOrderTip, tifOneWayModeGroupLayout
                                                                                                                                    // becomes tifLayout and tvTifType becomes tifText.
                                                                                                                                    // Several neighbouring arguments share a type, such
                                                                                                                                    // as stopLossInput and takeProfitInput or the two
                                                                                                                                    // currency TextViews. A swap among them compiles but
                                                                                                                                    // wires the wrong view.
                                                                                                                                    if (tifTipsButton != null) return new OrderFormFullBinding((ConstraintLayoutListenSizeChange) rootView,
                                                                                                                                        strategyOrderCheckbox,
                                                                                                                                        hiddenOrderCheckbox,
                                                                                                                                        hiddenOrderGroup, tvHiddenOrder,
                                                                                                                                        amountInput,
                                                                                                                                        bboPriceInput, priceInput,
                                                                                                                                        stopLimitInput, amountSlider, stopLossInput,
                                                                                                                                        takeProfitInput, tifHiddenLayout, ivHiddenTifTriangle,
                                                                                                                                        tvHiddenTifType, tifOneWayModeGroupLayout, tifTriangle, tvTifType, stopLossTip,
                                                                                                                                        takeProfitTip,
                                                                                                                                        availableAssetText, priceCurrencyText, stopPriceCurrencyText, tifTipsButton);
                                                                                                                                  }
                                                                                                                                }
                                                                                                                              }
                                                                                                                            }
                                                                                                                          }
                                                                                                                        }
                                                                                                                      }
                                                                                                                    }
                                                                                                                  }
                                                                                                                }
                                                                                                              }
                                                                                                            }
                                                                                                          }
                                                                                                        }
                                                                                                      }
                                                                                                    }
                                                                                                  }
                                                                                                }
                                                                                              }
                                                                                            }
                                                                                          }
                                                                                        }
                                                                                      }
                                                                                    }
                                                                                  }
                                                                                }
                                                                              }
                                                                            }
                                                                          }
                                                                        }
                                                                      }
                                                                    }
                                                                  }
                                                                }
                                                              }
                                                            }
                                                          }
                                                        }
                                                      }
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // getResourceName gives the full name of the failed id, made of package, type and entry, for
    // example ending in id/marketPrice. That lets the missing view be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so bind declares nothing and callers are not forced to
    // catch it. If none does, it propagates out of whatever called bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
