package databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/** The views of the "was this helpful" row (futures_layout_helpful_view): the No and Yes answers. */
public final class FuturesLayoutHelpfulViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView appCompatTextViewNo;

  @NonNull
  public final AppCompatTextView appCompatTextViewYes;

  /** The same view as {@link #appCompatTextViewNo}. */
  @NonNull
  public final AppCompatTextView titleText;

  /** The same view as {@link #appCompatTextViewYes}. */
  @NonNull
  public final AppCompatTextView valueText;

  public FuturesLayoutHelpfulViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView appCompatTextViewNo,
      @NonNull AppCompatTextView appCompatTextViewYes) {
    this.rootView = rootView;
    this.appCompatTextViewNo = appCompatTextViewNo;
    this.appCompatTextViewYes = appCompatTextViewYes;
    this.titleText = appCompatTextViewNo;
    this.valueText = appCompatTextViewYes;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}
