/*
 * Holds a LinearLayout root, an ImageView icon and a FrameLayout container, all set in the
 * constructor. getRoot returns the LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ImageFrameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final FrameLayout container;

  /**
   * The icon and the container are stored exactly as passed; nothing is copied.
   */
  public ImageFrameBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.icon = icon;
    this.container = container;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
