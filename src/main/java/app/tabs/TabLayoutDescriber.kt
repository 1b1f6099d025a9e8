package app.tabs

import com.velnenor.android.uikit.tabs.TabStyle

/**
 * How a KitTabLayout lays out its tabs: the style (scrollable, fixed or smart), the gap mode
 * (for scrollable tabs, 1 puts a gap of [width] pixels between tabs), that gap and a padding.
 */
open class TabLayoutDescriber @JvmOverloads constructor(
    val style: TabStyle = TabStyle.Scrollable,
    val mode: Int = 0,
    val width: Int = 0,
    val padding: Int = 0,
)
