/*
 * Wraps a layout whose root is a RadioGroup and exposes that root and a second RadioGroup. The
 * constructor also accepts an AppCompatImageView but keeps only the two RadioGroups, and getRoot
 * returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class RadioGroupBinding implements ViewBinding {
  @NonNull
  public final RadioGroup rootView;

  @NonNull
  public final RadioGroup secondRadioGroup;

  public RadioGroupBinding(@NonNull RadioGroup rootView, @NonNull AppCompatImageView imageView,
      @NonNull RadioGroup secondRadioGroup) {
    this.rootView = rootView;
    this.secondRadioGroup = secondRadioGroup;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
