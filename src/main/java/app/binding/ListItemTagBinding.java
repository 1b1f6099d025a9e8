/*
 * Holds the same views as ItemTagBinding minus its two optional tool bar icons. It is filled only
 * through the constructor, with no lookups and no checks.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velnenor.android.uikit.tag.AsterTag;

import androidx.viewbinding.ViewBinding;

public final class ListItemTagBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewFirst;

  @NonNull
  public final AppCompatImageView imageViewSecond;

  @NonNull
  public final AppCompatImageView imageViewThird;

  @NonNull
  public final AppCompatImageView imageViewFourth;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final AsterTag tag;

  @NonNull
  public final TextView textView;

  /**
   * The parameter list matches ItemTagBinding's constructor in type and order, with the root
   * eighth and the AsterTag last. Nothing is looked up, so the caller supplies every view.
   */
  public ListItemTagBinding(@NonNull ImageView imageView, @NonNull LinearLayout linearLayout,
      @NonNull TextView textView, @NonNull AppCompatImageView imageViewFirst,
      @NonNull AppCompatImageView imageViewSecond, @NonNull AppCompatImageView imageViewThird,
      @NonNull AppCompatImageView imageViewFourth, @NonNull ConstraintLayout rootView,
      @NonNull AsterTag tag) {
    this.rootView = rootView;
    this.imageViewFirst = imageViewFirst;
    this.imageViewSecond = imageViewSecond;
    this.imageViewThird = imageViewThird;
    this.imageViewFourth = imageViewFourth;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    // Fields are assigned in a different order from their declaration. Since each assignment is
    // independent, the order has no effect.
    this.tag = tag;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
