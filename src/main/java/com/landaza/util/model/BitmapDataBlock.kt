/*
 * Holds a Bitmap in a SimpleDataBlock named after this class; release recycles the bitmap and
 * clears the value, making isEmpty true, and load does nothing.
 */
package com.landaza.util.model

import android.graphics.Bitmap
import com.data.datacentral.SimpleDataBlock

class BitmapDataBlock : SimpleDataBlock<Bitmap>() {
    init {
        setName(
                BitmapDataBlock::class.java.simpleName
        )
    }

    override fun release() {
        super.release()
        value?.recycle()
        updateValue(
                null
        )
    }

    override fun isEmpty(): Boolean {
        return getValue() == null
    }

    override fun load() {
        // Nothing to do
    }
}
