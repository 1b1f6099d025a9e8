package app.tabs

import tabview.TabContentView

/**
 * A tab that tells the tab layout where its content sits inside it (for centring and the
 * indicator) and hears how the selection moves: selected ([onSelected], short name [h]),
 * deselected ([onUnselected], [g]), the selection entering it ([f]) and leaving it ([d]), with the
 * progress of the move. The real-named calls hand on to the short ones, which a tab overrides; a
 * tab that follows the selection another way leaves them as they are.
 */
interface ContentTab : TabContentView {
    fun onSelected(position: Int, count: Int) = h(position, count)

    fun onUnselected(position: Int, count: Int) = g(position, count)

    fun g(position: Int, count: Int) {}

    fun h(position: Int, count: Int) {}

    fun d(selected: Boolean, position: Int, attachedPosition: Int, progress: Float) {}

    fun f(selected: Boolean, position: Int, attachedPosition: Int, progress: Float) {}
}
