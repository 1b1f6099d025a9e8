/*
 * Groups an input row under a ConstraintLayout root: a SuffixEditText, minus and plus
 * LongClickImageButtons, a prefix text view and a unit text view. Instances come only from the
 * constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cloud.hydrogen.widgets.button.LongClickImageButton;
import com.landaza.futures.common.widget.SuffixEditText;

import androidx.viewbinding.ViewBinding;

public final class SuffixInputBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LongClickImageButton btnMinus1;

  @NonNull
  public final LongClickImageButton btnPlus1;

  @NonNull
  public final TextView prefix;

  @NonNull
  public final SuffixEditText priceEt;

  @NonNull
  public final TextView tvUnit;

  // The suffix image view is accepted but not kept as a field.
  public SuffixInputBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final LongClickImageButton btnMinus1,
      @NonNull final LongClickImageButton btnPlus1, @NonNull final TextView prefix,
      @NonNull final SuffixEditText priceEt, @NonNull final ImageView suffix,
      @NonNull final TextView tvUnit) {
    this.rootView = rootView;
    this.btnMinus1 = btnMinus1;
    this.btnPlus1 = btnPlus1;
    this.prefix = prefix;
    this.priceEt = priceEt;
    this.tvUnit = tvUnit;
  }

  /**
   * Returns the ConstraintLayout given to the constructor, typed as View as ViewBinding requires.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
