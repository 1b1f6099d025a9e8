package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import n3.a_2;

/**
 * Plain holder with a LinearLayout root and one label. The constructor checks nothing.
 */
public final class LabelBinding implements a_2 {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView label;

  public LabelBinding(@NonNull LinearLayout rootView, @NonNull TextView label) {
    this.rootView = rootView;
    this.label = label;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
