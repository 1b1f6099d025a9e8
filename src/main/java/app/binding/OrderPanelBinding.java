/*
 * Holds a panel's two buttons, a ViewStub and three texts under a LinearLayoutCompat root. All of
 * them are given to the constructor with no lookups, and getRoot returns that root.
 */
package app.binding;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.velnenor.android.uikit.button.AsterButton;

import androidx.viewbinding.ViewBinding;

public final class OrderPanelBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AsterButton buttonFirst;

  /**
   * Stored as the stub itself; nothing in this class inflates it.
   */
  @NonNull
  public final ViewStub stubContent;

  @NonNull
  public final AsterButton buttonSecond;

  @NonNull
  public final AppCompatTextView textViewFirst;

  @NonNull
  public final AppCompatTextView textViewSecond;

  @NonNull
  public final AppCompatTextView textViewThird;

  /**
   * The two AsterButtons, and likewise the three AppCompatTextViews, are interchangeable by type.
   * Argument order alone decides which view lands in which field.
   */
  public OrderPanelBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AsterButton buttonFirst, @NonNull ViewStub stubContent,
      @NonNull AsterButton buttonSecond, @NonNull AppCompatTextView textViewFirst,
      @NonNull AppCompatTextView textViewSecond, @NonNull AppCompatTextView textViewThird) {
    this.rootView = rootView;
    this.buttonFirst = buttonFirst;
    this.stubContent = stubContent;
    this.buttonSecond = buttonSecond;
    this.textViewFirst = textViewFirst;
    this.textViewSecond = textViewSecond;
    this.textViewThird = textViewThird;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
