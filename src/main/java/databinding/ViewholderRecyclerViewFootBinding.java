/*
 * Holds the footer row's progress bar, tip text and inner layout as handed to the constructor. The
 * outer layout is kept private behind getRoot.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The views of the load-more footer row (viewholder_recycler_view_foot). */
public final class ViewholderRecyclerViewFootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar footProgress;

  @NonNull
  public final TextView footTip;

  /**
   * Both footLayout and rootView are LinearLayouts, so only the constructor's argument order tells
   * them apart.
   */
  @NonNull
  public final LinearLayout footLayout;

  public ViewholderRecyclerViewFootBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar footProgress,
      @NonNull TextView footTip,
      @NonNull LinearLayout footLayout) {
    this.rootView = rootView;
    this.footProgress = footProgress;
    this.footTip = footTip;
    this.footLayout = footLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
