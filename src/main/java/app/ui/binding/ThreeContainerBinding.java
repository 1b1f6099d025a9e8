/*
 * Exposes two ConstraintLayout containers and a title TextView under a ConstraintLayout root,
 * which getRoot returns.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ThreeContainerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout firstContainer;

  @NonNull
  public final ConstraintLayout secondContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout root;

  /**
   * Position matters since two TextViews are accepted: titleText is the fifth argument and is the
   * one stored in the titleText field, while firstContainer and secondContainer follow root in
   * that order.
   */
  public ThreeContainerBinding(@NonNull final ConstraintLayout root,
      @NonNull final ConstraintLayout firstContainer,
      @NonNull final ConstraintLayout secondContainer, @NonNull final ImageView icon,
      @NonNull final TextView titleText, @NonNull final TextView content) {
    this.root = root;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
