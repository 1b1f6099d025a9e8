/*
 * Wraps a layout whose root is a FutureZoneTypesTipsRootView, holding a LinearLayout container and
 * a title TextView; getRoot returns that custom root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.landaza.futures.common.widget.FutureZoneTypesTipsRootView;

public final class ZoneTypesTipsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FutureZoneTypesTipsRootView root;

  /**
   * The extraLayer argument becomes the container field, and titleText is stored under its own
   * name.
   */
  public ZoneTypesTipsBinding(@NonNull final FutureZoneTypesTipsRootView root,
      @NonNull final LinearLayout extraLayer, @NonNull final TextView titleText) {
    this.root = root;
    this.container = extraLayer;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
