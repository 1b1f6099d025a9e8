/*
 * Gathers the order filter dialog's views so they are looked up once. The constructor receives the
 * confirm and reset buttons, the four period texts (1D, 1W, 1M, 3M), the pair text, the
 * all/buy/sell type texts and the close icon. It then finds the clear button and input field
 * itself inside the given root. getRoot returns the root that was passed in.
 */
package spot.binding;


import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velnenor.android.uikit.button.AsterButton;

import androidx.viewbinding.ViewBinding;

/**
 * The views of the spot order filter dialog (spot_dialog_fragment_order_condition_filter) that
 * FilterDialogFragment looks up; the root itself is the ConstraintLayout.
 */
public final class FilterDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AsterButton kitButtonConfirm;

  @NonNull
  public final AsterButton kitButtonReset;

  @NonNull
  public final AppCompatTextView appCompatTextView1D;

  @NonNull
  public final AppCompatTextView appCompatTextView1M;

  @NonNull
  public final AppCompatTextView appCompatTextView1W;

  @NonNull
  public final AppCompatTextView appCompatTextView3M;

  @NonNull
  public final AppCompatTextView appCompatTextViewPair;

  @NonNull
  public final AppCompatTextView appCompatTextViewTypeAll;

  @NonNull
  public final AppCompatTextView appCompatTextViewTypeBuy;

  @NonNull
  public final AppCompatTextView appCompatTextViewTypeSell;

  @NonNull
  public final AppCompatImageView imageViewClose;

  /** The clear button and text input of the order history filter (null in a layout without them). */
  @Nullable
  public final AppCompatImageView clearButton;

  @Nullable
  public final AppCompatEditText inputField;

  /**
   * Takes eleven views besides the root, in the same order as the fields. clear_button and
   * input_field are not parameters, so a caller cannot supply them; they only ever come from the
   * root's own view tree.
   */
  public FilterDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AsterButton kitButtonConfirm, @NonNull AsterButton kitButtonReset,
      @NonNull AppCompatTextView appCompatTextView1D, @NonNull AppCompatTextView appCompatTextView1M,
      @NonNull AppCompatTextView appCompatTextView1W, @NonNull AppCompatTextView appCompatTextView3M,
      @NonNull AppCompatTextView appCompatTextViewPair,
      @NonNull AppCompatTextView appCompatTextViewTypeAll,
      @NonNull AppCompatTextView appCompatTextViewTypeBuy,
      @NonNull AppCompatTextView appCompatTextViewTypeSell,
      @NonNull AppCompatImageView imageViewClose) {
    this.rootView = rootView;
    this.kitButtonConfirm = kitButtonConfirm;
    this.kitButtonReset = kitButtonReset;
    this.appCompatTextView1D = appCompatTextView1D;
    this.appCompatTextView1M = appCompatTextView1M;
    this.appCompatTextView1W = appCompatTextView1W;
    this.appCompatTextView3M = appCompatTextView3M;
    this.appCompatTextViewPair = appCompatTextViewPair;
    this.appCompatTextViewTypeAll = appCompatTextViewTypeAll;
    this.appCompatTextViewTypeBuy = appCompatTextViewTypeBuy;
    this.appCompatTextViewTypeSell = appCompatTextViewTypeSell;
    this.imageViewClose = imageViewClose;
    // These two lookups run after every passed-in field is set, and they search the root and its
    // descendants. findViewById returns null when the id is absent, so callers must check both
    // fields before using them.
    this.clearButton = rootView.findViewById(com.landaza.spot.R.id.clear_button);
    this.inputField = rootView.findViewById(com.landaza.spot.R.id.input_field);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
