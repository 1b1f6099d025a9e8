/*
 * Hosts a PnL calendar in Compose with no XML layout. initViews reads the optional accountType
 * extra to pick an account scope, writes that scope and the current month, in the view model's
 * zone, into the view model's state, starts loading that month and then sets the Compose content.
 * Toolbar is off, and the tag and screen name come from fixed strings.
 */
package com.landaza.portfolio.elmerio

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.currentComposer
import com.landaza.base.activity.BaseAppActivity
import com.landaza.portfolio.elmerio.model.PnlAccountScope
import java.time.YearMonth
import theme.AppTheme

class ElmeRioActivity : BaseAppActivity() {
    private val tag = "ElmeRioActivity"
    private val screenName = "pnl_calendar_screen"
    /**
     * viewModels creates this lazily and scopes it to the activity, so it survives configuration
     * changes.
     */
    private val viewModelDelegate by viewModels<ElmeRioViewModel>()

    fun getViewModel(): ElmeRioViewModel {
        return viewModelDelegate
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun initViews(savedInstanceState: Bundle?) {
        val accountTypeIntent: String? = intent?.getStringExtra("accountType")
        // Matching ignores case, and a missing or unknown extra falls back to ALL.
        val scope = PnlAccountScope.entries.firstOrNull { it.raw.equals(accountTypeIntent, true) } ?: PnlAccountScope.ALL
        val viewModel = getViewModel()
        viewModel.mutableState.value = viewModel.mutableState.value.copy(
            scope = scope, yearMonth = YearMonth.now(viewModel.zone)
        )
        viewModel.loadCalendar(YearMonth.now(viewModel.zone))

        setContent {
            AppTheme(false) {
                // SetUpViewsContent gets this activity, and its composable is invoked directly
                // with the current composer.
                SetUpViewsContent(this).invoke(currentComposer, 0)
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    /**
     * Returns 0 because no layout resource is used, and the screen comes from setContent in
     * initViews.
     */
    override fun getLayoutId(): Int {
        return DEFAULT_VALUE
    }

    override fun getTag2(): String {
        return this.tag
    }

    override fun hasToolbar2(): Boolean {
        return false
    }

    override fun getScreenName(): String {
        return screenName
    }
}
