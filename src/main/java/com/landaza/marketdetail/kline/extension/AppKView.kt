/*
 * Exposes Skyline to XML layouts through the two-argument constructor, passing a default style
 * attribute of 0.
 */
package com.landaza.marketdetail.kline.extension

import android.content.Context
import android.util.AttributeSet
import com.cloud.skyline.Skyline

class AppKView(context: Context, attrs: AttributeSet?) : Skyline(context, attrs, 0)
