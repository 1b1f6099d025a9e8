package com.landaza.flutter

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import io.flutter.embedding.android.FlutterFragment
import io.flutter.embedding.engine.FlutterEngine

/**
 * Activity that shows one Flutter page ([getRouteName]) in a full-screen FlutterFragment. The
 * fragment asks this activity for the engine to use ([provideFlutterEngine], else the cached one
 * named by [getCachedEngineId]) and lets it configure that engine.
 */
abstract class BaseBinanceFlutterActivity : AppCompatActivity() {

    abstract fun getRouteName(): String

    open fun getCachedEngineId(): String? = null

    open fun provideFlutterEngine(context: Context): FlutterEngine? = null

    open fun configureFlutterEngine(engine: FlutterEngine) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After a restore the fragment manager brings the fragment back itself.
        if (supportFragmentManager.findFragmentByTag(FRAGMENT_TAG) == null) {
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, HostFragment(), FRAGMENT_TAG)
                .commit()
        }
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentByTag(FRAGMENT_TAG) as? FlutterFragment
        if (fragment != null) {
            fragment.onBackPressed()
        } else {
            super.onBackPressed()
        }
    }

    /** The FlutterFragment of this activity; each engine question goes to the host activity. */
    class HostFragment : FlutterFragment() {
        private val host: BaseBinanceFlutterActivity?
            get() = activity as? BaseBinanceFlutterActivity

        override fun getCachedEngineId(): String? = host?.getCachedEngineId() ?: super.getCachedEngineId()

        override fun getInitialRoute(): String? = host?.getRouteName() ?: super.getInitialRoute()

        override fun provideFlutterEngine(context: Context): FlutterEngine? = host?.provideFlutterEngine(context)

        override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
            host?.configureFlutterEngine(flutterEngine)
        }
    }

    private companion object {
        const val FRAGMENT_TAG = "flutter_fragment"
    }
}
