/*
 * Runs a click or result callback whose meaning is chosen by id, casting target to the matching
 * screen type. Id 0 treats target as a deposit reminder dialog: it logs the tap, checks the
 * current connection through the service locator, navigates to one of two deposit routes and
 * dismisses the dialog. Any other id treats target as a futures trade-mode settings activity and
 * either hides its loading state or finishes it.
 */
package app.action

import androidx.appcompat.widget.c
import com.velnenor.android.uikit.button.AsterButton
import com.landaza.base.track.AppEventTracker
import com.landaza.dexcore.datablock.CurrentConnectPo
import com.landaza.futures.preference.FutureTradeModeSettingActivity
import com.landaza.spot.classic.dialog.SpotDepositRemindDialog
import dispatch.ConnectionService
import services.ServiceLocator

/**
 * The target type must match the id, because invoke casts target without checking and a mismatched
 * pair throws ClassCastException.
 */
class ClickAction(val target: Any, val id: Int) : (Any?) -> Unit {

    override fun invoke(v: Any?) {
        when (id) {
            0 -> {
                (target as SpotDepositRemindDialog).run {
                    val depositAsset = (v as AsterButton?)
                    AppEventTracker.log("spot", "deposit_clicked", null)

                    // The lookup may yield null, and every later read is null-safe, so a missing
                    // service falls through to the general deposit route instead of failing.
                    val connectService: ConnectionService? = ServiceLocator.get(ConnectionService::class.java)
                    val connectValue = connectService?.value as CurrentConnectPo?
                    val connectType = connectValue?.dexConnectType
                    // A missing service, connection or type, or a non-Lanvira wallet, goes to the
                    // general deposit route. Only a Lanvira wallet reaches depositLanvira.
                    if (connectService == null || connectValue == null || connectType == null || !connectType.isLanviraWallet()) {
                        c.l("/dex/deposit").apply {
                            // The asset comes from the dialog's type: 0 picks quoteAsset, 1 picks
                            // baseAsset and any other value falls back to quoteAsset, so type 5
                            // sends quoteAsset.
                            val asset = when (this@run.type) {
                                0 -> quoteAsset
                                1 -> baseAsset
                                else -> quoteAsset
                            }
                            withString("asset", asset)
                            // The general route always passes the account type "dex_future",
                            // whichever asset was picked.
                            withString("accountType", "dex_future")
                        }.navigate(context)
                    } else {
                        c.l("/dex/depositLanvira").navigate(context)
                    }
                    // Dismissal runs after either navigation branch, so the dialog closes on both
                    // routes.
                    dismissDialog()
                }
            }

            else -> {
                (target as FutureTradeModeSettingActivity).run {
                    // Only a Boolean true hides loading; false, null or any other value finishes
                    // the activity.
                    if (v == true) {
                        hideLoading()
                    } else {
                        finishView()
                    }
                }
            }
        }
    }
}
