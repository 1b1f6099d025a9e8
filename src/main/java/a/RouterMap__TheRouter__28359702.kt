/*
 * Supplies twenty-four routes, twenty-three under /dex/ and one under /portfolio/. init, an
 * override from c, calls addRoute, which wraps each path and class-name string in a RouteItem with
 * two empty strings and passes it to g_2.a, one call after another in written order. No call here
 * goes to o0_2.m, which this file does not import. ROUTERMAP0 holds only the first of the
 * twenty-four paths, so just that entry has to be kept in step with the calls by hand.
 */
package a

import androidx.annotation.Keep
import com.therouter.router.RouteItem
import com.therouter.router.c
import com.therouter.router.g_2

@Keep
class RouterMap__TheRouter__28359702 :
    c {
    /**
     * Each call reruns all twenty-four g_2.a calls in the order written in addRoute.
     */
    override fun init() {
        addRoute()
    }

    companion object {
        
        const val TAG = "Created by jdoe, and KSP Version is 1.3.2."
        /**
         * One entry, matching the first registration in addRoute by path and className (the later
         * ones, from /dex/withdraw on, have none).
         */
        const val ROUTERMAP0 =
            "[{\"path\":\"/dex/flutter\",\"className\":\"com.nightshade.flutter.DexFlutterActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]"
        const val COUNT = 1
        const val THEROUTER_APT_VERSION = "1.3.2"
        
        @JvmStatic
        fun addRoute() {
            // Class names are given as string literals, not class references. Renaming or moving a
            // class does not break the build here, so the string must be edited by hand.
            g_2.a(RouteItem("/dex/flutter","com.landaza.flutter.DexFlutterActivity","",""))
            // Paths are string literals too, so the compiler does not check them against any path
            // a caller uses.
            g_2.a(RouteItem("/dex/withdraw","com.landaza.dexasset.withdraw.DexWithdrawActivity","",""))
            g_2.a(RouteItem("/dex/deposit","com.landaza.dexasset.deposit.DexDepositActivity","",""))
            g_2.a(RouteItem("/dex/transfer","com.landaza.dexasset.transfer.TransferActivity","",""))
            g_2.a(RouteItem("/dex/withdrawLanvira","com.landaza.dexasset.withdraw.DexWithdrawLanviraActivity","",""))
            g_2.a(RouteItem("/dex/depositLanvira","com.landaza.dexasset.deposit.DexDepositLanviraActivity","",""))
            g_2.a(RouteItem("/dex/swap","com.landaza.dexasset.swap.SwapActivity","",""))
            g_2.a(RouteItem("/dex/elleZo","com.landaza.dexasset.ellezo.ElleZoActivity","",""))
            g_2.a(RouteItem("/dex/connect","com.landaza.dexaccount.conncet.DexConnectActivity","",""))
            g_2.a(RouteItem("/dex/connectOther","com.landaza.dexaccount.conncet.DexConnectOtherActivity","",""))
            g_2.a(RouteItem("/dex/emailLogin","com.landaza.dexaccount.emaillogin.DexEmailLoginActivity","",""))
            g_2.a(RouteItem("/dex/mfaSetup","com.landaza.dexaccount.mfa.SetupMfaActivity","",""))
            g_2.a(RouteItem("/dex/mfaRemove","com.landaza.dexaccount.mfa.RemoveAuthenticatorActivity","",""))
            g_2.a(RouteItem("/dex/airdropRewards","com.landaza.growth.airdrop.AirdropRewardsActivity","",""))
            g_2.a(RouteItem("/dex/points","com.landaza.growth.points.Phase3RhPointsActivity","",""))
            g_2.a(RouteItem("/dex/referral","com.landaza.growth.referral.ReferralActivity","",""))
            g_2.a(RouteItem("/dex/referralBind","com.landaza.growth.referral.ReferralCodeBindActivity","",""))
            g_2.a(RouteItem("/dex/setting","com.landaza.settings.DexSettingActivity","",""))
            g_2.a(RouteItem("/dex/settingBiometric","com.landaza.settings.SettingBiometricActivity","",""))
            g_2.a(RouteItem("/dex/verifyBiometric","com.landaza.settings.BiometricVerifyActivity","",""))
            g_2.a(RouteItem("/dex/feedback","com.landaza.settings.FeedbackActivity","",""))
            g_2.a(RouteItem("/dex/spotAsset","com.landaza.portfolio.asset.DexSpotAssetActivity","",""))
            g_2.a(RouteItem("/dex/futureAsset","com.landaza.portfolio.asset.DexFutureAssetActivity","",""))
            // The only path outside /dex/, placed last after /dex/futureAsset.
            g_2.a(RouteItem("/portfolio/elmeRio","com.landaza.portfolio.elmerio.ElmeRioActivity","",""))
        }
        
    }
}
