/*
 * One TextWatcher class serves three owners, picked by variant, and only afterTextChanged does any
 * work. Variant 0 writes the dialog field's text into the view model's hint state, and variant 1
 * clears FutureScaledOrder's randomSeed on any edit. Any other variant reads the text as a rate
 * and rewrites the TrailingStopRateView field to "5" when the rate is above 5.
 */
package com.landaza.shield.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.landaza.futures.common.widget.TrailingStopRateView;
import com.landaza.futures.trade.vu.ordertype.FutureScaledOrder;

import java.math.BigDecimal;

import kotlin.text.StringsKt;

import app.ui.binding.TrailingStopRateBinding;

public final class MultiTextWatcher implements TextWatcher {
   public final int variant;
   /**
    * Must be of the type its variant casts to, or afterTextChanged throws ClassCastException.
    */
   public final Object target;

   public MultiTextWatcher(Object target, int variant) {
      this.variant = variant;
      this.target = target;
   }

   private final void onBeforeChangeEnd(int start, int count, int after, CharSequence sequence) {
   }

   private final void onBeforeChangeStart(int start, int count, int after, CharSequence sequence) {
   }

   private final void onChangeEnd(int start, int count, int after, CharSequence sequence) {
   }

   private final void onChangeSpanEnd(int start, int count, int after, CharSequence sequence) {
   }

   private final void onChangeSpanStart(int start, int count, int after, CharSequence sequence) {
   }

   private final void onChangeStart(int start, int count, int after, CharSequence sequence) {
   }

   @Override
   public final void afterTextChanged(Editable editable) {
      switch(this.variant) {
      case 0:
         ShieldPositionTpSlDialogFragment fragment = (ShieldPositionTpSlDialogFragment)this.target;
         // Null or blank text is stored as an empty string, so "  " becomes "" and the hint state
         // never holds whitespace only.
         if (editable != null && !StringsKt.isBlank(editable.toString())) {
            fragment.getViewModel().getHintState().setValue(editable.toString());
         } else {
            fragment.getViewModel().getHintState().setValue("");
         }
         return;
      case 1:
         ((FutureScaledOrder)this.target).randomSeed = null;
         return;
      default:
         // A null editable becomes the text "null", which the BigDecimal constructor rejects, so
         // the catch turns it into zero.
         String text = String.valueOf(editable);
         BigDecimal rate;
         try {
            // Empty text, a lone dot and any text with a percent sign count as zero, so "12%"
            // gives zero while "5.5" parses to 5.5.
            rate = text.length() == 0 || text.equals(".") || StringsKt.contains(text, "%", false) ? BigDecimal.ZERO
                  : new BigDecimal(text);
         } catch (Exception e) {
            // Other unparsable text such as "1.2.3" or "-" also becomes zero, so a bad entry never
            // leaves the rate unset.
            rate = BigDecimal.ZERO;
         }

         // caps the trailing stop rate at 5
         if (rate.compareTo(BigDecimal.valueOf(5)) > 0) {
            // Only a rate strictly above 5 is rewritten: 5 itself stays, while 5.01 or 7 becomes
            // "5".
            TrailingStopRateBinding binding = ((TrailingStopRateView)this.target).getBinding();
            EditText editText;
            if (binding != null) {
               editText = binding.inputField.getEditText();
            } else {
               editText = null;
            }

            if (editText != null) {
               // If this watcher is on that same field, setText calls it again, but "5" is not
               // above 5, so the second pass changes nothing.
               editText.setText("5");
            }

            if (editText != null) {
               // Places the cursor after the new "5" so further typing appends to it.
               editText.setSelection(editText.getText().length());
            }
         }
         return;
      }
   }

   @Override
   public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
      int variant = this.variant;
   }

   @Override
   public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
      int variant = this.variant;
   }
}
