/*
 * Turns market list filter state into a single sort field and order pair for a request. It checks
 * the column sorts one after another and uses the first one that is not Default.
 */
package app.market.sort;

import com.landaza.compose.components.market.MarketListFilterData;
import com.landaza.compose.components.market.MarketListFilterSort;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

public final class MarketSortUtils {

    /**
     * 根据第一个生效的排序生成请求参数
     * 优先级: symbolSort > volumeSort > priceSort > priceChangeSort
     */
    @NotNull
    public static final Pair<String, String> sortQuery(@NotNull MarketListFilterData data) {
        // Example: symbol Default, volume Descending and price Ascending give ("vol", "desc"), and
        // the price sort is ignored.
        if (data.symbolSort != MarketListFilterSort.Default) {
            return new Pair<>("name", sortToParam(data.symbolSort));
        }
        if (data.volumeSort != MarketListFilterSort.Default) {
            return new Pair<>("vol", sortToParam(data.volumeSort));
        }
        if (data.priceSort != MarketListFilterSort.Default) {
            return new Pair<>("price", sortToParam(data.priceSort));
        }
        if (data.priceChangeSort != MarketListFilterSort.Default) {
            return new Pair<>("chg", sortToParam(data.priceChangeSort));
        }
        // With every sort at Default the pair is two empty strings.
        return new Pair<>("", "");
    }

    @NotNull
    public static final String sortToParam(@NotNull MarketListFilterSort sort) {
        // Any value other than Ascending or Descending, Default included, maps to an empty string.
        switch (sort) {
            case Ascending:
                return "asc";
            case Descending:
                return "desc";
            default:
                return "";
        }
    }
}
