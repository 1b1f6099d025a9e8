package com.landaza.settings

import android.content.Intent
import android.net.Uri
import android.os.LocaleList
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.foundation.h2_2
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.landaza.base.ext.localizedContext
import com.landaza.launcher.activities.language.LanguageActivity
import com.landaza.util.ext.KeyValueStore
import config.AppConfig
import org.junit.Assert.assertFalse
import java.util.Locale
import app.prefs.types.SecureStore
import app.prefs.types.UserPrefs
import app.settings2.StorageManager
import app.state.LoginState
import app.state.SessionStateHolder
import com.landaza.hybrid.activity.AsterWebviewActivity
import com.landaza.launcher.dex.feature.main.DexMainActivity
import com.landaza.launcher.dex.splash.DexSplashActivity
import com.landaza.notification.DepositWithdrawalToggleHandler
import com.landaza.notification.PushSettingsActivity
import com.landaza.notification.PushSettingsViewModel
import com.landaza.notification.TabSelectionHandler
import androidx.compose.foundation.text.w3_2
import com.landaza.portal.MainApp
import com.landaza.notification.MarkAllReadAction
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.web3j.crypto.ECKeyPair
import org.web3j.crypto.Keys
import testsupport.ExchangeNodeRule
import testsupport.TestProcess
import testsupport.logInWallet
import testsupport.withoutCrashes
import java.math.BigInteger
import java.net.URI
import java.time.Duration
import testsupport.settleRounds

/** The settings hub's rows, opened from the home header's settings button. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApp::class)
class SettingsRowsTest {
    @get:Rule
    val node = ExchangeNodeRule()

    private val locale = Locale.getDefault()

    @After
    fun logOut() {
        // the process's language as before a language was picked
        AppConfig.languageEnv = locale.language
        AppConfig.country = locale.country
        Locale.setDefault(locale)
        LocaleList.setDefault(LocaleList(locale))
        localizedContext = null
        SessionStateHolder.mutableState.value = LoginState(false)
        SecureStore.writeSecure("token", "", StorageManager.getInstance())
        SecureStore.writeSecure("userId", "", StorageManager.getInstance())
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    /** The main looper run until [done] holds (an answer from the server came back), for 2 s at most. */
    private fun settle(done: () -> Boolean) { if (!done()) settleRounds(50, done) { idle() } }

    /** The app started as on a device (its start-up provider run, so the boot config from the node applies), then the settings. */
    private fun openSettings(): DexSettingActivity = openSettingsScreen().get()

    /** The settings as [openSettings] opens them, through the controller that holds the screen made anew on a recreate. */
    private fun openSettingsScreen(): ActivityController<DexSettingActivity> {
        TestProcess.runStartupProvider()
        val splash = Robolectric.buildActivity(DexSplashActivity::class.java).setup().get()
        val main = Robolectric.buildActivity(DexMainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        idle()
        // the home header's settings button
        h2_2(main, 7).invoke()
        return Robolectric.buildActivity(DexSettingActivity::class.java, shadowOf(main).nextStartedActivity).setup().also { idle() }
    }

    /** The web screen [intent] opens, and the URL its WebView loaded (null when it loaded none). */
    private fun loadedUrl(intent: Intent): String? {
        val page = Robolectric.buildActivity(AsterWebviewActivity::class.java, intent).setup().get()
        idle()
        val container = page.findViewById<ViewGroup>(com.landaza.hybrid.R.id.webview_container)
        return shadowOf(container.getChildAt(0) as WebView).lastLoadedUrl
    }

    @Test
    fun theGuideAndTermsRowsLoadTheirPagesOnTheNodesWebHostInTheLanguagePicked() = withoutCrashes {
        val screen = openSettingsScreen()
        val settings = screen.get()
        val host = "https://localhost:" + URI(node.server.baseUrl).port
        // the settings as shown (made anew when the language changes)
        fun pages() = listOf(R.id.btn_entrance_guide, R.id.termsConditionsTv).map { row ->
            screen.get().findViewById<View>(row).performClick()
            loadedUrl(shadowOf(screen.get()).nextStartedActivity)
        }
        assertEquals(listOf("$host/en/support/faq", "$host/en/terms"), pages())

        // the language row lists the languages of the app's config, once the server's answer came
        settings.findViewById<View>(R.id.btn_entrance_language).performClick()
        val languages = Robolectric.buildActivity(LanguageActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        val list = languages.findViewById<RecyclerView>(com.landaza.launcher.R.id.recyclerView)
        node.settle { list.childCount > 1 }
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        assertEquals(listOf("en", "zh-TW", "ko", "fr", "pt-BR"), rows.map { (it.tag as Locale).toLanguageTag() })
        // the language in use picked again changes nothing; French is stored and the screen closes
        rows[0].performClick()
        assertFalse(languages.isFinishing)
        rows[3].performClick()
        assertTrue(languages.isFinishing)
        assertEquals("fr", KeyValueStore.getDefault().getString("language", ""))
        assertEquals(listOf("$host/fr/support/faq", "$host/fr/terms"), pages())
    }

    @Test
    fun aPageOffTheVerifiedHostsIsNotLoadedButOpenedOutside() {
        openSettings()
        val intent = Intent(RuntimeEnvironment.getApplication(), AsterWebviewActivity::class.java).putExtra("bundle_web_url", "https://evil.example/x")
        assertNull(loadedUrl(intent))
        assertEquals(Uri.parse("https://evil.example/x"), shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.data)
    }

    @Test
    fun thePushRowShowsTheServersSavedTopicsAndASwitchReachesTheServer() = withoutCrashes {
        val key = ECKeyPair.create(BigInteger.valueOf(0x5eed_7777L))
        val user = node.server.exchange.userByAddress("0x" + Keys.getAddress(key))
        user.pushTopics["News"] = false
        user.pushTopics["OrderUpdate"] = false
        val settings = openSettings()
        logInWallet(key, ::settle)
        settings.findViewById<View>(R.id.entrancePushSettings).performClick()
        val push = Robolectric.buildActivity(PushSettingsActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        idle()
        val vm = ViewModelProvider(push)[PushSettingsViewModel::class.java]
        // the screen's load (its resume effect) answered
        settle { !vm.mutableState.value.isLoading }
        assertEquals(mapOf("Announcement" to true, "News" to false, "PriceAlert" to true, "CustomPriceAlert" to true, "DepositWithdraw" to true,
            "OrderUpdate" to false, "Risk" to true), vm.mutableState.value.categoryStates)

        // the announcement switch off
        TabSelectionHandler(vm, 1).invoke(false)
        settle { user.pushTopics["Announcement"] == false }
        assertEquals(false, user.pushTopics["Announcement"])
        // with the session ended on the server, turning deposits off is refused and the switch goes back on
        node.server.exchange.logout(UserPrefs.getToken(StorageManager.getInstance()))
        DepositWithdrawalToggleHandler(vm).invoke(false)
        settle { vm.mutableState.value.categoryStates["DepositWithdraw"] == true }
        assertEquals(true, vm.mutableState.value.categoryStates["DepositWithdraw"])
        assertNull(user.pushTopics["DepositWithdraw"])
    }

    @Test
    fun theFeedbackRowShowsTheServersTopicsAndKeepsEachReport() = withoutCrashes {
        val key = ECKeyPair.create(BigInteger.valueOf(0x5eed_8888L))
        val exchange = node.server.exchange
        exchange.feedbackScenarios += mapOf("PERP" to "Perpetuals", "GRID" to "Grid bots", "OTHER" to "Others")
        val settings = openSettings()
        logInWallet(key, ::settle)
        settings.findViewById<View>(R.id.btn_entrance_feedback).performClick()
        val form = Robolectric.buildActivity(FeedbackActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        // the screen's own topics first, the server's once they come
        settle { form.viewModel.extras.value.first().first == "PERP" }
        assertEquals(listOf("PERP" to "Perpetuals", "GRID" to "Grid bots", "OTHER" to "Others"), form.viewModel.extras.value)

        // the form's Submit button's action (MarkAllReadAction kind 1, FeedbackScreenContent), over the screen's text, e-mail
        // and topic states and the submit the activity hands it: an empty text is refused by the server
        val vm = form.viewModel
        val submit = MarkAllReadAction(w3_2(form, 2), vm.content, vm.contactText, vm.selectedExtra, 1)
        fun send(text: String, email: String, topic: Pair<String, String>) {
            vm.content.value = text
            vm.contactText.value = email
            vm.selectedExtra.value = topic
            submit.invoke()
        }
        send("", "a@example.org", "PERP" to "Perpetuals")
        node.settle { vm.result.value != null }
        assertTrue(vm.result.value!!.isFailure)
        assertEquals(0, exchange.feedback.size)
        // each report sent clears the form once the server kept it
        send("Chart freezes on 1m", "a@example.org", "PERP" to "Perpetuals")
        node.settle { vm.content.value.isEmpty() }
        send("Grid stop price ignored", "", "GRID" to "Grid bots")
        node.settle { vm.content.value.isEmpty() }
        // two pictures picked in the attachment box: the answer of its picker (its launcher, registered with the form's result
        // registry), as the system's picker gives it to the launch of the box's tap
        val pictures = listOf("chart.png", "grid.png").map { name ->
            val file = java.io.File(form.cacheDir, "picked/$name").apply { parentFile!!.mkdirs(); writeBytes(name.toByteArray()) }
            androidx.core.content.FileProvider.getUriForFile(form, form.packageName + ".fileProvider", file)
        }
        val registry = form.activityResultRegistry
        val state = android.os.Bundle().also { registry.onSaveInstanceState(it) }
        val keys = state.getStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS")!!
        val box = keys.single { it.startsWith("compose-") }
        state.putStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS", arrayListOf(box))
        registry.onRestoreInstanceState(state)
        val picked = android.content.ClipData.newRawUri("", pictures[0]).apply { addItem(android.content.ClipData.Item(pictures[1])) }
        registry.dispatchResult(state.getIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS")!![keys.indexOf(box)], android.app.Activity.RESULT_OK,
            Intent().apply { clipData = picked })
        assertEquals(pictures, vm.imageUris.value)
        send("Grid chart blank", "", "GRID" to "Grid bots")
        node.settle { vm.content.value.isEmpty() }
        // each kept with the user's login, the last with the key its pictures were uploaded under
        val userId = exchange.userByAddress("0x" + Keys.getAddress(key)).userId
        assertEquals(listOf("Chart freezes on 1m PERP a@example.org $userId", "Grid stop price ignored GRID null $userId", "Grid chart blank GRID null $userId"),
            exchange.feedback.map { "${it.comment} ${it.title} ${it.email} ${it.userId}" })
        assertEquals(listOf(null, null), exchange.feedback.take(2).map { it.urlKey })
        assertEquals(mapOf("chart.png" to "chart.png", "grid.png" to "grid.png"),
            node.server.uploaded(exchange.feedback[2].urlKey!!).mapValues { String(it.value) })
        assertTrue(vm.result.value!!.isSuccess)
    }
}
