/*
 * Keeps a root View plus a TextView label and a divider View; the root is typed only as View, so
 * callers needing a specific layout type must cast what getRoot returns.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DividerTextBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final View divider;

  public DividerTextBinding(@NonNull View rootView, @NonNull TextView label,
      @NonNull View divider) {
    this.rootView = rootView;
    this.label = label;
    this.divider = divider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
