package scrollcontainer

import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * The scroll containers an adaptive-scrolling list recognises above it (by class name), each with the handler
 * that reports which page the container shows.
 */
object ContainerRegistry {
    /** Reports the page a container shows: now, and on every change. */
    fun interface Handler {
        fun handle(container: View, onPageSelected: (Int) -> Unit)
    }

    @JvmField
    val handlers: MutableMap<String, Handler> = mutableMapOf(
        ViewPager2::class.java.name to Handler { container, report ->
            val pager = container as ViewPager2
            report(pager.currentItem)
            pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) = report(position)
            })
        },
    )

    /** The class names of the registered containers. */
    @JvmField
    val containerNames: MutableSet<String> = handlers.keys
}
