/*
 * Holds a FrameLayout root and the ViewStub it contains, both supplied by the caller. getRoot
 * returns the frame.
 */
package spot.binding;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class StubContainerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ViewStub stub;

  /**
   * No lookup or validation happens here, so the stub must already belong to the caller's layout.
   */
  public StubContainerBinding(@NonNull FrameLayout rootView, @NonNull ViewStub stub) {
    this.rootView = rootView;
    this.stub = stub;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
