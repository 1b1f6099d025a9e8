/*
 * Lottie view that, when inflated with attributes, sends animation load failures to a
 * LottieErrorListener.
 */
package com.landaza.widget

import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView

class BNCLottieAnimationView : LottieAnimationView {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        setFailureListener(LottieErrorListener() as com.airbnb.lottie.LottieListener<Throwable>)
    }
}
