package tabs

import app.tabs.TabIndicatorListener

/**
 * A tab view of a KitTabLayout, as the adapters' createTab gives it: the layout hands each tab the
 * selection's moves (a tab going out and coming in with their progress, a tab left unselected or
 * selected). Its display settings are the data class [app.tabs.KitTab2].
 */
interface KitTab : TabIndicatorListener
