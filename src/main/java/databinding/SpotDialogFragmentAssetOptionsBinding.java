package databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import n3.a_2;

/** The views of the asset options sheet (spot_dialog_fragment_asset_options): its three option texts. */
public final class SpotDialogFragmentAssetOptionsBinding implements a_2 {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView firstText;

  @NonNull
  public final AppCompatTextView secondText;

  @NonNull
  public final AppCompatTextView thirdText;

  public SpotDialogFragmentAssetOptionsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView firstText,
      @NonNull AppCompatTextView secondText,
      @NonNull AppCompatTextView thirdText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}
