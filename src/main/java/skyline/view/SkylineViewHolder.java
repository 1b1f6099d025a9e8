package skyline.view;

import android.view.View;
import android.widget.FrameLayout;

import com.landaza.marketdetail.kline.skyline.view.KlineSubOptionView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Defines the common contract for ViewBinding classes that hold the landscape or portrait
 * version of the Skyline View components.
 */
public interface SkylineViewHolder {
    @NotNull
    View getRootView();
    /**
     * Every getter except getRootView may return null. The landscape binding always returns null
     * for the divider.
     */
    @Nullable
    KlineSubOptionView getOptionView();
    @Nullable
    View getDividerView();
    @Nullable
    FrameLayout getMaskContainer();
    @Nullable
    View getMaskView();
}
