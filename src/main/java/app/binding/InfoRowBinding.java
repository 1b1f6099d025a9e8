/*
 * Holds a row's root, an image, an icon and two texts. All of them come in through the
 * constructor, since there is no bind here, and getRoot returns the root given.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class InfoRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final TextView textViewFirst;

  @NonNull
  public final TextView textViewSecond;

  /**
   * Every argument is stored unchecked. The caller must find the views under rootView itself and
   * pass them in parameter order.
   */
  public InfoRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull AppCompatImageView iconView, @NonNull TextView textViewFirst,
      @NonNull TextView textViewSecond) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.iconView = iconView;
    this.textViewFirst = textViewFirst;
    this.textViewSecond = textViewSecond;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
