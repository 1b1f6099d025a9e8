package orders.source;

import io.reactivex.p_2;

import java.util.List;

import org.jetbrains.annotations.Nullable;

import app.alert.NewAlertResult;
import response.ResponseWrapper;

public interface OrderHistorySource {
    /**
     * May return null instead of a stream, so callers must check before use.
     */
    @Nullable
    p_2<ResponseWrapper<List<NewAlertResult>>> observeHistory();
}
