/*
 * Bundles the four no-argument click handlers of the grid trade header. GridTradeHeader attaches
 * onSymbolClick to the symbol area and the other three to the chart-toggle, K-line and settings
 * icon buttons, reading each final field directly.
 */
package app.grid.header;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class GridCardCallbacks {
    @NotNull
    public final Function0<Unit> onSymbolClick;
    @NotNull
    public final Function0<Unit> onChartToggleClick;
    @NotNull
    public final Function0<Unit> onKlineClick;
    @NotNull
    public final Function0<Unit> onSettingsClick;

    public GridCardCallbacks(
            @NotNull Function0<Unit> onSymbolClick,
            @NotNull Function0<Unit> onChartToggleClick,
            @NotNull Function0<Unit> onKlineClick,
            @NotNull Function0<Unit> onSettingsClick) {
        this.onSymbolClick = onSymbolClick;
        this.onChartToggleClick = onChartToggleClick;
        this.onKlineClick = onKlineClick;
        this.onSettingsClick = onSettingsClick;
    }
}
