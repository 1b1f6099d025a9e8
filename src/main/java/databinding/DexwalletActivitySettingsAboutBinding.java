package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.imageview.ShapeableImageView;
import n3.a_2;

/** The views of the About page (dexwallet_activity_settings_about). */
public final class DexwalletActivitySettingsAboutBinding implements a_2 {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView settingAboutCheckUpTv;

  @NonNull
  public final TextView settingApiHostTv;

  @NonNull
  public final ShapeableImageView settingAsterIv;

  @NonNull
  public final TextView settingAsterVersionTv;

  @NonNull
  public final AppCompatTextView settingClearCacheAmountTv;

  @NonNull
  public final LinearLayout settingClearCacheLayout;

  @NonNull
  public final ImageView settingDiscordIv;

  @NonNull
  public final ImageView settingDuneIv;

  @NonNull
  public final ImageView settingTgIv;

  @NonNull
  public final ImageView settingTwitterIv;

  public DexwalletActivitySettingsAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView settingAboutCheckUpTv,
      @NonNull TextView settingApiHostTv,
      @NonNull ShapeableImageView settingAsterIv,
      @NonNull TextView settingAsterVersionTv,
      @NonNull AppCompatTextView settingClearCacheAmountTv,
      @NonNull LinearLayout settingClearCacheLayout,
      @NonNull ImageView settingDiscordIv,
      @NonNull ImageView settingDuneIv,
      @NonNull ImageView settingTgIv,
      @NonNull ImageView settingTwitterIv) {
    this.rootView = rootView;
    this.settingAboutCheckUpTv = settingAboutCheckUpTv;
    this.settingApiHostTv = settingApiHostTv;
    this.settingAsterIv = settingAsterIv;
    this.settingAsterVersionTv = settingAsterVersionTv;
    this.settingClearCacheAmountTv = settingClearCacheAmountTv;
    this.settingClearCacheLayout = settingClearCacheLayout;
    this.settingDiscordIv = settingDiscordIv;
    this.settingDuneIv = settingDuneIv;
    this.settingTgIv = settingTgIv;
    this.settingTwitterIv = settingTwitterIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
