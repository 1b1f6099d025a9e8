/*
 * Writes chart-load analytics fields into an EventParams when invoked as a Kotlin Function1; the
 * constructor captures all four inputs, and invoke copies them under fixed keys and returns Unit.
 */
package util.decimal;

import com.landaza.base.track.EventParams;
import com.landaza.futures.common.ChartLoadTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChartLoadTrackAction implements Function1<EventParams, Unit> {

        public final ChartLoadTracker.Type tradeType;
        public final boolean isInit;
        public final ChartLoadTracker.LoadRecord loadInfo;
        public final long durationMs;

        public ChartLoadTrackAction(
                ChartLoadTracker.Type type,
                boolean isInit,
                ChartLoadTracker.LoadRecord loadInfo,
                long durationMs
        ) {
            this.tradeType = type;
            this.isInit = isInit;
            this.loadInfo = loadInfo;
            this.durationMs = durationMs;
        }

        @Override
        public Unit invoke(EventParams eventParams) {
            eventParams.putString("trade_type", tradeType.getTrack());
            // true writes "init", false writes "switch".
            eventParams.putString("type", isInit ? "init" : "switch");
            eventParams.putString("symbol", loadInfo.getName());
            String fromSymbol = loadInfo.getScreen();
            // from_symbol and kline_duration are added only when their getters return non-null, so
            // either key may be absent.
            if (fromSymbol != null) {
                eventParams.putString("from_symbol", fromSymbol);
            }
            // putLong takes the value before the key, the reverse of putString's argument order.
            eventParams.putLong(durationMs, "duration");
            Number klineDuration = loadInfo.getEndTime();
            if (klineDuration != null) {
                // longValue truncates any fraction, so 12.7 becomes 12.
                eventParams.putLong(klineDuration.longValue(), "kline_duration");
            }
            return Unit.INSTANCE;
        }
    }
