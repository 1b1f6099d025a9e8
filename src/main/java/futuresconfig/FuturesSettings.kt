package futuresconfig

import app.settings2.KeyValueStore
import app.settings2.StorageManager
import app.utils.SharedInstanceHolder

/** Stored settings of the futures trade screen. */
object FuturesSettings {

    /** Whether the hot-features dialog of the trade screen has been shown. */
    @JvmField
    val hotFeaturesDialog = HotFeaturesDialogSettings()

    class HotFeaturesDialogSettings {
        /** The app's key-value store. */
        val prefs: KeyValueStore
            get() = StorageManager.getInstance().kvStore

        /** Set to true once the dialog has been shown; the key FutureLocalConfig names for it. */
        val tradeHotFeaturesDialogKey: String = SharedInstanceHolder.instance.tradeHotFeaturesDialogKey
    }
}
