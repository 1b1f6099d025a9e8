/*
 * Implements ShieldNavigator. launch asks the user to confirm closing one open position and runs
 * the close from the dialog. The other members supply the funds and shield fragments and a fixed
 * path as title. They also read and write the account id through AlnoNorPrefs. In launch, the
 * position is looked up by id through ServiceLocator. A ClosePositionTask receives the view model,
 * views and a reload callback, and becomes the dialog's negative action.
 */
package shield.action

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.futures.api5.ShieldRepositoryHolder
import app.position.live.OpenPositionLiveData
import app.shield.ShieldNavigator
import app.alnonor.AlnoNorPrefs
import com.landaza.base.activity.BaseAppActivity
import com.landaza.finance.widgets.dialogs.FutureCancelAllOrderDialogFragment
import com.landaza.shield.R
import com.landaza.shield.history.FutureShieldTabFundsFragment
import com.landaza.shield.history.ShieldHistoryViewModel
import com.landaza.shield.trade.ClosePositionTask
import com.landaza.shield.trade.ShieldFragment
import com.landaza.shield.trade.ShieldPlaceOrderViewModel
import com.landaza.util.model.MvpView
import locator.ServiceLocator

class ShieldActionHandler : ShieldNavigator {
    override fun launch(activity: FragmentActivity, positionId: String) {
        // Both view models come from the activity's ViewModelStore, so instances already held
        // there are reused rather than created anew.
        val shieldViewModel = ViewModelProvider(
            activity.viewModelStore,
            activity.defaultViewModelProviderFactory,
            activity.defaultViewModelCreationExtras
        )[ShieldPlaceOrderViewModel::class.java]
        val historyViewModel = ViewModelProvider(
            activity.viewModelStore,
            activity.defaultViewModelProviderFactory,
            activity.defaultViewModelCreationExtras
        )[ShieldHistoryViewModel::class.java]
        // If the locator has no OpenPositionLiveData, or no position matches positionId, position
        // ends up null.
        val position = ServiceLocator.get(OpenPositionLiveData::class.java)?.findPositionById(positionId)
        // Returns without any dialog or message when the position is missing or the activity is
        // not a BaseAppActivity.
        if (position == null || activity !is BaseAppActivity) return
        val mvpView = activity as MvpView
        val screenName = (activity as BaseAppActivity).getScreenName()
        // Runs only once the close succeeded (ClosePositionTask's result callback checks); on
        // failure nothing is refreshed and the positions stay as they were.
        val callback = {
            ServiceLocator.get(OpenPositionLiveData::class.java)?.loadPositions()
            Unit
        }

        val hostActivity = activity as? FragmentActivity ?: return
        val manager = hostActivity.supportFragmentManager
        // Once the manager has saved its state, no dialog is shown.
        if (manager.isStateSaved) return
        // The confirmation text is passed to the dialog under KEY_TITLE, not as a separate
        // message.
        val message = activity.getString(R.string.shield_position_close_confirm_message)
        val dialog = FutureCancelAllOrderDialogFragment()
        val args = Bundle()
        args.putCharSequence("KEY_TITLE", message)
        dialog.setArguments(args)
        // The close runs from the dialog's negative action. The task also gets the reload
        // callback, which refreshes positions after a successful close.
        dialog.onNegativeAction = ClosePositionTask(historyViewModel, activity, mvpView, screenName, position, callback, hostActivity)
        dialog.show(manager, "FutureCancelAllOrderDialogFragment")
    }

    override fun getTitle(): String {
        // Fetches the repository holder first, then returns a fixed klines endpoint path as the
        // title.
        ShieldRepositoryHolder.getRepository()
        return "/bapi/futures/v1/public/future/simple/symbol/klines"
    }

    override fun getFundsFragment() = FutureShieldTabFundsFragment()

    override fun getShieldFragment() = ShieldFragment()

    /**
     * The last shield trade pair, stored in AlnoNorPrefs, serves as the account id.
     */
    override fun getAccountId() = AlnoNorPrefs.getLastShieldAlnoNor()

    /**
     * Writes the same preference getAccountId reads; a null id is passed through unchanged.
     */
    override fun setAccountId(accountId: String?) {
        AlnoNorPrefs.setLastShieldAlnoNor(accountId)
    }
}
