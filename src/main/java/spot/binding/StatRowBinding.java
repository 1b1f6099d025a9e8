/*
 * Groups a LinearLayoutCompat row with three text views passed in by the caller. On construction
 * it also searches the row for the price-upgrade, contract and total views, so those three fields
 * reflect the row's contents at that moment.
 */
package spot.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class StatRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView firstText;

  @NonNull
  public final AppCompatTextView secondText;

  @NonNull
  public final AppCompatTextView thirdText;

  /** The grid dialog's price-upgrade, contract and total rows (null in a layout without them). */
  public final View priceUpgradeView;

  /**
   * Like the other two searched views, this field has no NonNull mark because the search can come
   * back empty.
   */
  public final View contractView;

  public final View totalView;

  public StatRowBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView firstText,
      @NonNull AppCompatTextView secondText, @NonNull AppCompatTextView thirdText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    // findViewById searches rootView and its descendants, so views added to the row after
    // construction are not picked up here.
    this.priceUpgradeView = rootView.findViewById(com.landaza.spot.R.id.price_upgrade_view);
    this.contractView = rootView.findViewById(com.landaza.spot.R.id.contract_view);
    this.totalView = rootView.findViewById(com.landaza.spot.R.id.total_view);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
