package app.binding4;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * ivQrcode is the only child view kept; the other views under ly_share are checked in
 * ShareDialogBinding.bind but dropped.
 */
public final class QrcodeBinding implements n3.a_2 {
   @NonNull
   public final ConstraintLayout rootView;
   public final ImageView ivQrcode;

   public QrcodeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivQrcode) {
      this.rootView = rootView;
      this.ivQrcode = ivQrcode;
   }

   @NonNull
   public final ConstraintLayout getLayout() {
      return this.rootView;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return this.rootView;
   }
}
