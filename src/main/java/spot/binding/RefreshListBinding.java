/*
 * Wraps a ConstraintLayout root, a LinearLayout, a BNCRefreshLayout, a RecyclerView and three
 * AppCompatTextView children, all received through the constructor and kept in final fields;
 * getRoot exposes the root.
 */
package spot.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.landaza.base.widget.refreshLayout.BNCRefreshLayout;

import androidx.viewbinding.ViewBinding;

public final class RefreshListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final BNCRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView textFirst;

  @NonNull
  public final AppCompatTextView textSecond;

  @NonNull
  public final AppCompatTextView textThird;

  public RefreshListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout headerLayout, @NonNull BNCRefreshLayout refreshLayout,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView textFirst,
      @NonNull AppCompatTextView textSecond, @NonNull AppCompatTextView textThird) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
