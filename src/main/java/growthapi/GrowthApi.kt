package growthapi

import io.reactivex.Observable
import response.ResponseWrapper

/** Growth calls of the referral flow. The stream is returned as is and never subscribed here. */
interface GrowthApi {
    /** Binds [referralCode] to the wallet at [address]; the outcome goes to a ReferralBindObserver. */
    fun bindReferralCode(address: String, referralCode: String): Observable<ResponseWrapper<Any?>?>?
}
