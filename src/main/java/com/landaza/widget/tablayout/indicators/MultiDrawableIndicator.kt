package com.landaza.widget.tablayout.indicators

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.SparseArray

/**
 * An XTabLayout indicator whose drawable depends on the tab under it (a buy tab and a sell tab in
 * their own colours): a factory hands out the drawable for each index, kept once made.
 */
class MultiDrawableIndicator(context: Context) : DrawableIndicator(context) {

    /** Makes the drawable for a tab index. */
    fun interface DrawableFactory {
        fun createDrawable(index: Int): Drawable?
    }

    /** Supplies the drawable for a tab index (the same role as [DrawableFactory]). */
    fun interface DrawableProvider {
        fun getDrawable(index: Int): Drawable?
    }

    private var factory: DrawableFactory? = null
    private val drawables = SparseArray<Drawable?>()

    fun setDrawableFactory(factory: DrawableFactory?) {
        this.factory = factory
        drawables.clear()
        invalidate()
    }

    fun setDrawableFactory(provider: DrawableProvider) =
        setDrawableFactory(DrawableFactory { provider.getDrawable(it) })

    override fun drawableFor(index: Int): Drawable? {
        if (drawables.indexOfKey(index) < 0) {
            drawables.put(index, factory?.createDrawable(index))
        }
        return drawables.get(index) ?: super.drawableFor(index)
    }
}
