/*
 * Supplies one of two values for ShieldPositionTpSlDialogFragment, picked by variant. Variant 0
 * reads the is_long launch argument, and any other variant inflates the
 * shield_dialog_position_tpsl layout and builds a ShieldDialogPositionTpslBinding from it. The
 * binding is built by passing the layout's ids, in a fixed order, to t1_2.u with the inflated
 * view, stopping at the first null result. The call either returns a binding holding the root and
 * fifteen children, or throws a NullPointerException naming the first id that gave null.
 */
package com.landaza.shield.dialog;

import android.os.BaseBundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.layout.t1_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velnenor.android.uikit.button.AsterButton;
import com.velnenor.android.uikit.tag.AsterTag;
import com.landaza.finance.widgets.TextInputField;

import databinding.ShieldDialogPositionTpslBinding;

import kotlin.jvm.functions.Function0;

public final class TpSlDirectionOrBindingSupplier implements Function0 {
   /**
    * 0 selects the is_long lookup, and every other value selects inflation.
    */
   public final int variant;
   public final ShieldPositionTpSlDialogFragment fragment;

   public TpSlDirectionOrBindingSupplier(ShieldPositionTpSlDialogFragment fragment, int variant) {
      this.variant = variant;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      switch(this.variant) {
      case 0:
         BaseBundle arguments = this.fragment.getArguments();
         // A null bundle counts as long, but a bundle without is_long gives false, since
         // Bundle.getBoolean defaults to false, so the two absent cases disagree.
         return arguments != null ? arguments.getBoolean("is_long") : true;
      default:
         // Each call inflates a new tree with no parent and without attaching it, so the root
         // comes back unattached and the XML root's layout params are not applied.
         View view = this.fragment.getLayoutInflater().inflate(com.landaza.shield.R.layout.shield_dialog_position_tpsl, null, false);
         // holds the id of the view being looked up, reported if it is missing
         int missingId = com.landaza.shield.R.id.btnSave;
         // The chain checks twenty-two ids in all, and missingId is set before each lookup so that
         // on failure it holds exactly the id that gave null.
         AsterButton btnSave = (AsterButton)t1_2.u(missingId, view);
         if (btnSave != null) {
            missingId = com.landaza.shield.R.id.etSlPercentage;
            TextInputField etSlPercentage = (TextInputField)t1_2.u(missingId, view);
            if (etSlPercentage != null) {
               missingId = com.landaza.shield.R.id.etSlTriggerPrice;
               // The four input fields are looked up in this order: etSlPercentage,
               // etSlTriggerPrice, etTpPercentage, then etTpTriggerPrice.
               TextInputField etSlTriggerPrice = (TextInputField)t1_2.u(missingId, view);
               if (etSlTriggerPrice != null) {
                  missingId = com.landaza.shield.R.id.etTpPercentage;
                  TextInputField etTpPercentage = (TextInputField)t1_2.u(missingId, view);
                  if (etTpPercentage != null) {
                     missingId = com.landaza.shield.R.id.etTpTriggerPrice;
                     TextInputField etTpTriggerPrice = (TextInputField)t1_2.u(missingId, view);
                     if (etTpTriggerPrice != null) {
                        missingId = com.landaza.shield.R.id.ivClose;
                        ImageView ivClose = (ImageView)t1_2.u(missingId, view);
                        if (ivClose != null) {
                           missingId = com.landaza.shield.R.id.llSl;
                           // llSl and llTp are only checked for presence and are not passed to the
                           // binding, yet a layout without them still fails here.
                           if ((LinearLayout)t1_2.u(missingId, view) != null) {
                              missingId = com.landaza.shield.R.id.llTp;
                              if ((LinearLayout)t1_2.u(missingId, view) != null) {
                                 missingId = com.landaza.shield.R.id.tvDirection;
                                 AsterTag tvDirection = (AsterTag)t1_2.u(missingId, view);
                                 if (tvDirection != null) {
                                    missingId = com.landaza.shield.R.id.tvEntryPriceTitle;
                                    TextView tvEntryPriceTitle = (TextView)t1_2.u(missingId, view);
                                    if (tvEntryPriceTitle != null) {
                                       missingId = com.landaza.shield.R.id.tvEntryPriceValue;
                                       TextView tvEntryPriceValue = (TextView)t1_2.u(missingId, view);
                                       if (tvEntryPriceValue != null) {
                                          missingId = com.landaza.shield.R.id.tvEstLiqPriceTitle;
                                          // tvEstLiqPriceTitle, and later tvSlTitle,
                                          // tvSymbolTitle, tvTitle and tvTpTitle, are likewise
                                          // only checked and not kept in the binding.
                                          if ((TextView)t1_2.u(missingId, view) != null) {
                                             missingId = com.landaza.shield.R.id.tvEstLiqPriceValue;
                                             TextView tvEstLiqPriceValue = (TextView)t1_2.u(missingId, view);
                                             if (tvEstLiqPriceValue != null) {
                                                missingId = com.landaza.shield.R.id.tvLeverage;
                                                AsterTag tvLeverage = (AsterTag)t1_2.u(missingId, view);
                                                if (tvLeverage != null) {
                                                   missingId = com.landaza.shield.R.id.tvMarkPriceTitle;
                                                   TextView tvMarkPriceTitle = (TextView)t1_2.u(missingId, view);
                                                   if (tvMarkPriceTitle != null) {
                                                      missingId = com.landaza.shield.R.id.tvMarkPriceValue;
                                                      TextView tvMarkPriceValue = (TextView)t1_2.u(missingId, view);
                                                      if (tvMarkPriceValue != null) {
                                                         missingId = com.landaza.shield.R.id.tvNote;
                                                         TextView tvNote = (TextView)t1_2.u(missingId, view);
                                                         if (tvNote != null) {
                                                            missingId = com.landaza.shield.R.id.tvSlTitle;
                                                            if ((TextView)t1_2.u(missingId, view) != null) {
                                                               missingId = com.landaza.shield.R.id.tvSymbolTitle;
                                                               if ((TextView)t1_2.u(missingId, view) != null) {
                                                                  missingId = com.landaza.shield.R.id.tvSymbolValue;
                                                                  TextView tvSymbolValue = (TextView)t1_2.u(missingId, view);
                                                                  if (tvSymbolValue != null) {
                                                                     missingId = com.landaza.shield.R.id.tvTitle;
                                                                     if ((TextView)t1_2.u(missingId, view) != null) {
                                                                        missingId = com.landaza.shield.R.id.tvTpTitle;
                                                                        if ((TextView)t1_2.u(missingId, view) != null) {
                                                                           // The root is cast to ConstraintLayout, so a layout
                                                                           // with another root type throws ClassCastException
                                                                           // even when every child is found. The arguments
                                                                           // follow the constructor's order: root, save button,
                                                                           // the four input fields, close icon, then the tags
                                                                           // and text views.
                                                                           return new ShieldDialogPositionTpslBinding((ConstraintLayout)view,
                                                                                 btnSave, etSlPercentage, etSlTriggerPrice, etTpPercentage, etTpTriggerPrice,
                                                                                 ivClose, tvDirection, tvEntryPriceTitle, tvEntryPriceValue, tvEstLiqPriceValue, tvLeverage,
                                                                                 tvMarkPriceTitle, tvMarkPriceValue, tvNote, tvSymbolValue);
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

         // Reached only when a lookup gave null, since a full chain returns above. getResourceName
         // gives the full package:type/entry form, so a missing ivClose yields a message ending in
         // id/ivClose.
         String resourceName = view.getResources().getResourceName(missingId);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
   }
}
