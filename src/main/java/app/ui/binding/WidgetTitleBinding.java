/*
 * Binds a widget title layout, holding a title text view and a shape image view, to whatever root
 * view it is given. bind checks the two IDs in order and throws, naming the first whose lookup
 * yields null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.layout.t1_2;

import com.landaza.futures.common.R;

import androidx.viewbinding.ViewBinding;

public final class WidgetTitleBinding implements ViewBinding {
  /**
   * Typed as plain View, so bind stores the root without any cast, and any View subclass is
   * accepted as root.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView tvWidgetChainDirectionMonitorTitle;

  @NonNull
  public final ImageView vWidgetShape;

  public WidgetTitleBinding(@NonNull final View rootView,
      @NonNull final TextView tvWidgetChainDirectionMonitorTitle,
      @NonNull final ImageView vWidgetShape) {
    this.rootView = rootView;
    this.tvWidgetChainDirectionMonitorTitle = tvWidgetChainDirectionMonitorTitle;
    this.vWidgetShape = vWidgetShape;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTitleBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      id = R.id.tv_widget_title;
      // Looked up by R.id.tv_widget_title but stored under a longer field name, so the ID and the
      // field name differ.
      final TextView tvWidgetChainDirectionMonitorTitle = (TextView) t1_2.u(id, rootView);
      if (tvWidgetChainDirectionMonitorTitle == null) {
        break missingId;
      }

      id = R.id.v_widget_shape;
      final ImageView vWidgetShape = (ImageView) t1_2.u(id, rootView);
      if (vWidgetShape == null) {
        break missingId;
      }

      return new WidgetTitleBinding(rootView, tvWidgetChainDirectionMonitorTitle, vWidgetShape);
    }
    // If tv_widget_title yields null, the second lookup never runs and the message names
    // tv_widget_title.
    final String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
