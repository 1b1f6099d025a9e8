package referralapi

import com.landaza.base.ext.AppContextHolder
import network.ApiFactory

/** The referral API created through network.ApiFactory with the app's context, as the referral-code bind creates it. */
object ReferralApiFactory {
    @JvmStatic
    fun create(): ReferralApi = ApiFactory.create(AppContextHolder.getContext(), ReferralApi::class.java)
}
