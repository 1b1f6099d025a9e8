package referralapi

import io.reactivex.Observable
import response.ResponseWrapper

/** Referral calls. The stream is returned as is and never subscribed here. */
interface ReferralService {
    /** Binds the inviter's [code] to the current account; the outcome goes to a ReferralBindObserver. */
    fun bindCode(code: String?): Observable<ResponseWrapper<Any?>?>?
}
