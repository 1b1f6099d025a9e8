/*
 * Binds a LinearLayout dialog root by checking twelve ids in a fixed order. The ly_share and
 * ly_share_nezha lookups and the container lookup pass the root, while the five and four ids after
 * each sub-view pass that sub-view as the second argument of t1_2.u. From those results bind
 * builds a QrcodeBinding and a NezhaShareBinding, then finds the FrameLayout container. The first
 * null ends the chain with a NullPointerException naming that id.
 */
package app.binding4;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.layout.t1_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.landaza.launcher.R;

public final class ShareDialogBinding implements androidx.viewbinding.ViewBinding {
   public final NezhaShareBinding lyShareNezha;
   @NonNull
   public final LinearLayout rootView;
   public final FrameLayout shareContainer;
   public final QrcodeBinding lyShare;

   public ShareDialogBinding(@NonNull LinearLayout rootView, @NonNull QrcodeBinding lyShare, @NonNull NezhaShareBinding lyShareNezha, @NonNull FrameLayout shareContainer) {
      this.rootView = rootView;
      this.lyShare = lyShare;
      this.lyShareNezha = lyShareNezha;
      this.shareContainer = shareContainer;
   }

   @NonNull
   public static ShareDialogBinding bind(@NonNull View view) {
      // The cast runs before any check, so a view that is not a LinearLayout fails with
      // ClassCastException rather than the missing-view message.
      LinearLayout rootLayout = (LinearLayout)view;
      int id = R.id.ly_share;
      // The next five lookups pass lyShareView instead of view as the second argument.
      View lyShareView = t1_2.u(id, view);
      if (lyShareView != null) {
         id = R.id.iv_qrcode;
         ImageView ivQrcode = (ImageView)t1_2.u(id, lyShareView);
         if (ivQrcode != null) {
            id = R.id.tv_referral_code;
            TextView tvReferralCode = (TextView)t1_2.u(id, lyShareView);
            if (tvReferralCode != null) {
               id = R.id.tv_referral_code_value;
               TextView tvReferralCodeValue = (TextView)t1_2.u(id, lyShareView);
               if (tvReferralCodeValue != null) {
                  id = R.id.tv_tip;
                  TextView tvTip = (TextView)t1_2.u(id, lyShareView);
                  if (tvTip != null) {
                     id = R.id.tv_trade_anywhere;
                     TextView tvTradeAnywhere = (TextView)t1_2.u(id, lyShareView);
                     if (tvTradeAnywhere != null) {
                        // Only iv_qrcode is kept; the referral code, code value, tip and
                        // trade-anywhere texts must be non-null but are not stored. lyShareView
                        // must be a ConstraintLayout, or this cast throws.
                        QrcodeBinding qrcodeBinding = new QrcodeBinding((ConstraintLayout)lyShareView, ivQrcode);
                        id = R.id.ly_share_nezha;
                        // Looked up with the dialog root again, like ly_share; the four ids below
                        // are then passed lyShareNezhaView.
                        View lyShareNezhaView = t1_2.u(id, view);
                        if (lyShareNezhaView != null) {
                           id = R.id.iv_nezha_share_logo;
                           ImageView ivNezhaShareLogo = (ImageView)t1_2.u(id, lyShareNezhaView);
                           if (ivNezhaShareLogo != null) {
                              id = R.id.iv_nezha_share_name;
                              TextView ivNezhaShareName = (TextView)t1_2.u(id, lyShareNezhaView);
                              if (ivNezhaShareName != null) {
                                 id = R.id.iv_nezha_share_qrcode;
                                 ImageView ivNezhaShareQrcode = (ImageView)t1_2.u(id, lyShareNezhaView);
                                 if (ivNezhaShareQrcode != null) {
                                    id = R.id.iv_nezha_share_tip;
                                    TextView ivNezhaShareTip = (TextView)t1_2.u(id, lyShareNezhaView);
                                    if (ivNezhaShareTip != null) {
                                       // Built directly from the views just found rather than
                                       // through NezhaShareBinding.inflate, so nothing is inflated
                                       // here.
                                       NezhaShareBinding nezhaShareBinding = new NezhaShareBinding((ConstraintLayout)lyShareNezhaView, ivNezhaShareLogo, ivNezhaShareName, ivNezhaShareQrcode, ivNezhaShareTip);
                                       id = R.id.share_container;
                                       FrameLayout shareContainer = (FrameLayout)t1_2.u(id, view);
                                       if (shareContainer != null) {
                                          // Both sub-bindings already exist by the time
                                          // share_container is checked; if it is missing they are
                                          // dropped and the exception is thrown.
                                          return new ShareDialogBinding(rootLayout, qrcodeBinding, nezhaShareBinding, shareContainer);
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

      // id is reassigned before every lookup, so it names the first missing view; e.g. a null for
      // tv_tip inside ly_share leaves id at R.id.tv_tip.
      NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
      throw exception;
   }

   /**
    * Returns the same object as getRoot, typed as LinearLayout so callers need no cast.
    */
   @NonNull
   public final LinearLayout getRootLayout() {
      return this.rootView;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return this.rootView;
   }
}
