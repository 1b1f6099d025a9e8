/*
 * Binds the Shield place-order page. bind checks twenty-two ids under the scrolling root in a
 * fixed order and throws a NullPointerException naming the first one that is absent. Otherwise it
 * passes twenty of the found views to the constructor. The constructor stores those, looks three
 * more views up by id under the root, and fills a second set of fields that point at the same view
 * objects under other names. Each inflate overload goes through the three-argument form, which
 * inflates unattached and then calls bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;
import com.landaza.finance.widgets.TextInputField;
import com.landaza.futures.common.widget.FAQTipsTextView;
import com.landaza.shield.R;
import com.landaza.widget.TipsTextView;
import com.landaza.widget.TitleBar;
import com.landaza.widget.UnicodeWrapTextView;
import com.landaza.widget.adaptivescrolling.layout.AdaptiveScrollingConstrainLayout;
import com.velnenor.android.uikit.selection.AsterCheckbox;
import com.velnenor.android.uikit.slider.KitSlider;
import androidx.viewbinding.ViewBinding;

/** The views of the Shield place-order page (shield_fragment_place_order). */
public final class ShieldPlaceOrderBinding implements ViewBinding {
  /**
   * The root type is fixed by bind's cast, so the inflated layout's top view must be an
   * AdaptiveScrollingConstrainLayout or a subclass of it.
   */
  @NonNull
  private final AdaptiveScrollingConstrainLayout rootView;

  @NonNull
  public final AsterCheckbox cbTpSl;

  @NonNull
  public final TextInputField etMarginAmount;

  @NonNull
  public final TextInputField etStopLoss;

  @NonNull
  public final TextInputField etTakeProfit;

  @NonNull
  public final ConstraintLayout leverageLayout;

  @NonNull
  public final KitSlider seekbarAmount;

  /**
   * A ConstraintLayout Group is looked up like any view, but it draws nothing itself. Changing its
   * visibility applies to the views it references in the layout.
   */
  @NonNull
  public final Group tpSlEditGroup;

  /**
   * Also a Group; hiding it hides the views it references in the layout, not children of its own.
   */
  @NonNull
  public final Group tradingButtonGroup;

  @NonNull
  public final TextView tvAmountPercentage;

  @NonNull
  public final TextView tvAutoCloseCountdown;

  @NonNull
  public final TipsTextView tvAutoCloseTitle;

  @NonNull
  public final UnicodeWrapTextView tvAvailableAsset;

  @NonNull
  public final TextView tvLeverage;

  @NonNull
  public final TextView tvLongEstLiqPriceValue;

  @NonNull
  public final TextView tvPlaceOrderLong;

  @NonNull
  public final TextView tvPlaceOrderShort;

  @NonNull
  public final TextView tvShortEstLiqPriceValue;

  @NonNull
  public final TextView tvTradeStatus;

  @NonNull
  public final TextView tvTradingFeeAmount;

  @NonNull
  public final FAQTipsTextView tvTradingFeeTitle;

  /**
   * Not a constructor parameter: the constructor fills it by a lookup under the root, and bind
   * checks that this id exists before constructing.
   */
  @NonNull
  public final TextView symbolSelector;

  /**
   * Filled in the constructor the same way, and likewise checked by bind first.
   */
  @NonNull
  public final View orderTypeTab;

  /**
   * Also filled in the constructor by an id lookup under the root, not passed in.
   */
  @NonNull
  public final TitleBar titleBar;

  /** The same view as {@link #etMarginAmount}. */
  @NonNull
  public final TextInputField marginInput;

  /** The same view as {@link #etTakeProfit}. */
  @NonNull
  public final TextInputField takeProfitInput;

  /** The same view as {@link #etStopLoss}. */
  @NonNull
  public final TextInputField stopLossInput;

  /** The same view as {@link #seekbarAmount}. */
  @NonNull
  public final KitSlider marginSeekBar;

  /** The same view as {@link #tvAmountPercentage}. */
  @NonNull
  public final TextView seekPercentText;

  /** The same view as {@link #tvLeverage}. */
  @NonNull
  public final TextView leverageText;

  /** The same view as {@link #cbTpSl}. */
  @NonNull
  public final AsterCheckbox marginModeSwitch;

  /** The same view as {@link #tpSlEditGroup}. */
  @NonNull
  public final Group stopLossTakeProfitLayout;

  /** The same view as {@link #tradingButtonGroup}. */
  @NonNull
  public final Group tradeButtonsLayout;

  /** The same view as {@link #tvTradeStatus}. */
  @NonNull
  public final TextView statusButton;

  /** The same view as {@link #tvAvailableAsset}. */
  @NonNull
  public final UnicodeWrapTextView balanceText;

  /** The same view as {@link #tvLongEstLiqPriceValue}. */
  @NonNull
  public final TextView longLiqPriceText;

  /** The same view as {@link #tvShortEstLiqPriceValue}. */
  @NonNull
  public final TextView shortLiqPriceText;

  /** The same view as {@link #tvAutoCloseTitle}. */
  @NonNull
  public final TipsTextView tipView;

  /** The same view as {@link #tvAutoCloseTitle}. */
  @NonNull
  public final TipsTextView autoCloseTipText;

  /** The same view as {@link #tvAutoCloseCountdown}. */
  @NonNull
  public final TextView offHoursCountdownText;

  /** The same view as {@link #tvTradingFeeAmount}. */
  @NonNull
  public final TextView rateText;

  /**
   * Twenty views follow the root and are matched by position. Many of them share TextView, so a
   * swapped argument compiles and leaves both a field and its alias pointing at the wrong view.
   */
  public ShieldPlaceOrderBinding(@NonNull AdaptiveScrollingConstrainLayout rootView,
      @NonNull AsterCheckbox cbTpSl,
      @NonNull TextInputField etMarginAmount,
      @NonNull TextInputField etStopLoss,
      @NonNull TextInputField etTakeProfit,
      @NonNull ConstraintLayout leverageLayout,
      @NonNull KitSlider seekbarAmount,
      @NonNull Group tpSlEditGroup,
      @NonNull Group tradingButtonGroup,
      @NonNull TextView tvAmountPercentage,
      @NonNull TextView tvAutoCloseCountdown,
      @NonNull TipsTextView tvAutoCloseTitle,
      @NonNull UnicodeWrapTextView tvAvailableAsset,
      @NonNull TextView tvLeverage,
      @NonNull TextView tvLongEstLiqPriceValue,
      @NonNull TextView tvPlaceOrderLong,
      @NonNull TextView tvPlaceOrderShort,
      @NonNull TextView tvShortEstLiqPriceValue,
      @NonNull TextView tvTradeStatus,
      @NonNull TextView tvTradingFeeAmount,
      @NonNull FAQTipsTextView tvTradingFeeTitle) {
    this.rootView = rootView;
    this.cbTpSl = cbTpSl;
    this.etMarginAmount = etMarginAmount;
    this.etStopLoss = etStopLoss;
    this.etTakeProfit = etTakeProfit;
    this.leverageLayout = leverageLayout;
    this.seekbarAmount = seekbarAmount;
    this.tpSlEditGroup = tpSlEditGroup;
    this.tradingButtonGroup = tradingButtonGroup;
    this.tvAmountPercentage = tvAmountPercentage;
    this.tvAutoCloseCountdown = tvAutoCloseCountdown;
    this.tvAutoCloseTitle = tvAutoCloseTitle;
    this.tvAvailableAsset = tvAvailableAsset;
    this.tvLeverage = tvLeverage;
    this.tvLongEstLiqPriceValue = tvLongEstLiqPriceValue;
    this.tvPlaceOrderLong = tvPlaceOrderLong;
    this.tvPlaceOrderShort = tvPlaceOrderShort;
    this.tvShortEstLiqPriceValue = tvShortEstLiqPriceValue;
    this.tvTradeStatus = tvTradeStatus;
    this.tvTradingFeeAmount = tvTradingFeeAmount;
    this.tvTradingFeeTitle = tvTradingFeeTitle;
    // Found under the root, so callers that build the binding from its other views get them too.
    this.symbolSelector = rootView.findViewById(R.id.symbolSelector);
    // Typed as a plain View, so any view with this id is accepted.
    this.orderTypeTab = rootView.findViewById(R.id.orderTypeTab);
    // findViewById's generic result is cast when assigned, so a view of another type under this id
    // throws ClassCastException here.
    this.titleBar = rootView.findViewById(R.id.titleBar);
    // From here on, each field only copies a reference already stored above, and no new lookup
    // happens. Because the fields are final, an alias and its original hold the same object for
    // the binding's whole life.
    this.marginInput = etMarginAmount;
    this.takeProfitInput = etTakeProfit;
    this.stopLossInput = etStopLoss;
    this.marginSeekBar = seekbarAmount;
    this.seekPercentText = tvAmountPercentage;
    this.leverageText = tvLeverage;
    this.marginModeSwitch = cbTpSl;
    this.stopLossTakeProfitLayout = tpSlEditGroup;
    this.tradeButtonsLayout = tradingButtonGroup;
    this.statusButton = tvTradeStatus;
    this.balanceText = tvAvailableAsset;
    this.longLiqPriceText = tvLongEstLiqPriceValue;
    this.shortLiqPriceText = tvShortEstLiqPriceValue;
    // tipView and autoCloseTipText both take tvAutoCloseTitle, so that one view is reachable under
    // three field names.
    this.tipView = tvAutoCloseTitle;
    this.autoCloseTipText = tvAutoCloseTitle;
    this.offHoursCountdownText = tvAutoCloseCountdown;
    this.rateText = tvTradingFeeAmount;
  }

  @Override
  @NonNull
  public AdaptiveScrollingConstrainLayout getRoot() {
    return rootView;
  }

  /** The form's one amount input (the margin): what an amount watcher is attached to. */
  @NonNull
  public TextInputField getQuantityInput() {
    // Returns marginInput, which is the same object as etMarginAmount; the binding has no separate
    // quantity field.
    return marginInput;
  }

  /**
   * Null parent and no attaching: the root comes back on its own, with no layout params from a
   * parent.
   */
  @NonNull
  public static ShieldPlaceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShieldPlaceOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates unattached, so the returned view is the page root that bind expects.
    // Attaching, when asked, is done afterwards by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.shield_fragment_place_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** The binding of an inflated layout; throws when one of its views is missing. */
  @NonNull
  public static ShieldPlaceOrderBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup. A break leaves it at the id that failed, and the code after
    // the block turns that id into the error message.
    missingId: {
      // Lookups run in this order, so when several views are missing only the first in the list is
      // reported. For example, with both etStopLoss and tvLeverage absent, the message names
      // etStopLoss.
      id = R.id.cbTpSl;
      AsterCheckbox cbTpSl = ViewBindings.findChildViewById(rootView, id);
      if (cbTpSl == null) {
        break missingId;
      }

      id = R.id.etMarginAmount;
      TextInputField etMarginAmount = ViewBindings.findChildViewById(rootView, id);
      if (etMarginAmount == null) {
        break missingId;
      }

      id = R.id.etStopLoss;
      TextInputField etStopLoss = ViewBindings.findChildViewById(rootView, id);
      if (etStopLoss == null) {
        break missingId;
      }

      id = R.id.etTakeProfit;
      TextInputField etTakeProfit = ViewBindings.findChildViewById(rootView, id);
      if (etTakeProfit == null) {
        break missingId;
      }

      id = R.id.leverageLayout;
      ConstraintLayout leverageLayout = ViewBindings.findChildViewById(rootView, id);
      if (leverageLayout == null) {
        break missingId;
      }

      id = R.id.seekbarAmount;
      KitSlider seekbarAmount = ViewBindings.findChildViewById(rootView, id);
      if (seekbarAmount == null) {
        break missingId;
      }

      id = R.id.tpSlEditGroup;
      // Being a Group does not exempt it: a layout without this id fails here like any missing
      // view.
      Group tpSlEditGroup = ViewBindings.findChildViewById(rootView, id);
      if (tpSlEditGroup == null) {
        break missingId;
      }

      id = R.id.tradingButtonGroup;
      Group tradingButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (tradingButtonGroup == null) {
        break missingId;
      }

      id = R.id.tvAmountPercentage;
      TextView tvAmountPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountPercentage == null) {
        break missingId;
      }

      id = R.id.tvAutoCloseCountdown;
      TextView tvAutoCloseCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoCloseCountdown == null) {
        break missingId;
      }

      id = R.id.tvAutoCloseTitle;
      TipsTextView tvAutoCloseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoCloseTitle == null) {
        break missingId;
      }

      id = R.id.tvAvailableAsset;
      UnicodeWrapTextView tvAvailableAsset = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableAsset == null) {
        break missingId;
      }

      id = R.id.tvLeverage;
      TextView tvLeverage = ViewBindings.findChildViewById(rootView, id);
      if (tvLeverage == null) {
        break missingId;
      }

      id = R.id.tvLongEstLiqPriceValue;
      TextView tvLongEstLiqPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLongEstLiqPriceValue == null) {
        break missingId;
      }

      id = R.id.tvPlaceOrderLong;
      TextView tvPlaceOrderLong = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceOrderLong == null) {
        break missingId;
      }

      id = R.id.tvPlaceOrderShort;
      TextView tvPlaceOrderShort = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceOrderShort == null) {
        break missingId;
      }

      id = R.id.tvShortEstLiqPriceValue;
      TextView tvShortEstLiqPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvShortEstLiqPriceValue == null) {
        break missingId;
      }

      id = R.id.tvTradeStatus;
      TextView tvTradeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeStatus == null) {
        break missingId;
      }

      id = R.id.tvTradingFeeAmount;
      TextView tvTradingFeeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTradingFeeAmount == null) {
        break missingId;
      }

      id = R.id.tvTradingFeeTitle;
      FAQTipsTextView tvTradingFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTradingFeeTitle == null) {
        break missingId;
      }

      // symbolSelector and orderTypeTab are only checked, and the found views are dropped. The
      // constructor looks them up again with findViewById, which also searches under the root, so
      // through bind those two fields are never null.
      id = R.id.symbolSelector;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.orderTypeTab;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // The root is cast only after every child has been found, so a root of the wrong type throws
      // ClassCastException rather than the missing-view error.
      return new ShieldPlaceOrderBinding((AdaptiveScrollingConstrainLayout) rootView, cbTpSl, etMarginAmount, etStopLoss, etTakeProfit, leverageLayout, seekbarAmount, tpSlEditGroup, tradingButtonGroup, tvAmountPercentage, tvAutoCloseCountdown, tvAutoCloseTitle, tvAvailableAsset, tvLeverage, tvLongEstLiqPriceValue, tvPlaceOrderLong, tvPlaceOrderShort, tvShortEstLiqPriceValue, tvTradeStatus, tvTradingFeeAmount, tvTradingFeeTitle);
    }
    // getResourceName gives the full resource name, ending in id/etStopLoss in the example above.
    // An id that the resources do not know throws Resources.NotFoundException here instead.
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
