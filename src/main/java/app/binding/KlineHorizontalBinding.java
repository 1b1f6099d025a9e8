/*
 * Holds the views of a KlineHorizontalOptionView: an image icon, a label and seven indicator text
 * fields. The constructor fills the indicator fields by position from its parameters, so tvBoll
 * takes min, tvEma takes moreMin, and so on down to tvRsi taking dayMinuteDisabled. getRoot
 * returns the option view.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.landaza.marketdetail.kline.skyline.view.KlineHorizontalOptionView;

public final class KlineHorizontalBinding implements ViewBinding {
  @NonNull
  public final KlineHorizontalOptionView rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final AppCompatImageView icon;

  /** The indicator options, in the order the view passes them: BOLL, EMA, KDJ, MA, MACD, RSI, Vol. */
  @NonNull
  public final TextView tvBoll, tvEma, tvKdj, tvMa, tvMacd, tvRsi, tvVol;

  /**
   * Order matters here. The six TextViews after icon fill tvBoll through tvRsi in sequence, and
   * the final argument fills both label and tvVol.
   */
  public KlineHorizontalBinding(@NonNull KlineHorizontalOptionView rootView,
      @NonNull AppCompatImageView icon, @NonNull TextView min, @NonNull TextView moreMin,
      @NonNull TextView hour, @NonNull TextView more, @NonNull TextView day,
      @NonNull TextView dayMinuteDisabled, @NonNull TextView label) {
    this.rootView = rootView;
    this.label = label;
    this.icon = icon;
    this.tvBoll = min;
    this.tvEma = moreMin;
    this.tvKdj = hour;
    this.tvMa = more;
    this.tvMacd = day;
    this.tvRsi = dayMinuteDisabled;
    // tvVol receives the label argument, so tvVol and label point to one TextView object. Setting
    // text through either field changes that same view.
    this.tvVol = label;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
