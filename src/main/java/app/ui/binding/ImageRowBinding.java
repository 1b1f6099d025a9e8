/*
 * Holds typed references to a row of two icons, each inside its own ConstraintLayout container,
 * under a ConstraintLayout root that getRoot returns.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final ConstraintLayout leftContainer;

  @NonNull
  public final AppCompatImageView rightIcon;

  @NonNull
  public final ConstraintLayout rightContainer;

  /**
   * Copies the five views into final fields without checks. The left and right pairs share types,
   * so swapped arguments would compile and bind the wrong side.
   */
  public ImageRowBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView leftIcon,
      @NonNull ConstraintLayout leftContainer, @NonNull AppCompatImageView rightIcon,
      @NonNull ConstraintLayout rightContainer) {
    this.rootView = rootView;
    this.leftIcon = leftIcon;
    this.leftContainer = leftContainer;
    this.rightIcon = rightIcon;
    this.rightContainer = rightContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
