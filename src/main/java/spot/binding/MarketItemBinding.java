/*
 * Binds a market row built as a ConstraintLayout holding a frame container, two icons, cover and
 * logo images, an inner content layout, title and subtitle labels, a tag, and price and change
 * labels. bind resolves these eleven children in the same order they are later passed to the
 * constructor and aborts at the first absent one. The constructor copies them into final fields
 * that getRoot and callers read. The root itself is never looked up; it is only cast once every
 * child is found.
 */
package spot.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.layout.t1_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landaza.spot.R;
import com.velnenor.android.uikit.tag.AsterTag;

/**
 * Built through {@link #bind} or the twelve-argument constructor. The arguments are positional and
 * several share a type, so a misordered call still compiles.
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

  /** Binds the spot symbol bar (spot_view_symbol_bar); the first missing view is reported. */
  @NonNull
  public static MarketItemBinding bind(@NonNull View rootView) {
    // id always names the lookup in progress. For example, if symbol_bar_tag is missing, id is
    // R.id.symbol_bar_tag when control leaves the block, and the price and change lookups never
    // run.
    int id;
    missingId: {
      id = R.id.symbol_bar_container;
      // A view that exists under this id but has another type fails the cast with
      // ClassCastException instead of being reported as missing. The same holds for every lookup
      // below.
      FrameLayout containerView = (FrameLayout) t1_2.u(id, rootView);
      if (containerView == null) {
        break missingId;
      }
      id = R.id.symbol_bar_left_icon;
      ImageView leftIcon = (ImageView) t1_2.u(id, rootView);
      if (leftIcon == null) {
        break missingId;
      }
      id = R.id.symbol_bar_right_icon;
      ImageView rightIcon = (ImageView) t1_2.u(id, rootView);
      if (rightIcon == null) {
        break missingId;
      }
      id = R.id.symbol_bar_cover_image;
      AppCompatImageView coverImage = (AppCompatImageView) t1_2.u(id, rootView);
      if (coverImage == null) {
        break missingId;
      }
      id = R.id.symbol_bar_logo_image;
      AppCompatImageView logoImage = (AppCompatImageView) t1_2.u(id, rootView);
      if (logoImage == null) {
        break missingId;
      }
      id = R.id.symbol_bar_content;
      // content is a second ConstraintLayout nested inside the root, distinct from rootView even
      // though both share a type.
      ConstraintLayout content = (ConstraintLayout) t1_2.u(id, rootView);
      if (content == null) {
        break missingId;
      }
      id = R.id.symbol_bar_title;
      TextView titleText = (TextView) t1_2.u(id, rootView);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.symbol_bar_subtitle;
      TextView subtitleText = (TextView) t1_2.u(id, rootView);
      if (subtitleText == null) {
        break missingId;
      }
      id = R.id.symbol_bar_tag;
      AsterTag tag = (AsterTag) t1_2.u(id, rootView);
      if (tag == null) {
        break missingId;
      }
      id = R.id.symbol_bar_price;
      TextView priceText = (TextView) t1_2.u(id, rootView);
      if (priceText == null) {
        break missingId;
      }
      id = R.id.symbol_bar_change;
      TextView changeText = (TextView) t1_2.u(id, rootView);
      if (changeText == null) {
        break missingId;
      }
      // The cast requires the root passed to bind to be a ConstraintLayout; any other type throws
      // only after all eleven lookups pass.
      return new MarketItemBinding((ConstraintLayout) rootView, containerView, leftIcon, rightIcon, coverImage,
          logoImage, content, titleText, subtitleText, tag, priceText, changeText);
    }
    // getResourceName turns the numeric id into its package:type/entry name through the root's
    // Resources, so the message shows a readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
