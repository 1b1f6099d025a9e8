package app.locator2;

import com.landaza.growth.api.bean.ReferralAgentRate;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import response.ResponseWrapper;

/**
 * Each call may return null instead of a stream, so callers must check before subscribing.
 */
public interface ReferralApi {
    
    /**
     * Fetch agent rate configuration
     */
    @Nullable
    Observable<ResponseWrapper<ReferralAgentRate>> fetchAgentRate();
    
    /**
     * Fetch bound referral code
     */
    @Nullable
    Observable<ResponseWrapper<String>> fetchBoundReferral(
        @NotNull String userId
    );
    
    /**
     * Check if referral code is already bound
     */
    @Nullable
    Observable<ResponseWrapper<Boolean>> checkReferralBound(
        @NotNull String userId
    );
}
