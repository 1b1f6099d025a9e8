package app.marketdetail;

import com.landaza.base.fragment.BaseAppFragment;
import com.landaza.data.beans.BaseMarketPair;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Supplies the titles and fragments of the tabs shown for a market pair.
 */
public interface TabProvider<T extends BaseMarketPair> {
    /**
     * Record tracking data when change tabs.
     */
    void selectTab(int pos);

    @NotNull
    List<String> getTabTitles(@NotNull T market);

    /**
     * May return null, so callers must cope with a position that has no fragment to show.
     */
    @Nullable
    BaseAppFragment createTab(int pos, @NotNull BaseMarketPair market);
}
