/*
 * Binds a dialog layout with a tab switcher, a close icon and a frame container under a
 * ConstraintLayout root. bind checks four IDs in order and throws on the first null lookup. It
 * builds the binding from three of those views; the title text view must be present but is not
 * kept.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.layout.t1_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.landaza.futures.common.R;
import com.landaza.widget.tablayout.XTabLayout;

import androidx.viewbinding.ViewBinding;

public final class DialogTabBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final XTabLayout xtlModeSwitcher;

  public DialogTabBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final FrameLayout flContainer, @NonNull final ImageView ivClose,
      @NonNull final XTabLayout xtlModeSwitcher) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivClose = ivClose;
    this.xtlModeSwitcher = xtlModeSwitcher;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * The order of checks decides which ID the error names. With both iv_close and tv_dialog_title
   * absent, the message names iv_close because it is tried first.
   */
  @NonNull
  public static DialogTabBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      id = R.id.fl_container;
      final FrameLayout flContainer = (FrameLayout) t1_2.u(id, rootView);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_close;
      final ImageView ivClose = (ImageView) t1_2.u(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      // bind cannot succeed without this view, yet its result is only compared with null and never
      // passed on.
      id = R.id.tv_dialog_title;
      final TextView tvDialogTitle = (TextView) t1_2.u(id, rootView);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.xtl_mode_switcher;
      final XTabLayout xtlModeSwitcher = (XTabLayout) t1_2.u(id, rootView);
      if (xtlModeSwitcher == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a missing child is reported
      // before any ClassCastException from a root of another type.
      return new DialogTabBinding((ConstraintLayout) rootView, flContainer, ivClose,
          xtlModeSwitcher);
    }
    final String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
