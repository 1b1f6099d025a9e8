package positions;

import androidx.annotation.Nullable;

import com.landaza.futures.common.share.PositionShareData;

/** The position share screen's state: the data to share; serves androidx/compose/foundation/i1_2.kt (kind 23). */
public final class PositionShareState {
    @Nullable
    public final PositionShareData shareData;

    public PositionShareState(@Nullable PositionShareData shareData) {
        this.shareData = shareData;
    }
}
