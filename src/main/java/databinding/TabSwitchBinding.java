package databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The views of a two-tab switch: the first and the second tab, one of them selected. */
public final class TabSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView firstTab;

  @NonNull
  public final TextView secondTab;

  public TabSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView firstTab,
      @NonNull TextView secondTab) {
    this.rootView = rootView;
    this.firstTab = firstTab;
    this.secondTab = secondTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
