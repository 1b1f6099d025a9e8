/*
 * Binds a ConstraintLayout root, an AppCompatImageView and a SliderView. Nothing here looks views
 * up, so whoever calls the constructor must pass views from the same layout; getRoot returns the
 * root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.landaza.marketdetail.kline.view.SliderView;
import androidx.viewbinding.ViewBinding;

public final class KLineSliderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final SliderView slider;

  public KLineSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull SliderView slider) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.slider = slider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
