package com.cloud.skyline.module

import android.graphics.RectF

/** An area of the chart in view pixels (left, top, right, bottom). */
class Viewport : RectF()
