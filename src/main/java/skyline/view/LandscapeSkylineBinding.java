/*
 * Inflates the landscape skyline layout and checks that each required child view exists, throwing
 * with the missing view's resource name if one does not. Its fields back the SkylineViewHolder
 * getters, so callers can treat this and the portrait binding alike. This layout has no divider,
 * and its five icons come from a nested drawing-tools binding.
 */
package skyline.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.layout.t1_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.DrawToolsBinding;

import com.landaza.marketdetail.R;
import com.landaza.marketdetail.kline.skyline.view.KlineSubOptionView;
import com.landaza.marketdetail.kline.skyline.view.KlineVerticalOptionView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * ViewBinding for fragment_skyline_land.xml
 */
public final class LandscapeSkylineBinding implements SkylineViewHolder {
@NotNull
public final ConstraintLayout root;
    @Nullable
    public final View mask;
    @Nullable
    public final FrameLayout container;
    /**
     * A vertical option view; getOptionView returns it as a KlineSubOptionView.
     */
    @Nullable
    public final KlineVerticalOptionView optionView;
    /**
     * The five icons map, in order, to the single-line, Fibonacci, continuous, erase and exit
     * buttons of the drawing tools.
     */
    @Nullable
    public final AppCompatImageView iconFirst;
    @Nullable
    public final AppCompatImageView iconSecond;
    @Nullable
    public final AppCompatImageView iconThird;
    @Nullable
    public final AppCompatImageView iconFourth;
    @Nullable
    public final AppCompatImageView iconFifth;
@Override
@Nullable
public final View getDividerView() {
// The landscape layout has no divider, so callers must handle null here.
return null;
}
@Override
@Nullable
public final View getMaskView() {
return this.mask;
}
@Override
@Nullable
public final FrameLayout getMaskContainer() {
return this.container;
}
@Override
@Nullable
public final KlineSubOptionView getOptionView() {
return this.optionView;
}
@Override
@NotNull
public final View getRootView() {
return this.root;
}
public LandscapeSkylineBinding(@NotNull final LayoutInflater inflater, @Nullable final ViewGroup parent) {
    // Passing false inflates the layout detached; parent only supplies layout params.
    final View rootView = inflater.inflate(R.layout.fragment_skyline_land, parent, false);
    // holds the id of the view being looked up, reported if it is missing
    int id = R.id.endView;
    // Lookups run in a fixed order, and id is updated before each one, so the first missing view
    // decides the message. endView, errorPageContainer and progress are only checked for presence
    // and are not kept.
    if (t1_2.u(id, rootView) != null) {
        id = R.id.errorPageContainer;
        if (t1_2.u(id, rootView) != null) {
            id = R.id.flutter_view_container;
            final FrameLayout frameLayout = (FrameLayout)t1_2.u(id, rootView);
            if (frameLayout != null) {
                id = R.id.flutter_view_mask;
                final View u = t1_2.u(id, rootView);
                if (u != null) {
                    id = R.id.klineDrawingOptions;
                    final View u2 = t1_2.u(id, rootView);
                    if (u2 != null) {
                        // The drawing options view is bound as a DrawToolsBinding, and the five
                        // icon fields are read from it.
                        final DrawToolsBinding bind = DrawToolsBinding.bind(u2);
                        id = R.id.klineOptionView;
                        final KlineVerticalOptionView klineVerticalOptionView = (KlineVerticalOptionView)t1_2.u(id, rootView);
                        if (klineVerticalOptionView != null) {
                            id = R.id.progress;
                            if (t1_2.u(id, rootView) != null) {
                                // Fields are assigned only after every lookup has succeeded; the
                                // cast assumes the layout's top element is a ConstraintLayout.
                                this.root = (ConstraintLayout)rootView;
                                this.mask = u;
                                this.container = frameLayout;
                                this.optionView = klineVerticalOptionView;
                                this.iconFirst = bind.drawSingleLine;
                                this.iconSecond = bind.drawFibonacci;
                                this.iconThird = bind.continuousButton;
                                this.iconFourth = bind.erase;
                                this.iconFifth = bind.exit;
                                return;
                            }
                        }
                    }
                }
            }
        }
    }
    // Reached only when a lookup returned null. For example, if klineOptionView is missing, id
    // still holds R.id.klineOptionView, so the message names that resource.
    final String resourceName = rootView.getResources().getResourceName(id);
    final StringBuilder sb = new StringBuilder("Missing required view with ID: ");
    sb.append(resourceName);
    throw new NullPointerException(sb.toString());
}
}
