package depthmerge;

import app.depth2.OrderBookSnapshot;

import io.reactivex.ObservableSource;

import java.util.concurrent.ConcurrentSkipListMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * How an order book layout merges its depth into rows: prices grouped by the chosen merge size,
 * quantities summed per row, bidCount and askCount rows per side (the depth calculators).
 */
public interface DepthMerge {

    /** Whether amounts are shown in the short K/M/B form only. */
    boolean a();

    /** Both sides' rows of one frame, as one pack. */
    @NotNull
    ObservableSource<OrderBookSnapshot.DepthListDataPack> mergeDepth(int mergeSize,
            @Nullable ConcurrentSkipListMap<String, String> bids, @Nullable ConcurrentSkipListMap<String, String> asks,
            int bidCount, int askCount, int precision);

    /** The number a row's shown price stands for, or null when it is not one. */
    @Nullable
    Double parseValue(@NotNull String value);
}
