package androidx.activity

import android.content.Context
import app.core3.LanguageSupport
import com.landaza.base.activity.BaseActivity
import java.util.Locale

/**
 * The app's runnables that capture one object, merged under one class: [kind] picks the body.
 * Kind 1 is a [BaseActivity]'s deferred set-up (built lazily by foundation.h2_2 kind 4); kind 5 is
 * the "PreloadCrowdinLocale" start-up step that BaseApplication runs on a work thread.
 */
class u_2(
    private val captured: Any,
    private val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            1 -> {
                // Posted to the decor view after onCreate returns; a screen destroyed in between
                // skips its hooks.
                val activity = captured as BaseActivity
                if (activity.isDestroyed) {
                    return
                }
                activity.onPreInit()
                activity.onPrepare()
                activity.onLoadComplete()
            }
            5 -> {
                // Reads the bundled crowdin language list (config_language.json) into its cache,
                // so the first locale check on the main thread finds it parsed.
                LanguageSupport.isSupportedLanguage(captured as Context, Locale.getDefault())
            }
            else -> throw IllegalArgumentException("u_2: no runnable of kind $kind")
        }
    }
}
