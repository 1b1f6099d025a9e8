/*
 * Hosts the email login flow: a fragment container that starts on DexEmailInputFragment and lets
 * later steps swap themselves in through showFragment. Before any step runs, initData picks the
 * chain with id "42161" as the default, posts it to the shared DexAccountViewModel and also keeps
 * it in that view model's SavedStateHandle. It then starts the wallet manager and launches its
 * logout. navigateToMain ends the flow by opening the main route in a cleared task. Whenever the
 * activity is finishing, onDestroy reports a connect failure with code "user_left_page".
 */
package com.landaza.dexaccount.emaillogin

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.commit
import androidx.lifecycle.coroutineScope
import app.chain.ChainMapper
import com.velnenor.android.uikit.R as UikitR
import com.landaza.base.activity.BaseAppActivity
import com.landaza.base.fragment.BaseAppFragment
import com.landaza.base.track.trackActivity
import com.landaza.dex.walletconnect.lanvira.LanviraWalletManager
import com.landaza.dex.walletconnect.v2.WalletConnectChains
import com.landaza.dexaccount.R
import com.landaza.dexaccount.account.viewmodel.DexAccountViewModel
import com.landaza.dexaccount.account.viewmodel.DexAccountViewModelFactory
import com.landaza.dexcore.track.FundTracker
import com.therouter.TheRouter
import app.wallet.connect.ConnectStatusListener
import databinding.DexActivityLoginByEmailBinding
import kotlinx.coroutines.launch
import app.telemetry.TelemetryUtils

/**
 * 邮箱登录Activity
 * 负责管理邮箱登录流程的容器，显示相应的Fragment
 */
class DexEmailLoginActivity : BaseAppActivity(), ConnectStatusListener by ConnectStatusListener.ConnectStatusReporter.INSTANCE {

    // 日志标签
    override fun getTag2(): String = "DexEmailLoginActivity"

    // 获取bundle索引的懒加载属性
    private val bundleIndex: Int by lazy {
        // Falls back to DEFAULT_VALUE (0) when the extra is absent; it is read only when
        // navigateToMain first uses it and is then passed on unchanged.
        intent.getIntExtra("bundle_index", DEFAULT_VALUE)
    }

    // 邮箱登录视图模型
    private val emailLoginViewModel: DexEmailLoginViewModel by viewModels()

    // 视图模型
    private val viewModel: DexAccountViewModel by viewModels { DexAccountViewModelFactory() }

    // 视图绑定，延迟初始化
    private val binding by lazy {
        // The same lazy instance backs getCustomContentView, so the root that is shown is the one
        // this binding controls.
        DexActivityLoginByEmailBinding.inflate(layoutInflater)
    }

    // 初始化视图
    override fun initViews(savedInstanceState: Bundle?) {
        // 注入路由参数
        TheRouter.inject(this)
        // 从Intent中获取邀请码参数
        viewModel.verifyCode.value = intent.getStringExtra("referralCode")
        // 如果是首次创建Activity，显示邮箱输入Fragment
        if (savedInstanceState == null) {
            // On recreation the fragment manager restores the current step itself, so adding again
            // here would reset the user to email input.
            showFragment(DexEmailInputFragment())
        }

        // 埋点：邮箱登录开始
        trackActivity(this, "email_login_start", null)
    }

    // 初始化数据
    override fun initData(savedInstanceState: Bundle?) {
        // 初始化WalletConnect链数据
        WalletConnectChains.init()
        // 设置ArbitrumOne（chainId=42161）为默认选择的链
        val arbitrumChainId = "42161"
        // first throws NoSuchElementException if no chain has this id, so
        // WalletConnectChains.init() must run before this lookup.
        val arbitrumChain = WalletConnectChains.chainsById.first { it.chainId == arbitrumChainId }

        // 转换为Po对象
        val selectChainPo = ChainMapper.toSelectChainPo(arbitrumChain)

        TelemetryUtils.toJson(selectChainPo)

        // 更新选中的链
        viewModel.selectedChain.postValue(selectChainPo)

        // 同时保存到SavedStateHandle
        viewModel.savedStateHandle["selectedChain"] = selectChainPo

        // 初始化Privy SDK
        LanviraWalletManager.initLanvira()

        // 登出Privy
        lifecycle.coroutineScope.launch {
            // Starts after initLanvira in the lifecycle scope, so the logout is cancelled if the
            // activity is destroyed first.
            LanviraWalletManager.logout()
        }
    }


    /**
     * 导航到主页
     */
    fun navigateToMain() {
        // 使用TheRouter跳转到主页面
        TheRouter.build("/dex/main")
            .withInt("bundle_index", bundleIndex)
            .withString("main_page_source", "login")
            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .navigation(this)

        finish()
    }

    /**
     * 显示指定的Fragment
     * @param fragment 要显示的Fragment实例
     */
    fun showFragment(fragment: BaseAppFragment) {
        // replace drops whatever step is in the container, and no back stack entry is added, so
        // Back leaves the activity instead of returning to an earlier step.
        supportFragmentManager.commit {
            replace(R.id.fragmentContainer, fragment)
        }
    }

    override fun getCustomContentView(): View {
        return binding.root
    }

    override fun onDestroy() {
        // isFinishing is false when the activity is recreated after a configuration change, so
        // only a real exit is reported; the chain id may be null if no chain is selected.
        if (isFinishing) {
            FundTracker.reportConnectFail(
                "lanvira",
                viewModel.getSelectedChain()?.chainId,
                "evm",
                "lanvira_email",
                errorCode = "user_left_page"
            )
        }
        super.onDestroy()
    }

    override fun hasToolbar2(): Boolean = false

    override fun getLayoutId(): Int = R.layout.dex_activity_login_by_email

    override fun getDefaultBgColor(): Int = UikitR.color.color_interactiveBg

    companion object {
        const val DEFAULT_VALUE = 0

    }
}
