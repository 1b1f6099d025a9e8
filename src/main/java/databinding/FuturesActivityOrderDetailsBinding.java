package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import n3.a_2;

/** The views of the futures order details page (futures_activity_order_details): its title bar and bottom edge. */
public final class FuturesActivityOrderDetailsBinding implements a_2 {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBottom;

  /** The same view as {@link #rootView}. */
  @NonNull
  public final LinearLayout rootLayout;

  /** The same view as {@link #tvTitle}. */
  @NonNull
  public final TextView titleView;

  /** The same view as {@link #tvBack}. */
  @NonNull
  public final ImageView imageView;

  public FuturesActivityOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flTitle,
      @NonNull ImageView tvBack,
      @NonNull TextView tvTitle,
      @NonNull View vBottom) {
    this.rootView = rootView;
    this.flTitle = flTitle;
    this.tvBack = tvBack;
    this.tvTitle = tvTitle;
    this.vBottom = vBottom;
    this.rootLayout = rootView;
    this.titleView = tvTitle;
    this.imageView = tvBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
