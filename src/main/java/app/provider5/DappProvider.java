/*
 * Declares a source that returns either null or an Observable of wrapped string responses.
 */
package app.provider5;

import io.reactivex.Observable;

import org.jetbrains.annotations.Nullable;

import response.ResponseWrapper;

public interface DappProvider {
    @Nullable
    Observable<ResponseWrapper<String>> observeValues();
}
