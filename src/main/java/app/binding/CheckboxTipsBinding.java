/*
 * Holds direct references to the views of a checkbox-with-tips layout, so callers reach them
 * without repeated lookups. The constructor stores the root LinearLayoutCompat, an AsterCheckbox,
 * a FrameLayout container and a TipsTextView, and getRoot returns that root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.velnenor.android.uikit.selection.AsterCheckbox;
import com.landaza.widget.TipsTextView;

public final class CheckboxTipsBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AsterCheckbox checkbox;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TipsTextView tipsText;

  public CheckboxTipsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AsterCheckbox checkbox, @NonNull FrameLayout container,
      @NonNull TipsTextView tipsText) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.container = container;
    this.tipsText = tipsText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
