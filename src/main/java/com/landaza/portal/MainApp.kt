/*
 * Sets up process-wide state at startup: initBeforeAttach fills two AppConfig fields,
 * initAfterAttach places new providers and handlers into static holders, and onCreate starts album
 * bootstrap, runs the base setup and registers visibility tracking.
 */
package com.landaza.portal

import androidx.lifecycle.ProcessLifecycleOwner
import app.di3.BaseApplication
import app.lifecycle4.AppVisibilityTracker
import app.lifecycle4.ConnectConfig
import app.bridge.BuilderUtils
import com.landaza.dexaccount.account.SilentReLoginManager
import com.landaza.mid.inapp_review.InAppReviewManager
import com.landaza.util.AppConfig
import com.opencoin.albumsync.AlbumBootstrap
import app.config3.ExcludedFragmentConfig as ApiAuthenticationOptions
import app.config3.DomainConfigProvider
import app.domain.RefererConfig
import relogin.SilentRelogin
import app.core3.EnvironmentProvider
import io.sentry.android.core.performance.AppStartMetrics
import app.base.TaskQueueHolder

open class MainApp : BaseApplication() {
    final override fun initBeforeAttach() {
        AppConfig.deviceId = "release"
        AppConfig.userAgent = "82a7025"
    }

    final override fun initAfterAttach() {
        TaskQueueHolder.taskQueue = ApiAuthenticationOptions()
        RefererConfig.provider = DomainConfigProvider()
        EnvironmentProvider.environment = ConnectConfig()
        app.core3.AppConfig.firebaseApp = com.google.firebase.b_2()

        // The handler is the SilentReLoginManager object itself, not a new instance.
        SilentRelogin.handler = SilentReLoginManager
    }

    final override fun onCreate() {
        // Called before super.onCreate, so bootstrap starts ahead of the base class's own creation
        // work.
        AlbumBootstrap.start(this)
        super.onCreate()
        // Observes the whole process's lifecycle rather than that of a single activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppVisibilityTracker.INSTANCE)
        InAppReviewManager.reviewHandle = BuilderUtils(29)
        AppStartMetrics.f(this)
    }
}
