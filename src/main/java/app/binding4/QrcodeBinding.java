/*
 * Wraps a ConstraintLayout root and its single QR ImageView. It is built either by
 * ShareDialogBinding.bind from views already found or by inflate from a layout. getLayout and
 * getRoot return the same root object.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.landaza.launcher.R;

public final class QrcodeBinding implements androidx.viewbinding.ViewBinding {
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

   /** Inflates launcher_layout_share (the QR share bar) and keeps its QR image. */
   @NonNull
   public static QrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is false, so the returned view is the layout's own root; attaching follows
      // below and happens only when a parent is given.
      View root = inflater.inflate(R.layout.launcher_layout_share, parent, false);
      if (attachToParent && parent != null) {
         parent.addView(root);
      }
      // The cast to ConstraintLayout requires the layout's top view to be one, otherwise
      // ClassCastException is thrown.
      return new QrcodeBinding((ConstraintLayout) root, (ImageView) root.findViewById(R.id.iv_qrcode));
   }
}
