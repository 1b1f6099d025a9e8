/*
 * Inflates the portrait skyline layout, checks each required child view in turn, and keeps the
 * ones exposed through SkylineViewHolder, including a divider and a horizontal option view. A
 * missing view stops construction with a NullPointerException that names that view's resource.
 */
package skyline.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.compose.ui.layout.t1_2;

import com.landaza.marketdetail.R;
import com.landaza.marketdetail.kline.skyline.view.KlineHorizontalOptionView;
import com.landaza.marketdetail.kline.skyline.view.KlineSubOptionView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * ViewBinding class for fragment_skyline.xml.
 */
public final class PortraitSkylineBinding implements SkylineViewHolder {
@NotNull
    public final LinearLayout root;
    @Nullable
    public final View mask;
    @Nullable
    public final View divider;
    @Nullable
    public final FrameLayout container;
    /**
     * getOptionView returns this as a KlineSubOptionView.
     */
    @Nullable
    public final KlineHorizontalOptionView optionView;
@Override
@Nullable
public final KlineSubOptionView getOptionView() {
return this.optionView;
}
@Override
@Nullable
public final View getDividerView() {
return this.divider;
}
@Override
@Nullable
public final FrameLayout getMaskContainer() {
return this.container;
}
@Override
@Nullable
public final View getMaskView() {
return this.mask;
}
@Override
@NotNull
public final View getRootView() {
return this.root;
}
public PortraitSkylineBinding(@NotNull final LayoutInflater inflater, @Nullable final ViewGroup parent) {
    // Passing false inflates the layout detached; parent only supplies layout params.
    final View rootView = inflater.inflate(R.layout.fragment_skyline, parent, false);
    // holds the id of the view being looked up, reported if it is missing
    int id = R.id.errorPageContainer;
    // id is updated before each lookup so the error names the first missing view.
    // errorPageContainer and progress are only checked for presence and are not stored.
    if (t1_2.u(id, rootView) != null) {
        id = R.id.flutter_view_container;
        final FrameLayout frameLayout = (FrameLayout)t1_2.u(id, rootView);
        if (frameLayout != null) {
            id = R.id.flutter_view_mask;
            final View u = t1_2.u(id, rootView);
            if (u != null) {
                id = R.id.kline_btn_divider;
                final View u2 = t1_2.u(id, rootView);
                if (u2 != null) {
                    id = R.id.klineOptionView;
                    final KlineHorizontalOptionView klineHorizontalOptionView = (KlineHorizontalOptionView)t1_2.u(id, rootView);
                    if (klineHorizontalOptionView != null) {
                        id = R.id.progress;
                        if (t1_2.u(id, rootView) != null) {
                            // Fields are set only after every lookup has succeeded; the cast
                            // assumes the layout's root is a LinearLayout.
                            this.root = (LinearLayout)rootView;
                            this.mask = u;
                            this.divider = u2;
                            this.container = frameLayout;
                            this.optionView = klineHorizontalOptionView;
                            return;
                        }
                    }
                }
            }
        }
    }
    // id still holds the last id looked up. For example, a missing kline_btn_divider produces a
    // message naming that resource.
    final String resourceName = rootView.getResources().getResourceName(id);
    final StringBuilder sb = new StringBuilder("Missing required view with ID: ");
    sb.append(resourceName);
    throw new NullPointerException(sb.toString());
}
}
