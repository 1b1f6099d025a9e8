package stateview;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * The empty-state view of a list screen (a RelativeLayout holding the empty image); the list
 * fragments show or hide its root.
 */
public final class StateViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  public StateViewBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
