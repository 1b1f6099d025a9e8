/*
 * Holds the views of a KlineVerticalOptionView: an image icon, a label and seven indicator text
 * fields. The constructor fills the indicator fields by position, so tvBoll takes i, tvEma takes
 * candle, tvKdj takes line, and so on to tvRsi taking avgLine. getRoot returns the option view.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.landaza.marketdetail.kline.skyline.view.KlineVerticalOptionView;

public final class KlineVerticalBinding implements ViewBinding {
  @NonNull
  public final KlineVerticalOptionView rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView label;

  /** The indicator options, in the order the view passes them: BOLL, EMA, KDJ, MA, MACD, RSI, Vol. */
  @NonNull
  public final TextView tvBoll, tvEma, tvKdj, tvMa, tvMacd, tvRsi, tvVol;

  /**
   * After icon, the six TextViews fill tvBoll through tvRsi in order, and the last argument sets
   * label.
   */
  public KlineVerticalBinding(@NonNull KlineVerticalOptionView rootView,
      @NonNull AppCompatImageView icon, @NonNull TextView i, @NonNull TextView candle,
      @NonNull TextView line, @NonNull TextView area, @NonNull TextView timeLine,
      @NonNull TextView avgLine, @NonNull TextView label) {
    this.rootView = rootView;
    this.icon = icon;
    this.label = label;
    this.tvBoll = i;
    this.tvEma = candle;
    this.tvKdj = line;
    this.tvMa = area;
    this.tvMacd = timeLine;
    this.tvRsi = avgLine;
    // tvVol is given the label argument, so tvVol and label reference the same TextView. Text or
    // visibility set through one shows on the other.
    this.tvVol = label;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
