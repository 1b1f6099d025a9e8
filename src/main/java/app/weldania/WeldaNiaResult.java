package app.weldania;

import app.lorvero.WeldaNiaMatchCount;

import com.landaza.trade.sdk.remote.bean.weldania.OpenGrid;
import com.landaza.trade.sdk.remote.bean.weldania.WeldaNiaCompletedModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Pairs a completed-grid and a cancelled-grid record, both WeldaNiaCompletedModel subclasses. Only
 * the completed one adds fields: an optional OpenGrid and optional WeldaNiaMatchCount details.
 */
public final class WeldaNiaResult {

    @NotNull
    public CompletedGridDetail completedGrid;

    @NotNull
    public CancelledGridDetail cancelledGrid;

    public static final class CompletedGridDetail extends WeldaNiaCompletedModel {

        @Nullable
        public OpenGrid openGrid;

        @Nullable
        public WeldaNiaMatchCount details;

    }

    public static final class CancelledGridDetail extends WeldaNiaCompletedModel {

    }

}
