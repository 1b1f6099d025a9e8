package spot.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velnenor.android.uikit.tag.AsterTag;

/**
 * Built only through the twelve-argument constructor. The arguments are positional and several
 * share a type, so a misordered call still compiles.
 */
public final class MarketItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerView;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final AppCompatImageView coverImage;

  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final AsterTag tag;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView changeText;

  /**
   * These pairs can be swapped silently: rootView and content (both ConstraintLayout), leftIcon
   * and rightIcon, coverImage and logoImage, and the four TextViews titleText, subtitleText,
   * priceText and changeText.
   */
  public MarketItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerView, @NonNull ImageView leftIcon,
      @NonNull ImageView rightIcon, @NonNull AppCompatImageView coverImage,
      @NonNull AppCompatImageView logoImage, @NonNull ConstraintLayout content,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull AsterTag tag,
      @NonNull TextView priceText, @NonNull TextView changeText) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.coverImage = coverImage;
    this.logoImage = logoImage;
    this.content = content;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.tag = tag;
    this.priceText = priceText;
    this.changeText = changeText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
