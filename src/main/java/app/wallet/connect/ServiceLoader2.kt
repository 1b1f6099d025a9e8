package app.wallet.connect

import android.content.Context

/** ServiceLoader2 under the name these callers import; it hands on to [serviceloader.ServiceLoader2]. */
object ServiceLoader2 {
    @JvmStatic
    fun <T> load(context: Context?, type: Class<T>): T = serviceloader.ServiceLoader2.load(context, type)
}
