/*
 * Wraps a ConstraintLayout and four views, two images and two texts. These are either handed in by
 * a caller such as ShareDialogBinding.bind or found by inflate after it builds the layout.
 * getLayout and getRoot return the same root object, the first typed as ConstraintLayout so
 * callers need no cast.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.landaza.launcher.R;

public final class NezhaShareBinding implements androidx.viewbinding.ViewBinding {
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

   /** Inflates launcher_layout_share_nezha (the channel's share card) and keeps its four views. */
   @NonNull
   public static NezhaShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // parent is passed only for its layout parameters while attachToRoot stays false, so the
      // inflater returns the new layout root itself rather than the parent.
      View root = inflater.inflate(R.layout.launcher_layout_share_nezha, parent, false);
      // Attaching happens by hand; with attachToParent true but parent null, the root is returned
      // unattached.
      if (attachToParent && parent != null) {
         parent.addView(root);
      }
      // The casts assume the layout's top view is a ConstraintLayout and each id names a view of
      // the listed type; a mismatch throws ClassCastException.
      return new NezhaShareBinding((ConstraintLayout) root, (ImageView) root.findViewById(R.id.iv_nezha_share_logo),
            (TextView) root.findViewById(R.id.iv_nezha_share_name), (ImageView) root.findViewById(R.id.iv_nezha_share_qrcode),
            (TextView) root.findViewById(R.id.iv_nezha_share_tip));
   }
}
