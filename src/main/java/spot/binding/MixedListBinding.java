/*
 * Holds references to a ConstraintLayout root and six children given to the constructor, which
 * stores them without checks; getRoot returns the root, and no lookup happens here.
 */
package spot.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.velnenor.android.uikit.selection.AsterCheckbox;

import androidx.viewbinding.ViewBinding;

public final class MixedListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AsterCheckbox checkBox;

  @NonNull
  public final TextView infoView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView footerView;

  /**
   * Parameter order differs from field order: titleView comes second and footerView last.
   * titleView and footerView share a type, so exchanging them compiles but wires the wrong views.
   */
  public MixedListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView titleView, @NonNull ConstraintLayout contentLayout,
      @NonNull RecyclerView recyclerView, @NonNull AsterCheckbox checkBox,
      @NonNull TextView infoView, @NonNull AppCompatTextView footerView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.checkBox = checkBox;
    this.titleView = titleView;
    this.infoView = infoView;
    this.recyclerView = recyclerView;
    this.footerView = footerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
