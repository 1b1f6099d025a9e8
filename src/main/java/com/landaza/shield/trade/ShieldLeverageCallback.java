/*
 * Four leverage-related fragment callbacks chosen by type. Type 0 receives a chosen leverage and
 * stores it in the view model and the label. Type 1 formats the long side's estimated liquidation
 * price, and type 2 opens the reduce-only dialog. Any other type builds the leverage choices from
 * the current symbol and opens the adjust-leverage dialog. It wires a new type-0 instance as the
 * dialog's selection callback, so a pick flows back through case 0.
 */
package com.landaza.shield.trade;

import android.os.Bundle;
import android.util.Log;

import androidx.compose.animation.core.u0_2;

import com.landaza.base.ext.ViewExt;
import com.landaza.data.beans.ShieldMarketPair;
import com.landaza.data.beans.ShieldSymbol;
import com.landaza.shield.dialog.ShieldAdjustLeverageDialogFragment;
import com.landaza.shield.dialog.ShieldReduceOnlyDialog;
import com.landaza.util.AppConfig;

import java.math.BigDecimal;
import java.util.ArrayList;

import app.format.FormatUtils;
import format.NumberParser;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

// One class for several place-order callbacks; type selects which one runs.
public final class ShieldLeverageCallback implements Function1 {
    public final int type;
    public final ShieldPlaceOrderFragment fragment;

    public ShieldLeverageCallback(ShieldPlaceOrderFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        ShieldPlaceOrderFragment fragment = this.fragment;
        switch (type) {
            case 0: {
                int leverage = (Integer) o;
                // The view model keeps leverage as a string: 20 becomes "20" there and "20x" on
                // the label.
                fragment.getViewModel().getLeverage().setValue(String.valueOf(leverage));
                fragment.getBinding().leverageText.setText(leverage + "x");
                return Unit.INSTANCE;
            }
            case 1: {
                String price = (String) o;
                String hint = u0_2.m("subscribeUIState longEstLiqPrice: ", price);
                if (AppConfig.debugEnabled) {
                    Log.d("ShieldPlaceOrderFragment", hint);
                }
                String priceToDisplay;
                // Same rule as the short side: a zero or negative price shows "--", and a positive
                // one uses the fragment's price precision.
                if (ViewExt.parseBigDecimal(price).compareTo(BigDecimal.ZERO) > 0) {
                    priceToDisplay = FormatUtils.formatGroupedDigits(price, fragment.getPricePrecision(), Boolean.FALSE);
                } else {
                    priceToDisplay = "--";
                }
                fragment.getBinding().longLiqPriceText.setText(priceToDisplay);
                String displayHint = "subscribeUIState longEstLiqPriceToDisplay: " + priceToDisplay;
                if (AppConfig.debugEnabled) {
                    Log.d("ShieldPlaceOrderFragment", displayHint);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // The dialog is shown only while the fragment is attached and its child manager
                // has not saved state. Committing a dialog transaction after state is saved throws
                // IllegalStateException.
                if (fragment.isAdded() && !fragment.getChildFragmentManager().isStateSaved()) {
                    new ShieldReduceOnlyDialog().show(fragment.getChildFragmentManager(), "ShieldReduceOnlyDialog");
                }
                return Unit.INSTANCE;
            }
            default: {
                // The keyboard is hidden even when no pair or symbol is available and no dialog
                // opens.
                fragment.hideKeyboard();
                ShieldMarketPair pair = fragment.getViewModel().getMarketPair();
                if (pair != null) {
                    ShieldSymbol symbol = pair.getShieldSymbol();
                    if (symbol != null) {
                        Iterable leverageNodes = symbol.getLeverageNodes();
                        // Missing leverage nodes count as an empty list, so the dialog still
                        // receives the min and max bounds.
                        if (leverageNodes == null) {
                            leverageNodes = new ArrayList<>();
                        }
                        ArrayList<Integer> nodes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(leverageNodes, 10));
                        for (Number number : (Iterable<Number>) leverageNodes) {
                            nodes.add((int) number.longValue());
                        }
                        // The dialog's array is min, then the symbol's nodes in order, then max.
                        // For example, min 2, nodes [5, 10] and max 50 give [2, 5, 10, 50]; no
                        // bounds and no nodes give [1, 100].
                        ArrayList<Integer> allNodes = new ArrayList<>(nodes);
                        // Bounds fall back to 1x and 100x when the symbol leaves them unset.
                        Long minLeverage = symbol.getMinLeverage();
                        allNodes.add(0, minLeverage != null ? (int) minLeverage.longValue() : 1);
                        Long maxLeverage = symbol.getMaxLeverage();
                        allNodes.add(maxLeverage != null ? (int) maxLeverage.longValue() : 100);
                        // The current leverage is parsed back from the string that case 0 stores
                        // in the view model.
                        int currentLeverage = NumberParser.toInt(fragment.getViewModel().getLeverage().getValue());
                        int[] leverageArray = CollectionsKt.toIntArray(allNodes);
                        ShieldLeverageCallback callback = new ShieldLeverageCallback(fragment, 0);
                        ShieldAdjustLeverageDialogFragment dialog = new ShieldAdjustLeverageDialogFragment();
                        Bundle args = new Bundle();
                        args.putInt("currentLeverage", currentLeverage);
                        args.putIntArray("leverageNodes", leverageArray);
                        dialog.setArguments(args);
                        dialog.onLeverageSelected = callback;
                        dialog.show(fragment.getChildFragmentManager(), "ShieldAdjustLeverageDialogFragment");
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
