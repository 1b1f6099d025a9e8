/*
 * Supplies a stream of responses that carry lists of NewAlertResult; callers must allow for the
 * stream itself being null.
 */
package orders.source;

import io.reactivex.Observable;

import java.util.List;

import org.jetbrains.annotations.Nullable;

import app.alert.NewAlertResult;
import response.ResponseWrapper;

public interface OrderHistorySource {
    @Nullable
    Observable<ResponseWrapper<List<NewAlertResult>>> observeHistory();
}
