/*
 * Groups a LinearLayoutCompat root with four child LinearLayoutCompat rows, named first to fourth
 * and stored once in the constructor. getRoot returns the outer root for attaching the whole
 * block.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class LinearRowsBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat first;

  @NonNull
  public final LinearLayoutCompat second;

  @NonNull
  public final LinearLayoutCompat third;

  @NonNull
  public final LinearLayoutCompat fourth;

  /**
   * All five arguments share one type, so position alone decides which view becomes the root and
   * which becomes each row.
   */
  public LinearRowsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat first, @NonNull LinearLayoutCompat second,
      @NonNull LinearLayoutCompat third, @NonNull LinearLayoutCompat fourth) {
    this.rootView = rootView;
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
