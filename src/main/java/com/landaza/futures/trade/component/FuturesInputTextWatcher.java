/*
 * Text watcher shared by several futures and shield order inputs. The constructor's mode and
 * target decide which one reacts, and each callback casts the target to the type that mode
 * expects, so a mismatched pair fails with a ClassCastException on the first edit. Edits to the
 * order form trigger a reset, a max-notional update and a recalculation. The amount input of the
 * quantity calculator is normalized while typing in onTextChanged and handed on in
 * afterTextChanged. Modes with nothing to do in a callback just return.
 */
package com.landaza.futures.trade.component;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.callbacks2.DispatchFunction;

import com.velnenor.android.uikit.search.KitSearchBar;
import com.landaza.shield.trade.ShieldPlaceOrderFragment;
import com.landaza.trade.sdk.widgets.exchange.PlaceOrderView;
import com.landaza.util.ext.EditTextExt;

import app.format.NumberParser;

import app.keyboard.MinValueTipsPopup;

import kotlin.Unit;
import kotlin.text.r_2;
import kotlin.text.StringsKt;
import kotlin.text.s_2;

import app.spot.trade.ApproxPrefixUtil;
import app.spot.trade.TradeAmountCalculator;

/**
 * One watcher covers five targets chosen by mode: 0 UmTradePlaceOrderComponent, 1 a mirroring TextView, 2 the
 * shield stop-loss input, 3 TradeAmountCalculator, and any other value a KitSearchBar.
 */
public final class FuturesInputTextWatcher implements TextWatcher {

    public final int mode;
    public final Object target;
    /** Set before the amount text is written from code: the next change is not passed on as user input. */
    public boolean skipNextChange;

    private final void onEditorChanged(Editable editable) {
    }

    private final void onKeyPressed(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onEntryUpdated(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onPriceChecked(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onAmountChecked(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onLimitChecked(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onFocusChecked(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onSearchChecked(int i, int i2, int i3, CharSequence charSequence) {
    }

    public FuturesInputTextWatcher(Object obj, int mode) {
        this.mode = mode;
        this.target = obj;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.mode) {
            case 0:
                UmTradePlaceOrderComponent tradeContext = (UmTradePlaceOrderComponent) this.target;
                // Mode 0 runs resetInputs, then updateMaxNotional, refreshes the minimum-quantity
                // tip text only while that popup exists, and finishes with requestFormRecalculate
                // so the form is computed from the updated state.
                tradeContext.resetInputs();
                tradeContext.updateMaxNotional();
                MinValueTipsPopup minValueTipsPopup = tradeContext.minValueTips;
                if (minValueTipsPopup != null) {
                    String tipText = tradeContext.getMinQtyTips();
                    minValueTipsPopup.binding.descriptionText.setText(tipText);
                }
                tradeContext.requestFormRecalculate();
                return;
            case 1:
                // Mode 1 does its work in onTextChanged, where the text is mirrored.
                return;
            case 2:
                ShieldPlaceOrderFragment shieldPlaceOrderFragment = (ShieldPlaceOrderFragment) this.target;
                if (editable != null) {
                    String input = editable.toString();
                    if (input != null) {
                        // The take-profit field's price: a negative one resets the field to "0"
                        // but stores an empty value.
                        if (NumberParser.parseDouble(input) < 0.0d) {
                            shieldPlaceOrderFragment.getBinding().takeProfitInput.setTextInternal("0", false);
                            shieldPlaceOrderFragment.getViewModel().getTakeProfitPrice().setValue("");
                            return;
                        }
                        // Non-negative input is stored as typed; a null Editable leaves the view
                        // model unchanged.
                        shieldPlaceOrderFragment.getViewModel().getTakeProfitPrice().setValue(input);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                // The flag is consumed here, so it skips exactly one change and must be set again
                // before each programmatic write.
                if (this.skipNextChange) {
                    this.skipNextChange = false;
                    return;
                }
                DispatchFunction changeListener = ((TradeAmountCalculator) this.target).changeListener;
                if (changeListener != null) {
                    // A null Editable is passed on as an empty string, and nothing happens when no
                    // change listener is registered.
                    String input2 = "";
                    if (editable != null) {
                        String valueOf = editable.toString();
                        if (valueOf != null) {
                            input2 = valueOf;
                        }
                    }
                    changeListener.invoke(input2);
                    return;
                }
                return;
            default:
                KitSearchBar searchBar = (KitSearchBar) this.target;
                ImageView imageView = searchBar.getBinding().clear;
                if (imageView != null) {
                    CharSequence text = searchBar.getBinding().editText.getText();
                    // The clear icon is hidden while the search text is empty and shown once any
                    // character is typed.
                    imageView.setVisibility(text == null || text.length() == 0 ? 4 : 0);
                    return;
                }
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        switch (this.mode) {
            case 0:
            case 1:
            case 2:
            default:
                return;
            case 3:
                if (((TradeAmountCalculator) this.target).dragHandler != null) {
                    int i4 = PlaceOrderView.DEFAULT_VALUE;
                    Unit unit = Unit.INSTANCE;
                }
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (this.mode) {
            case 0:
                return;
            case 1:
                ((TextView) this.target).setText(charSequence);
                return;
            case 2:
            default:
                return;
            case 3:
                TradeAmountCalculator tradeAmountCalculator = (TradeAmountCalculator) this.target;
                String rate;
                // Mode 3 stores the new text as rateText, with null read as empty, before checking
                // it; the checks below may rewrite rateText and the quantity field.
                if (charSequence == null || (rate = charSequence.toString()) == null) {
                    rate = "";
                }
                tradeAmountCalculator.rateText = rate;
                if (StringsKt.contains(rate, ",", false)) {
                    tradeAmountCalculator.rateText = r_2.s(tradeAmountCalculator.rateText, ",", ".");
                }
                int i4 = tradeAmountCalculator.scale;
                try {
                    // Percentage input: the text is passed through r_2.s with the percent sign,
                    // then trimmed and parsed. A value above 100 makes the field read 100%, which
                    // runs this watcher again, since setText notifies text watchers.
                    if (StringsKt.contains(tradeAmountCalculator.rateText, "%", false)) {
                        if (Double.parseDouble(StringsKt.trim(r_2.s(tradeAmountCalculator.rateText, "%", "")).toString()) > 100.0d && tradeAmountCalculator.quantityInput != null) {
                            tradeAmountCalculator.quantityInput.setText("100%");
                        }
                    } else if (StringsKt.contains(tradeAmountCalculator.rateText, ".", false) && !ApproxPrefixUtil.hasApproxPrefix(tradeAmountCalculator.rateText)) {
                        // Scale 0 takes its own branch. For other scales, once the length minus
                        // one minus the result of s_2.D exceeds the scale, the text is cut to that
                        // result plus scale plus one characters; each cut goes out through
                        // setQuantityResult.
                        if (i4 == 0) {
                            tradeAmountCalculator.rateText = r_2.s(tradeAmountCalculator.rateText, ".", "");
                            tradeAmountCalculator.setQuantityResult(tradeAmountCalculator.rateText);
                        } else if (((tradeAmountCalculator.rateText.length() - 1) - s_2.D(tradeAmountCalculator.rateText, ".", 0, false, 6)) > i4) {
                            // cut the fraction down to the allowed scale
                            String str = tradeAmountCalculator.rateText;
                            tradeAmountCalculator.rateText = str.subSequence(0, 1 + (i4 + s_2.D(str, ".", 0, false, 6))).toString();
                            tradeAmountCalculator.setQuantityResult(tradeAmountCalculator.rateText);
                        } else if (StringsKt.startsWith(tradeAmountCalculator.rateText, ".", false)) {
                            tradeAmountCalculator.rateText = r_2.s(tradeAmountCalculator.rateText, ".", "0.");
                            EditText editText = tradeAmountCalculator.quantityInput;
                            if (editText != null) {
                                editText.setText(tradeAmountCalculator.rateText);
                            }
                            if (editText != null) {
                                EditTextExt.moveCursorToEnd(editText);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The slider is reset only when neither totalEnabled nor priceEnabled is set.
                // totalEnabled is cleared afterwards, so it affects only this one edit, and
                // recalculate(2) runs in every case.
                if (!tradeAmountCalculator.totalEnabled && !tradeAmountCalculator.priceEnabled) {
                    tradeAmountCalculator.resetSlider();
                }
                tradeAmountCalculator.totalEnabled = false;
                tradeAmountCalculator.recalculate(2);
                return;
        }
    }
}
