/*
 * Takes a whole-number percent and writes the result into the view model's form state, clearing
 * the error message each time. For a percent-type alert the number itself becomes the percent
 * input. For other types it is turned into a target price from the last price and written as the
 * price input. New alerts always use 1 + p/100, whatever the direction, while existing alerts
 * follow isRise. Every write uses a compare-and-set retry loop so concurrent changes to other
 * fields survive.
 */
package com.landaza.marketdetail.pricealert.create;

import androidx.compose.runtime.t3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class PercentChangeHandler implements Function1 {
    public final CreateAlertViewModel viewModel;
    public final boolean isNewAlert;
    public final t3_2 stateHolder;

    public PercentChangeHandler(
            CreateAlertViewModel viewModel,
            boolean isNewAlert,
            t3_2 stateHolder
    ) {
        this.viewModel = viewModel;
        this.isNewAlert = isNewAlert;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object capturedObj) {
        int capturedInt = ((Integer) capturedObj).intValue();
        t3_2 viewState = stateHolder;
        if (((CreateAlertUiState) viewState.getValue()).getType().isPercent()) {
            // The percent is formatted with precision 0, and the price input is left untouched.
            double percentValue = (double) capturedInt;
            MutableStateFlow flow = viewModel.formState;
            Object value;
            CreateAlertUiState current;
            do {
                value = flow.getValue();
                current = (CreateAlertUiState) value;
            } while (!flow.compareAndSet(value, current.copy(current.getEditingId(), current.getSymbol(), current.getDisplaySymbol(), current.getBaseAsset(), current.getQuoteAsset(), current.getIconUrl(), current.getMarketKind(), current.getLastPrice(), current.getChangePercent(), current.getPricePrecision(), current.getType(), current.getPriceInput(), current.getPeriod(), CreateAlertViewModel.formatPrice(0, percentValue), current.getFrequency(), current.getSubmitting(), null, current.getBaseline())));
        } else if (isNewAlert) {
            // needsPriceFill is cleared even when lastPrice is null and no price is written.
            viewModel.needsPriceFill = false;
            MutableStateFlow flow2 = viewModel.formState;
            Double lastPrice = ((CreateAlertUiState) flow2.getValue()).getLastPrice();
            if (lastPrice != null) {
                double currentPrice = lastPrice.doubleValue();
                // Precision is read once before the loop, so a retry keeps this value.
                int pricePrecision = ((CreateAlertUiState) flow2.getValue()).getPricePrecision();
                // With capturedInt 5 the factor is 5/100 + 1 = 1.05, so a last price of 200 gives
                // a target of 210; with -5 the factor is 0.95 and the target is 190. The 100.0f
                // literal widens to exactly 100.0.
                double convertedPrice = ((double) capturedInt / (double) 100.0f) + 1.0d;
                double targetPrice = currentPrice * convertedPrice;
                Object value2;
                CreateAlertUiState current;
                do {
                    value2 = flow2.getValue();
                    current = (CreateAlertUiState) value2;
                } while (!flow2.compareAndSet(value2, current.copy(current.getEditingId(), current.getSymbol(), current.getDisplaySymbol(), current.getBaseAsset(), current.getQuoteAsset(), current.getIconUrl(), current.getMarketKind(), current.getLastPrice(), current.getChangePercent(), current.getPricePrecision(), current.getType(), CreateAlertViewModel.formatPrice(pricePrecision, targetPrice), current.getPeriod(), current.getPercentInput(), current.getFrequency(), current.getSubmitting(), null, current.getBaseline())));
            }
        } else {
            viewModel.needsPriceFill = false;
            MutableStateFlow flow3 = viewModel.formState;
            Double lastPrice2 = ((CreateAlertUiState) flow3.getValue()).getLastPrice();
            if (lastPrice2 != null) {
                double currentPrice = lastPrice2.doubleValue();
                int pricePrecision = ((CreateAlertUiState) flow3.getValue()).getPricePrecision();
                double percentFraction = (double) capturedInt / (double) 100.0f;
                double targetPrice;
                // A rising alert at 5 on a last price of 200 targets 200 × 1.05 = 210, and any
                // other type targets 200 × 0.95 = 190.
                if (((CreateAlertUiState) flow3.getValue()).getType().isRise()) {
                    targetPrice = currentPrice * (percentFraction + 1.0d);
                } else {
                    targetPrice = currentPrice * (1.0d - percentFraction);
                }
                Object value3;
                CreateAlertUiState current;
                do {
                    value3 = flow3.getValue();
                    current = (CreateAlertUiState) value3;
                } while (!flow3.compareAndSet(value3, current.copy(current.getEditingId(), current.getSymbol(), current.getDisplaySymbol(), current.getBaseAsset(), current.getQuoteAsset(), current.getIconUrl(), current.getMarketKind(), current.getLastPrice(), current.getChangePercent(), current.getPricePrecision(), current.getType(), CreateAlertViewModel.formatPrice(pricePrecision, targetPrice), current.getPeriod(), current.getPercentInput(), current.getFrequency(), current.getSubmitting(), null, current.getBaseline())));
            }
        }
        return Unit.INSTANCE;
    }
}
