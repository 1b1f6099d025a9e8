package app.binding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the four ly_share_nezha children. Despite the iv prefix, ivNezhaShareName and
 * ivNezhaShareTip are TextViews.
 */
public final class NezhaShareBinding implements n3.a_2 {
   @NonNull
   public final ConstraintLayout rootView;
   public final ImageView ivNezhaShareLogo;
   public final TextView ivNezhaShareName;
   public final ImageView ivNezhaShareQrcode;
   public final TextView ivNezhaShareTip;

   public NezhaShareBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivNezhaShareLogo, @NonNull TextView ivNezhaShareName, @NonNull ImageView ivNezhaShareQrcode, @NonNull TextView ivNezhaShareTip) {
      this.rootView = rootView;
      this.ivNezhaShareLogo = ivNezhaShareLogo;
      this.ivNezhaShareName = ivNezhaShareName;
      this.ivNezhaShareQrcode = ivNezhaShareQrcode;
      this.ivNezhaShareTip = ivNezhaShareTip;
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
