/*
 * Hosts a Compose screen for selecting a points stage. initViews builds the stage list from a
 * stored stage number and gives it to CampaignStageViewModel. It then sets the SelectionDialogs
 * content and starts a stage config request whose result goes to LambdaDispatcher. Finally it
 * selects the last configured stage. The request's subscription is registered through
 * addDisposable, and failures are only logged.
 */
package com.landaza.growth.points

import android.os.Bundle
import android.util.Log
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import stage.rh.ApiHost
import stage.rh.RhStageTypeToken
import com.landaza.base.activity.BaseMvvmActivity
import com.landaza.futures.features.tpsl.advance.LambdaDispatcher
import com.landaza.network.NetworkClient
import com.landaza.util.model.BaseViewModel
import app.domain.UrlBuilder
import schedulers.IoScheduler
import app.settings2.StorageManager
import mainthread.MainScheduler

class Phase3RhPointsActivity : BaseMvvmActivity() {
    private val viewModel by viewModels<CampaignStageViewModel>()

    private val tag = "Phase3RhPointsActivity"
    /**
     * The screen's content comes from setContent in initViews, not from this layout id.
     */
    override fun getLayoutId(): Int {
        return 0
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // A missing value reads as 3. Any stage above 3, say 5, yields the two-item list of stage
        // 4 then stage 3, while 3 or below yields only stage 3.
        val stage = StorageManager.getInstance().store.getInt("current_rh_stage", 3)
        val configs = if (stage > 3) {
            listOf(
                StageConfig(
                    4,
                    com.landaza.common.R.string.points_stage_4_name,
                    faqUrl = "https://docs.exchange.example/stage-4-harvest/harvest-stage-4",
                ),
                StageConfig(
                    3,
                    com.landaza.common.R.string.points_stage_name_dawn,
                    faqUrl = "https://docs.exchange.example/stage-3-dawn/dawn-stage-3",
                ),

                )
        } else {
            listOf(StageConfig(3, com.landaza.common.R.string.points_stage_name_dawn))
        }
        viewModel.stageConfigs.value = configs

        setContent {
            SelectionDialogs(
                viewModel = viewModel,
                onDismiss = ::finish
            )
        }

        viewModel.apply {
            ApiHost.getApiOnly()
            // If the first read is null, the instance is read again inside the lock. If it is
            // still null, client!! throws NullPointerException.
            val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
            // request may return null. In that case the safe calls skip subscribing and nothing is
            // passed to addDisposable.
            client!!.request(
                UrlBuilder.build("/bapi/futures/v1/public/campaign/ae/rh/stage/config"),
                null,
                null,
                RhStageTypeToken().type
            )?.subscribeOn(IoScheduler.get())
                ?.observeOn(MainScheduler.get())
                ?.subscribe(
                    { bean ->
                        // The stage list's answer: LambdaDispatcher kind 19 adds its stages and selects the current one.
                        LambdaDispatcher(this, 19).invoke(bean)
                    },
                    { t ->
                        Log.e(this@Phase3RhPointsActivity.tag, "Stage config request failed", t as Throwable)

                    })
                ?.let { addDisposable(it) }
        }

        // Called right after the request is started, not from its callback. configs.last() is the
        // stage 3 entry in both lists, so a stored stage of 5 still selects stage 3 here.
        viewModel.selectStage(configs.last())
    }

    override fun getScreenName(): String {
        return "phas3_rh_points_screen"
    }

    override fun hasToolbar2(): Boolean {
        return false
    }

    override fun getTag2(): String {
        return tag
    }
}
