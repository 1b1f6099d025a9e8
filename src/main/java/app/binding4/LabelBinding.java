/*
 * Holds an already-built LinearLayout root and the TextView label that the caller passes in; it
 * looks nothing up itself, and getRoot hands back the root as the binding's view.
 */
package app.binding4;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class LabelBinding implements androidx.viewbinding.ViewBinding {
   @NonNull
   public final LinearLayout rootView;
   @NonNull
   public final TextView label;

   public LabelBinding(@NonNull LinearLayout rootView, @NonNull TextView label) {
      this.rootView = rootView;
      this.label = label;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return this.rootView;
   }
}
