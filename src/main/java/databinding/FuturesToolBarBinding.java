package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.velnenor.android.uikit.tag.AsterTag;
import n3.a_2;

/** The views of the market detail tool bar: symbol, asset switch, category tag and the action icons. */
public final class FuturesToolBarBinding implements a_2 {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSymbol;

  @NonNull
  public final LinearLayout layerSwitchAsset;

  @NonNull
  public final TextView textViewAssetSymbol;

  @NonNull
  public final AppCompatImageView imageViewFavorite;

  @NonNull
  public final AppCompatImageView imageViewGoBack;

  @NonNull
  public final AppCompatImageView imageViewPriceAlert;

  @NonNull
  public final AppCompatImageView imageViewShare;

  @NonNull
  public final AsterTag textViewCategory;

  public FuturesToolBarBinding(@NonNull ImageView ivSymbol,
      @NonNull LinearLayout layerSwitchAsset,
      @NonNull TextView textViewAssetSymbol,
      @NonNull AppCompatImageView imageViewFavorite,
      @NonNull AppCompatImageView imageViewGoBack,
      @NonNull AppCompatImageView imageViewPriceAlert,
      @NonNull AppCompatImageView imageViewShare,
      @NonNull ConstraintLayout rootView,
      @NonNull AsterTag textViewCategory) {
    this.rootView = rootView;
    this.ivSymbol = ivSymbol;
    this.layerSwitchAsset = layerSwitchAsset;
    this.textViewAssetSymbol = textViewAssetSymbol;
    this.imageViewFavorite = imageViewFavorite;
    this.imageViewGoBack = imageViewGoBack;
    this.imageViewPriceAlert = imageViewPriceAlert;
    this.imageViewShare = imageViewShare;
    this.textViewCategory = textViewCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
