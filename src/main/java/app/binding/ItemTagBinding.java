package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velnenor.android.uikit.tag.AsterTag;

import n3.a_2;

/**
 * Holds the views of a tag item. There is no bind method, so callers build it only through the
 * constructor.
 */
public final class ItemTagBinding implements a_2 {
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
  public final TextView textView;

  @NonNull
  public final AsterTag tag;

  /**
   * Parameters run in a different order from the fields. The root is eighth, after four
   * AppCompatImageView arguments of one type, so a swapped pair still compiles.
   */
  public ItemTagBinding(@NonNull ImageView imageView, @NonNull LinearLayout linearLayout,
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
    this.textView = textView;
    this.tag = tag;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
