/*
 * Declares the pieces a factory supplies for a market entry: a dialog fragment with an optional
 * result callback, tab-drag content, a title, Compose rendering, a favorites manager and a
 * fragment class. DialogFactoryDefaults gives the one-argument createDialog form.
 */
package app.garmeto;

import androidx.compose.runtime.k_2;
import androidx.compose.ui.j_2;
import androidx.compose.ui.text.e0_2;
import androidx.fragment.app.DialogFragment;

import app.compose.list.TabDragCallback;
import app.market.favorite2.FavoriteManager;
import app.settings.drag.TabLayoutSettingHolder;
import callback3.FavoriteListBlock;

import com.landaza.market.activities.AsterTotalGarmeToFragment;
import com.landaza.market.api.bean.MarketEntry;

import kotlin.jvm.functions.Function2;

public interface GarmeToFactory {

    AsterTotalGarmeToFragment createDialog(MarketEntry marketEntry, ResultCallback resultCallback);

    TabDragCallback createContent(TabLayoutSettingHolder tabLayoutSettingHolder, e0_2 text);

    String getTitle();

    void renderContent(j_2 modifier, Function2 content, k_2 composer);

    FavoriteManager getRouteInfo();

    Class<? extends FavoriteListBlock> getFragmentClass();

    final class DialogFactoryDefaults {
        /**
         * Passes a null callback, so implementations of createDialog must accept a null
         * ResultCallback.
         */
        public static DialogFragment createDialog(GarmeToFactory factory, MarketEntry item) {
            return factory.createDialog(item, null);
        }
    }
}
