/*
 * Binds the views of a grid-style checkbox entry to final fields: a LinearLayoutCompat root, an
 * AsterCheckbox, a FrameLayout, an inner row, a TipsTextView and a TextView label. All of them are
 * set in the constructor and never reassigned. getRoot returns the outer root so the whole entry
 * can be added to a container.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.velnenor.android.uikit.selection.AsterCheckbox;
import com.landaza.widget.TipsTextView;

public final class CheckboxTipsGridBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AsterCheckbox checkbox;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final LinearLayoutCompat row;

  @NonNull
  public final TipsTextView tipsText;

  @NonNull
  public final TextView label;

  /**
   * rootView and row share a type, so only argument position tells them apart. The first
   * LinearLayoutCompat is the outer root and the second is the inner row.
   */
  public CheckboxTipsGridBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AsterCheckbox checkbox, @NonNull FrameLayout frame, @NonNull LinearLayoutCompat row,
      @NonNull TipsTextView tipsText, @NonNull TextView label) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.frame = frame;
    this.row = row;
    this.tipsText = tipsText;
    this.label = label;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
