/*
 * Opens a bottom-sheet tip about the break-even price when the tip is clicked.
 */
package com.landaza.futures.common.position;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;

import com.landaza.base.ext.ViewExt;
import com.landaza.common.R;
import com.landaza.futures.common.dialog.FutureTipBottomSheetDialog;
import com.landaza.widget.TipsTextView;

import kotlin.Pair;

public final class BreakEvenTipClickHandler implements TipsTextView.TipClickListener {
   public final FragmentManager fragmentManager;

   public BreakEvenTipClickHandler(FragmentManager fragmentManager) {
      this.fragmentManager = fragmentManager;
   }

   @Override
   public final void onTipClick() {
      FragmentManager fragmentManager = this.fragmentManager;
      // Without a FragmentManager the click does nothing.
      if (fragmentManager != null) {
         Pair[] pairs = new Pair[3];
         String title = ViewExt.getStringOrEmpty(R.string.perp_position_break_even_price);
         String content = ViewExt.getStringOrEmpty(R.string.perp_position_break_even_price_tip);
         String buttonText = ViewExt.getStringOrEmpty(R.string.earn_tip_ok);
         FutureTipBottomSheetDialog dialog = new FutureTipBottomSheetDialog();
         // Title, body and button text come from string resources through getStringOrEmpty and
         // travel in the argument bundle under these three keys.
         pairs[0] = new Pair<>("arg_title", title);
         pairs[1] = new Pair<>("arg_content", content);
         pairs[2] = new Pair<>("arg_btn_text", buttonText);
         // Arguments are set before showDialog so they are in place when the fragment is added
         // under the FutureTipBottomSheetDialog tag.
         dialog.setArguments(BundleKt.bundleOf(pairs));
         dialog.showDialog(fragmentManager, "FutureTipBottomSheetDialog");
      }
   }
}
