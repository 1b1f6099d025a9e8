/*
 * Holds typed references to an adaptive-scrolling screen: a root layout, a view stub, an
 * empty-state text and a recycler view. All four are fixed at construction and exposed as final
 * public fields.
 */
package app.binding2;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.ui.binding2.HidePairsBinding;
import com.landaza.widget.adaptivescrolling.layout.AdaptiveScrollingConstrainLayout;
import com.landaza.widget.adaptivescrolling.recycleview.AdaptiveScrollingRecycleView;
import androidx.viewbinding.ViewBinding;

public final class AdaptiveScrollingBinding implements ViewBinding {
  @NonNull
  public final AdaptiveScrollingConstrainLayout rootView;

  @NonNull
  public final ViewStub stubView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final AdaptiveScrollingRecycleView recyclerView;

  // hidePairsBinding is accepted but not kept as a field.
  public AdaptiveScrollingBinding(@NonNull AdaptiveScrollingConstrainLayout rootView,
      @NonNull ViewStub stubView, @NonNull HidePairsBinding hidePairsBinding,
      @NonNull TextView emptyText, @NonNull AdaptiveScrollingRecycleView recyclerView) {
    this.rootView = rootView;
    this.stubView = stubView;
    this.emptyText = emptyText;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the stored root unchanged; no lookup happens here, so the view tree is whatever the
    // caller built before constructing the binding.
    return rootView;
  }
}
