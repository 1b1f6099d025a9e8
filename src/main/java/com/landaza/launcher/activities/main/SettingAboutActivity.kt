/*
 * Builds the settings About screen: it inflates the layout, checks that each required child view
 * is present and wraps them in a ReferralCardBinding, then wires clicks to show the version code,
 * refresh the cache size, open external pages and ask UpgradeViewModel for an upgrade check.
 * Upgrade results arrive from a cached ApkUpdateBlock read in initData and from two LiveData
 * streams observed in onPrepare. Each result either shows the version text or hides it and hands
 * the update to UpgradeDialogPresenter. The binding must be assigned by getCustomContentView
 * before initViews or the observers touch it. upgradeHelper stays null until the end of initViews,
 * so any earlier dialog request is silently skipped.
 */
package com.landaza.launcher.activities.main

import a.TheRouterServiceProvideInjecter
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.ui.layout.t1_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import click.onClick
import com.landaza.futures.openorder.OpenOrderActionDispatcher
import com.data.datacentral.DataCentral
import com.google.android.material.imageview.ShapeableImageView
import com.landaza.base.activity.BaseAppActivity
import com.landaza.base.ext.getStringOrEmpty
import com.landaza.launcher.BuildConfig
import com.landaza.launcher.R
import com.landaza.launcher.activities.main.upgrade.UpgradeDialogPresenter
import com.landaza.launcher.activities.main.upgrade.UpgradeViewModel
import com.landaza.util.AppConfig
import com.landaza.base.ext.AppContextHolder
import com.landaza.util.FileUtils
import com.landaza.util.model.SingleLiveEvent
import com.landaza.futures.features.twap.TwapCallbackDispatcher
import com.therouter.inject.DebugOnlyKt
import app.binding3.ToolbarLayoutBinding
import app.binding4.ReferralCardBinding
import app.derivatives.ApkUpdateBlock
import io.sentry.android.core.b1_2

class SettingAboutActivity : BaseAppActivity() {
    companion object {
        /**
         * The updateFlag value that means no upgrade is pending, so the version text is shown
         * instead of the dialog.
         */
        const val DEFAULT_VALUE = 0

        /**
         * Sums the internal cache directory and, when external storage is mounted, the external
         * cache directory, then writes the total to the given text view or hides it.
         */
        @JvmStatic
        fun showCacheSize(context: Context, appCompatTextView: AppCompatTextView) {
            var cacheSize = FileUtils.getSize(context.getCacheDir())
            // "mounted" is the value of Environment.MEDIA_MOUNTED; without this check only the
            // internal cache is counted.
            if (Environment.getExternalStorageState() == "mounted") {
                cacheSize += FileUtils.getSize(context.getExternalCacheDir())
            }
            // An empty or zero-sized cache hides the label with GONE, so it takes no layout space,
            // rather than showing "0.00 MB".
            if (cacheSize <= 0) {
                appCompatTextView.text = ""
                appCompatTextView.visibility = View.GONE
                return
            }
            // The sum is treated as bytes: 5,242,880 gives size 5.0 and gSize about 0.005, so the
            // text is "5.00 MB"; 2,147,483,648 gives gSize 2.0, so the text is "2.00 GB".
            val size = cacheSize/1024.0/1024.0
            val gSize = size/1024.0
            // Both branches format with the default locale, so the decimal separator can be a
            // comma on some devices.
            val text = if (gSize >= 1) {
                String.format("%.2f GB", gSize)
            } else {
                "%.2f MB".format(size)
            }
            appCompatTextView.text = text
            appCompatTextView.visibility = View.VISIBLE
        }
    }

    val logTag: String = javaClass.simpleName
    @JvmField
    val layoutId = R.layout.dexwallet_activity_settings_about
    val toolbarEnabled = true

    /**
     * Scoped to this activity, so the same UpgradeViewModel survives configuration changes while
     * the activity is alive.
     */
    val viewModel by viewModels<UpgradeViewModel>()

    /**
     * Created at the end of initViews; every caller uses a safe call, so a dialog requested before
     * then is dropped.
     */
    var upgradeHelper: UpgradeDialogPresenter? = null
    /**
     * Assigned only in getCustomContentView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ReferralCardBinding

    /**
     * Targets for the four social icons, each passed to openUrl.
     */
    val twitterUrl = "https://x.com/ExampleExchange"
    val telegramUrl = "https://t.me/ExampleExchange"
    val discordUrl = "https://discord.com/invite/exampleexchange"
    val duneUrl = "https://dune.com/exampleexchange/overview"

    @SuppressLint("SetTextI18n")
    override fun initViews(savedInstanceState: Bundle?) {
        // Runs the field injectors registered for this activity's class
        if (!TheRouterServiceProvideInjecter.asm) {
            for ((type, injector) in DebugOnlyKt.c) {
                if (type.isInstance(this)) {
                    injector.invoke(null, this)
                }
            }
        }

        setTitle(getStringOrEmpty(com.landaza.common.R.string.setting_about))
        setToolbarBackground(com.velnenor.android.uikit.R.color.color_bg1)

        // Starts as the application id so the label still has text if the package lookup throws or
        // returns a null versionName.
        var versionName = BuildConfig.APPLICATION_ID
        val ctx = AppContextHolder.getAppContext()
        try {
            versionName = ctx.packageManager.getPackageInfo(ctx.packageName, 0)
                .versionName ?: BuildConfig.APPLICATION_ID
        } catch (ignored: Throwable) {

        }
        // Fills the version into the setting_version format string; onPrepare and initData later
        // overwrite it with the bare version name.
        binding.nameText.text = getString(com.landaza.common.R.string.setting_version, "${versionName}")

        binding.nameText.onClick {
            Toast.makeText(this, BuildConfig.VERSION_CODE.toString(), Toast.LENGTH_LONG).show()
        }

        // Shows the size once on entry; the click below recomputes it before opening the confirm
        // sheet.
        showCacheSize(this, binding.valueText)

        binding.iconContainer.onClick {
            showCacheSize(this, binding.valueText)
            // The clear-cache row's confirm sheet (OpenOrderActionDispatcher kind 16; its OK clears both caches).
            OpenOrderActionDispatcher(this, 16).invoke(it)
        }

        binding.secondIcon.setOnClickListener {
            openUrl(duneUrl)
        }
        binding.firstIcon.setOnClickListener {
            openUrl(discordUrl)
        }
        binding.thirdIcon.setOnClickListener {
            openUrl(telegramUrl)
        }
        binding.fourthIcon.setOnClickListener {
            openUrl(twitterUrl)
        }
        binding.titleText.setOnClickListener {
            // The argument true is passed on every manual check; results come back through the
            // observers in onPrepare.
            viewModel.checkUpgrade(true)
        }
        binding.avatarImage.setOnLongClickListener {
            Toast.makeText(it.context, BuildConfig.VERSION_CODE.toString(), Toast.LENGTH_LONG).show()
            true
        }

        upgradeHelper = UpgradeDialogPresenter(this)
    }

    override fun onPrepare() {
        // LiveData delivers only while this activity is at least started and drops the observer on
        // destroy; a null value is ignored.
        viewModel.apkUpdateLiveData.observe(this) {
            it?.let { apkUpdate ->
                if (apkUpdate.updateFlag != 0) {
                    binding.nameText.isVisible = false
                    upgradeHelper?.showUpgradeDialog(apkUpdate)
                } else {
                    binding.nameText.isVisible = true
                    var versionName = BuildConfig.APPLICATION_ID
                    val ctx = AppContextHolder.getAppContext()
                    try {
                        versionName = ctx.packageManager.getPackageInfo(ctx.packageName, 0)
                            .versionName ?: BuildConfig.APPLICATION_ID
                    } catch (ignored: Throwable) {

                    }
                    binding.nameText.text = "${versionName}"
                }
            }
        }

        viewModel.forceUpdateLiveData.observe(this) {
            // Every emission, including null, is forwarded unchanged to a new
            // TwapCallbackDispatcher built with kind 16.
            TwapCallbackDispatcher(this, 16).invoke(it)
        }

        viewModel.singleLiveData
            .observe(this) {
                // Null events are skipped; an Error state is ignored, and a Success with
                // updateFlag DEFAULT_VALUE changes nothing on screen.
                it ?: return@observe
                when (it) {
                    is SingleLiveEvent.UpgradeState.Success -> {
                        it.resultBean.run {
                            when (updateFlag){
                                DEFAULT_VALUE -> {

                                }else -> {
                                    // Any other flag value opens the upgrade dialog with the
                                    // result bean as receiver.
                                    upgradeHelper?.showUpgradeDialog(this)
                                }
                            }
                        }
                    }
                    is SingleLiveEvent.UpgradeState.Error -> {

                    }
                }
            }
    }

    @SuppressLint("SetTextI18n")
    override fun initData(savedInstanceState: Bundle?) {
        // Returns early when the service or its value is null, leaving the text set in initViews
        // untouched.
        val apkUpdate = DataCentral.getService(ApkUpdateBlock::class.java, true)?.value ?: return
        try {
            when (apkUpdate.updateFlag) {
                DEFAULT_VALUE -> {
                    binding.nameText.visibility = View.VISIBLE
                    var versionName = BuildConfig.APPLICATION_ID
                    val ctx = AppContextHolder.getAppContext()
                    try {
                        versionName = ctx.packageManager.getPackageInfo(ctx.packageName, 0)
                            .versionName ?: BuildConfig.APPLICATION_ID
                    } catch (ignored: Throwable) {

                    }
                    binding.nameText.text = "${versionName}"
                }else -> {
                // INVISIBLE keeps the label's layout space while the upgrade dialog is shown.
                binding.nameText.visibility = View.INVISIBLE
                upgradeHelper?.showUpgradeDialog(apkUpdate)
            }
            }
        } catch (e: NumberFormatException) {
            if (AppConfig.DEBUG) {
                b1_2.c("checkUpgrade", e.toString())
            }
        }
    }

    /**
     * If no app handles ACTION_VIEW for the URL, startActivity throws ActivityNotFoundException,
     * which is caught and printed with no message to the user.
     */
    fun openUrl(url: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getCustomContentView(): View {
        // A null parent means the root's layout_ attributes from the XML are not applied against
        // any parent here.
        val view = layoutInflater.inflate(R.layout.dexwallet_activity_settings_about, null, false)
        // Looks up every required child view; stops at the first missing one
        var missingId = R.id.settingAboutCheckUpTv
        run bind@{
            val settingAboutCheckUpTv = t1_2.u<AppCompatTextView>(missingId, view) ?: return@bind
            missingId = R.id.settingAboutSiteAddressTv
            // Some lookups keep no result; they only enforce that the view exists.
            t1_2.u<TextView>(missingId, view) ?: return@bind
            missingId = R.id.settingApiHostTv
            val settingApiHostTv = t1_2.u<TextView>(missingId, view) ?: return@bind
            missingId = R.id.settingAsterIv
            val settingAsterIv = t1_2.u<ShapeableImageView>(missingId, view) ?: return@bind
            missingId = R.id.settingAsterTv
            t1_2.u<TextView>(missingId, view) ?: return@bind
            missingId = R.id.settingAsterVersionTv
            val settingAsterVersionTv = t1_2.u<TextView>(missingId, view) ?: return@bind
            missingId = R.id.settingClearCacheAmountTv
            val settingClearCacheAmountTv = t1_2.u<AppCompatTextView>(missingId, view) ?: return@bind
            missingId = R.id.settingClearCacheIv
            t1_2.u<ImageView>(missingId, view) ?: return@bind
            missingId = R.id.settingClearCacheLayout
            val settingClearCacheLayout = t1_2.u<LinearLayout>(missingId, view) ?: return@bind
            missingId = R.id.settingClearCacheTv
            t1_2.u<AppCompatTextView>(missingId, view) ?: return@bind
            missingId = R.id.settingDiscordIv
            val settingDiscordIv = t1_2.u<ImageView>(missingId, view) ?: return@bind
            missingId = R.id.settingDuneIv
            val settingDuneIv = t1_2.u<ImageView>(missingId, view) ?: return@bind
            missingId = R.id.settingTgIv
            val settingTgIv = t1_2.u<ImageView>(missingId, view) ?: return@bind
            missingId = R.id.settingTwitterIv
            val settingTwitterIv = t1_2.u<ImageView>(missingId, view) ?: return@bind
            missingId = R.id.toolbar
            val toolbarView = t1_2.u<View>(missingId, view) ?: return@bind
            // The toolbar binding's result is discarded; the call only requires the toolbar's own
            // child views.
            ToolbarLayoutBinding.bind(toolbarView)
            // Throws ClassCastException if the layout root is not a ConstraintLayout.
            val root = view as ConstraintLayout
            // Arguments are positional, so their order must match the constructor's parameter
            // order or the fields point at the wrong views.
            binding = ReferralCardBinding(
                root,
                settingAboutCheckUpTv, settingApiHostTv, settingAsterIv, settingAsterVersionTv,
                settingClearCacheAmountTv, settingClearCacheLayout,
                settingDiscordIv, settingDuneIv, settingTgIv, settingTwitterIv
            )
            return root
        }
        // Reached only through return@bind; getResourceName turns the id into a readable name for
        // the exception message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun hasToolbar2(): Boolean = toolbarEnabled

    override fun getLayoutId() = layoutId

    override fun getDefaultBgColor(): Int = com.velnenor.android.uikit.R.color.color_bg1

    override fun getTag2() = logTag

}
