package app.provider5;

import io.reactivex.p_2;

import org.jetbrains.annotations.Nullable;

import response.ResponseWrapper;

public interface DappProvider {
    /**
     * May return null instead of a stream of wrapped string values.
     */
    @Nullable
    p_2<ResponseWrapper<String>> observeValues();
}
