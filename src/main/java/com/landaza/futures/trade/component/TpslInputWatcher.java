/*
 * Recomputes take-profit and stop-loss figures as the user types into a TP/SL input. Apart from
 * the form-recalculate and mirroring modes, the watcher reads the view's input type ordinal. It
 * then derives long and short figures with DecimalMath from the typed value, the entry price, the
 * amounts and the leverage that the view's providers and fields supply. Prices come back through
 * showTriggerHint, while the profit summary is built as coloured text and handed to
 * showPopUpContent.
 */
package com.landaza.futures.trade.component;

import android.content.res.Resources;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.widget.TextView;

import com.landaza.futures.common.TradeTPSLInputType;
import com.landaza.futures.common.features.advancetpsl.view.FutureTradeTPSLView;
import com.landaza.util.AppConfig;

import util.decimal.DecimalMath;

import app.format.FormatUtils;
import app.format.NumberParser;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.core2.PriceFormatter;

import app.ui.binding.TpslViewBinding;

/**
 * One watcher serves three targets chosen by mode: 0 a UmTradePlaceOrderComponent, 1 a TextView that mirrors the
 * text, and any other value a FutureTradeTPSLView. Mode 1 does nothing after a change.
 */
public final class TpslInputWatcher implements TextWatcher {

    public final int mode;
    public final Object target;

    public TpslInputWatcher(Object obj, int mode) {
        this.mode = mode;
        this.target = obj;
    }

    private final void onEditorEdited(Editable editable) {
    }

    private final void onInputStarted(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onInputCommitted(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onInputSettled(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onInputRejected(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onInputReset(int i, int i2, int i3, CharSequence charSequence) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((UmTradePlaceOrderComponent) obj).requestFormRecalculate();
                return;
            case 1:
                break;
            default: {
                // The binding is read once, and the typed value comes from its amountInput
                // whatever the input type.
                FutureTradeTPSLView tpslView = (FutureTradeTPSLView) obj;
                TpslViewBinding binding = tpslView.getBinding();
                TradeTPSLInputType inputType = tpslView.getInputType();
                // Each ordinal is handled separately, and any ordinal outside 0 to 2 throws
                // NoWhenBranchMatchedException, so a new input type needs a branch here.
                switch (inputType.ordinal()) {
                    case 2: {
                        // Ordinal 2 turns the typed rate into two trigger prices: calcPriceForRate
                        // is called with directions 1 and -1 against the entry price and leverage,
                        // and both results are formatted with the view's precision as minimum and
                        // maximum digits.
                        String entryPrice = "";
                        Function0<String> entryPriceProvider = tpslView.entryPriceProvider;
                        if (entryPriceProvider != null) {
                            String invoked = entryPriceProvider.invoke();
                            if (invoked != null) {
                                entryPrice = invoked;
                            }
                        }
                        String inputText = String.valueOf(binding.amountInput.getText());
                        // A missing entry price provider, a null result, or input that
                        // isMeaningfulInput rejects leaves the previous hint in place.
                        if (!FutureTradeTPSLView.isMeaningfulInput(entryPrice)
                                || !FutureTradeTPSLView.isMeaningfulInput(inputText)) {
                            break;
                        }
                        // The same typed text is passed as the rate for both directions, so the
                        // two hints differ only by the sign argument.
                        String longPrice = DecimalMath.calcPriceForRate(inputText, tpslView.leverage, 1, entryPrice);
                        int precision = tpslView.getPrecision();
                        String longText = PriceFormatter.formatStringDecimal(precision, precision, longPrice);
                        String shortPrice = DecimalMath.calcPriceForRate(inputText, tpslView.leverage, -1, entryPrice);
                        int precision2 = tpslView.getPrecision();
                        tpslView.showTriggerHint(longText,
                            PriceFormatter.formatStringDecimal(precision2, precision2, shortPrice));
                        break;
                    }
                    case 1: {
                        // Ordinal 1 asks amountProvider for the amount with 1 and with -1,
                        // treating a missing provider or a null result as empty.
                        Function1 amountProvider = tpslView.amountProvider;
                        String longAmount;
                        if (amountProvider == null || (longAmount = (String) amountProvider.invoke(1)) == null) {
                            longAmount = "";
                        }
                        Function1 amountProvider2 = tpslView.amountProvider;
                        String shortAmount;
                        if (amountProvider2 == null || (shortAmount = (String) amountProvider2.invoke(-1)) == null) {
                            shortAmount = "";
                        }
                        // The entry price is read through entryPriceProvider the same way in all
                        // three branches, with null turned into an empty string.
                        String entryPrice = "";
                        Function0<String> entryPriceProvider = tpslView.entryPriceProvider;
                        if (entryPriceProvider != null) {
                            String invoked = entryPriceProvider.invoke();
                            if (invoked != null) {
                                entryPrice = invoked;
                            }
                        }
                        // Only the first amount, the entry price and a nonzero leverage are
                        // required here; an empty second amount still reaches calcRemainder.
                        if (longAmount.length() == 0 || entryPrice.length() == 0 || tpslView.leverage == 0) {
                            break;
                        }
                        String inputPrice = String.valueOf(binding.amountInput.getText());
                        // The typed price is turned into two remainders with calcRemainder,
                        // direction 1 with the first amount and -1 with the second. Each is
                        // formatted to the view's precision and shown through showTriggerHint; a
                        // zero first amount skips the hint.
                        if (FutureTradeTPSLView.isMeaningfulInput(longAmount) && !FutureTradeTPSLView.isZeroValue(longAmount)
                                && FutureTradeTPSLView.isMeaningfulInput(inputPrice)) {
                            String longResult = DecimalMath.calcRemainder(1, inputPrice, longAmount, entryPrice);
                            int precision = tpslView.getPrecision();
                            String longText = PriceFormatter.formatStringDecimal(precision, precision, longResult);
                            String shortResult = DecimalMath.calcRemainder(-1, inputPrice, shortAmount, entryPrice);
                            int precision2 = tpslView.getPrecision();
                            tpslView.showTriggerHint(longText,
                                PriceFormatter.formatStringDecimal(precision2, precision2, shortResult));
                        }
                        break;
                    }
                    case 0: {
                        // Ordinal 0 gathers the same two amounts and entry price as ordinal 1 but,
                        // unlike it, also requires the second amount to be non-empty.
                        Function1 amountProvider = tpslView.amountProvider;
                        String longAmount;
                        if (amountProvider == null || (longAmount = (String) amountProvider.invoke(1)) == null) {
                            longAmount = "";
                        }
                        Function1 amountProvider2 = tpslView.amountProvider;
                        String shortAmount;
                        if (amountProvider2 == null || (shortAmount = (String) amountProvider2.invoke(-1)) == null) {
                            shortAmount = "";
                        }
                        String entryPrice = "";
                        Function0<String> entryPriceProvider = tpslView.entryPriceProvider;
                        if (entryPriceProvider != null) {
                            String invoked = entryPriceProvider.invoke();
                            if (invoked != null) {
                                entryPrice = invoked;
                            }
                        }
                        if (longAmount.length() == 0 || shortAmount.length() == 0 || entryPrice.length() == 0
                                || tpslView.leverage == 0) {
                            break;
                        }
                        String inputPrice = String.valueOf(binding.amountInput.getText());
                        // A meaningful typed price and a meaningful, nonzero first amount are
                        // needed before anything is computed or logged.
                        if (!FutureTradeTPSLView.isMeaningfulInput(inputPrice) || !FutureTradeTPSLView.isMeaningfulInput(longAmount)
                                || FutureTradeTPSLView.isZeroValue(longAmount)) {
                            break;
                        }
                        int leverage = tpslView.leverage;
                        String logMessage = "onPriceInputChange: inputPrice=" + inputPrice + ", longAmount=" + longAmount
                            + ", entryPrice=" + entryPrice + ", leverage=" + leverage;
                        // The inputs are logged only when AppConfig.debugEnabled is set, although
                        // the message is built on every pass that gets this far.
                        if (AppConfig.debugEnabled) {
                            Log.d("TPSLView", logMessage);
                        }
                        // Profit uses calcProduct with directions 1 and -1 and is formatted with
                        // no minimum and the view's precision as maximum digits. The return uses
                        // calcScaledAmount with the leverage and is shown with two fixed digits.
                        String longProfit = DecimalMath.calcProduct(1, inputPrice, longAmount, entryPrice);
                        String longProfitText = PriceFormatter.formatStringDecimal(0, tpslView.getPrecision(), longProfit);
                        String shortProfit = DecimalMath.calcProduct(-1, inputPrice, shortAmount, entryPrice);
                        String shortProfitText = PriceFormatter.formatStringDecimal(0, tpslView.getPrecision(), shortProfit);
                        String longRoi = DecimalMath.calcScaledAmount(inputPrice, 1, tpslView.leverage, entryPrice);
                        String longRoiText = FormatUtils.formatFixedDigits(longRoi, 2, Boolean.TRUE);
                        String shortRoi = DecimalMath.calcScaledAmount(inputPrice, -1, tpslView.leverage, entryPrice);
                        String shortRoiText = FormatUtils.formatFixedDigits(shortRoi, 2, Boolean.TRUE);
                        // The stopLoss flag picks loss titles instead of profit titles for both
                        // lines; the figures themselves are computed the same way.
                        int longTitleRes = tpslView.stopLoss ? com.landaza.common.R.string.future_tp_buy_loss : com.landaza.common.R.string.future_tp_buy_profit;
                        int shortTitleRes = tpslView.stopLoss ? com.landaza.common.R.string.future_tp_sell_loss : com.landaza.common.R.string.future_tp_sell_profit;
                        String longTitle = tpslView.getContext().getString(longTitleRes);
                        String shortTitle = tpslView.getContext().getString(shortTitleRes);
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                        spannableStringBuilder.append(longTitle).append(" ");
                        Resources resources = tpslView.getContext().getResources();
                        int longColor;
                        // Each figure is coloured by its own sign: a profit above zero uses the
                        // buy colour, while zero or a loss uses the sell colour, so 0 shows in the
                        // sell colour.
                        if (NumberParser.parseDouble(longProfit) > 0.0) {
                            longColor = resources.getColor(com.velnenor.android.uikit.R.color.color_t_buy, null);
                        } else {
                            longColor = resources.getColor(com.velnenor.android.uikit.R.color.color_t_sell, null);
                        }
                        int shortColor;
                        if (NumberParser.parseDouble(shortProfit) > 0.0) {
                            shortColor = tpslView.getContext().getResources().getColor(com.velnenor.android.uikit.R.color.color_t_buy, null);
                        } else {
                            shortColor = tpslView.getContext().getResources().getColor(com.velnenor.android.uikit.R.color.color_t_sell, null);
                        }
                        // The popup text has two lines, each holding a title, the profit and the
                        // return in parentheses with a percent sign, long first and then short.
                        // Only the numbers carry the colour span, not the titles.
                        spannableStringBuilder.append(longProfitText + "(" + longRoiText + "%)", new ForegroundColorSpan(longColor), 17);
                        spannableStringBuilder.append("\n").append(shortTitle).append(" ");
                        spannableStringBuilder.append(shortProfitText + "(" + shortRoiText + "%)", new ForegroundColorSpan(shortColor), 17);
                        Function1 callback = tpslView.showPopUpContent;
                        // Without a showPopUpContent callback, the computed text is dropped.
                        if (callback != null) {
                            callback.invoke(spannableStringBuilder);
                        }
                        break;
                    }
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                break;
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        int i4 = this.mode;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (this.mode) {
            case 0:
                break;
            // Mirroring happens on each change as it is made rather than afterwards, so the
            // TextView follows every intermediate edit.
            case 1:
                ((TextView) this.target).setText(charSequence);
                break;
            default:
                return;
        }
    }
}
