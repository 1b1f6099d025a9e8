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
         // Validation runs only when focus is lost. The order is fixed: first, second, the pair,
         // extra, then the two hint inputs.
         if (!hasFocus) {
            OrderFormBinding binding = component.binding;
            String secondText = null;
            // A null binding passes a null field into the check, so the checks must accept a
            // missing view.
            component.checkFirstInput(binding != null ? binding.firstInput : null, component.getFirstValue());
            OrderFormBinding currentBinding = component.binding;
            component.checkSecondInput(currentBinding != null ? currentBinding.secondInput : null, component.getSecondValue());
            component.checkInputPair(component.getPairFirst(), component.getPairSecond());
            component.checkExtraInput(component.extraInput, component.getExtraValue());
            TwoHintsEditText firstHintInput = component.firstHintInput;
            String inputText;
            if (firstHintInput != null) {
               inputText = firstHintInput.getInputText();
            } else {
               inputText = null;
            }

            String empty = "";
            // A null hint input or null text is checked as an empty string and never as null.
            component.checkFirstHintInput(firstHintInput, inputText == null ? "" : inputText);
            TwoHintsEditText secondHintInput = component.secondHintInput;
            if (secondHintInput != null) {
               secondText = secondHintInput.getInputText();
            }

            component.checkSecondHintInput(secondHintInput, secondText != null ? secondText : empty);
         }
         return;
      default:
         ((SpotPlaceOrderComponent)this.target).focusEvents.tryEmit(hasFocus);
         return;
      }
   }
}
