package com.landaza.shield.dialog;

import android.view.View;

import com.landaza.spot.classic.trade.component.SpotPlaceOrderComponent;
import com.landaza.spot.framework.widget.TwoHintsEditText;
import com.landaza.spot.grid.trade.component.WeldaNiaPlaceOrderComponent;

import spot.binding.OrderFormBinding;

/**
 * One focus listener for three targets, chosen by variant. The target is cast to the type that
 * variant expects, so a mismatched pair throws ClassCastException.
 */
public final class MultiFocusChangeListener implements View.OnFocusChangeListener {
   public final int variant;
   public final Object target;

   public MultiFocusChangeListener(Object target, int variant) {
      this.variant = variant;
      this.target = target;
   }

   @Override
   public final void onFocusChange(View view, boolean hasFocus) {
      switch(this.variant) {
      case 0:
         ((ShieldPositionTpSlDialogFragment)this.target).inputFocused = hasFocus;
         return;
      case 1:
         WeldaNiaPlaceOrderComponent component = (WeldaNiaPlaceOrderComponent)this.target;
         // Validation runs only when focus is lost. The order is fixed: lower, upper, the quote
         // amount, the base amount, then the stop-loss and trigger inputs.
         if (!hasFocus) {
            OrderFormBinding binding = component.binding;
            // A null binding passes a null field into the check, so the checks must accept a
            // missing view.
            component.applyLowerPrice(binding != null ? binding.firstInput : null, component.getLowerLimit());
            OrderFormBinding currentBinding = component.binding;
            component.applyUpperPrice(currentBinding != null ? currentBinding.secondInput : null, component.getUpperLimit());
            component.validateQuoteAmount(component.getQuoteInput(), component.getQuoteQty());
            TwoHintsEditText baseInput = component.baseQtyInput;
            // A null input or null text is checked as an empty string and never as null.
            component.validateBaseAmount(baseInput, baseInput != null ? baseInput.getInputText() : "");
            TwoHintsEditText stopLossInput = component.stopLowerInput;
            component.validatePriceInput(stopLossInput, stopLossInput != null ? stopLossInput.getInputText() : "");
            component.validateTriggerPrice(component.triggerPriceInput, component.getTriggerPrice());
         }
         return;
      default:
         ((SpotPlaceOrderComponent)this.target).focusEvents.tryEmit(hasFocus);
         return;
      }
   }
}
