/*
 * Holds the views of a titled list inside an intercepting frame layout under a linear-layout root:
 * a divider, an icon, a title, a recycler view and the frame itself.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.landaza.widget.InterceptFrameLayout;
import androidx.viewbinding.ViewBinding;

public final class InterceptListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final InterceptFrameLayout interceptLayout;

  /**
   * Arguments arrive in a different order from the fields, with the root third after the divider
   * and icon; callers must follow this parameter order, not the field order.
   */
  public InterceptListBinding(@NonNull View divider, @NonNull ImageView iconImage,
      @NonNull LinearLayout rootView, @NonNull TextView titleText,
      @NonNull RecyclerView recyclerView, @NonNull InterceptFrameLayout interceptLayout) {
    this.rootView = rootView;
    this.divider = divider;
    this.iconImage = iconImage;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.interceptLayout = interceptLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
