/*
 * Gathers a tag item's views into typed fields. bind checks nine child ids under the root in a
 * fixed order and throws on the first null lookup. It passes eight of the found views, plus the
 * root, to the constructor. The constructor then adds two optional icons through findViewById, so
 * those icons are null rather than fatal when absent. getRoot returns the ConstraintLayout root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.layout.t1_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.landaza.marketdetail.R;
import com.velnenor.android.uikit.tag.AsterTag;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of a tag item. The futures tool bar builds it through bind, other callers
 * through the constructor.
 */
public final class ItemTagBinding implements ViewBinding {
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

  /** The futures tool bar's label and activity icons, looked up under the root (null where absent). */
  @Nullable
  public final AppCompatImageView imgToolbarLabel;

  @Nullable
  public final AppCompatImageView imgToolbarActivity;

  /**
   * Parameter order differs from field order: imageView comes first and the root eighth. The four
   * AppCompatImageView slots share one type, so a mix-up among them still compiles.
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
    // Looked up on every construction, whether through bind or directly. bind never checks these
    // ids, so a layout lacking them still binds with null here, and readers of these fields must
    // handle null.
    this.imgToolbarLabel = rootView.findViewById(R.id.img_toolbar_label);
    this.imgToolbarActivity = rootView.findViewById(R.id.img_toolbar_activity);
  }

  /**
   * Looks up the futures tool bar's views under rootView, as the bar's binding lambda (z1_2 kind 19,
   * where R8 inlined this method) does: favourite, go back, price alert and share icons fill
   * imageViewFirst to imageViewFourth. The switch icon is only checked; the first missing view
   * throws, naming its id.
   */
  @NonNull
  public static ItemTagBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so the throw after the block names the view whose lookup
    // returned null.
    int id;
    missingId: {
      id = R.id.image_view_favorite;
      AppCompatImageView imageViewFavorite = (AppCompatImageView) t1_2.u(id, rootView);
      if (imageViewFavorite == null) {
        break missingId;
      }

      id = R.id.image_view_go_back;
      AppCompatImageView imageViewGoBack = (AppCompatImageView) t1_2.u(id, rootView);
      if (imageViewGoBack == null) {
        break missingId;
      }

      id = R.id.image_view_price_alert;
      AppCompatImageView imageViewPriceAlert = (AppCompatImageView) t1_2.u(id, rootView);
      if (imageViewPriceAlert == null) {
        break missingId;
      }

      id = R.id.image_view_share;
      AppCompatImageView imageViewShare = (AppCompatImageView) t1_2.u(id, rootView);
      if (imageViewShare == null) {
        break missingId;
      }

      // The switch icon's result is dropped after the null test. The icon is therefore required
      // for bind to succeed, but no field of this binding holds it.
      id = R.id.image_view_switch;
      if ((AppCompatImageView) t1_2.u(id, rootView) == null) {
        break missingId;
      }

      // In the constructor call below, ivSymbol becomes imageView, layer_switch_asset becomes
      // linearLayout and text_view_asset_symbol becomes textView.
      id = R.id.ivSymbol;
      ImageView ivSymbol = (ImageView) t1_2.u(id, rootView);
      if (ivSymbol == null) {
        break missingId;
      }

      id = R.id.layer_switch_asset;
      LinearLayout layerSwitchAsset = (LinearLayout) t1_2.u(id, rootView);
      if (layerSwitchAsset == null) {
        break missingId;
      }

      id = R.id.text_view_asset_symbol;
      TextView textViewAssetSymbol = (TextView) t1_2.u(id, rootView);
      if (textViewAssetSymbol == null) {
        break missingId;
      }

      // text_view_category is cast to AsterTag, not TextView, and ends up in the tag field.
      id = R.id.text_view_category;
      AsterTag textViewCategory = (AsterTag) t1_2.u(id, rootView);
      if (textViewCategory == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all nine checks, so a missing child
      // is reported before a wrong root type.
      return new ItemTagBinding(ivSymbol, layerSwitchAsset, textViewAssetSymbol, imageViewFavorite,
          imageViewGoBack, imageViewPriceAlert, imageViewShare, (ConstraintLayout) rootView,
          textViewCategory);
    }
    // Reached only by a break; getResourceName gives the package:type/entry name for id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
