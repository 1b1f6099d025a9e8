/*
 * Collects a LinearLayout root, four AppCompatImageViews and six objects of the CheckboxTips and
 * LinearRows types, named header, timeframe, indicator, toolbar, settings and footer. Only the
 * constructor fills them, assigning each of its eleven parameters to the field of the same name.
 * getRoot returns the LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class ToolbarIconsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * imageView1 to imageView4 share one type, so the compiler cannot catch them being passed in the
   * wrong order; their position in the constructor call alone decides which is which.
   */
  @NonNull
  public final AppCompatImageView imageView1;

  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final AppCompatImageView imageView3;

  @NonNull
  public final AppCompatImageView imageView4;

  @NonNull
  public final CheckboxTipsBinding header;

  @NonNull
  public final LinearRowsBinding timeframe;

  @NonNull
  public final CheckboxTipsListBinding indicator;

  @NonNull
  public final CheckboxTipsGridBinding toolbar;

  @NonNull
  public final CheckboxTipsRowBinding settings;

  @NonNull
  public final CheckboxTipsFrameBinding footer;

  public ToolbarIconsBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView imageView1,
      @NonNull AppCompatImageView imageView2, @NonNull AppCompatImageView imageView3,
      @NonNull AppCompatImageView imageView4, @NonNull CheckboxTipsBinding header,
      @NonNull LinearRowsBinding timeframe, @NonNull CheckboxTipsListBinding indicator,
      @NonNull CheckboxTipsGridBinding toolbar, @NonNull CheckboxTipsRowBinding settings,
      @NonNull CheckboxTipsFrameBinding footer) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.header = header;
    this.timeframe = timeframe;
    this.indicator = indicator;
    this.toolbar = toolbar;
    this.settings = settings;
    this.footer = footer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
