package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.landaza.marketdetail.kline.skyline.view.KlineHorizontalOptionView;

/**
 * Seven TextView arguments come in by position, and label is the last, the ninth argument. A
 * reordered call would bind another TextView as label.
 */
public final class KlineHorizontalBinding implements ViewBinding {
  @NonNull
  public final KlineHorizontalOptionView rootView;

  @NonNull
  public final TextView label;

  public KlineHorizontalBinding(@NonNull KlineHorizontalOptionView rootView,
      @NonNull AppCompatImageView icon, @NonNull TextView min, @NonNull TextView moreMin,
      @NonNull TextView hour, @NonNull TextView more, @NonNull TextView day,
      @NonNull TextView dayMinuteDisabled, @NonNull TextView label) {
    this.rootView = rootView;
    this.label = label;
  }

  /**
   * Returns the KlineHorizontalOptionView root.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
