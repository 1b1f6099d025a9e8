package org.koin.androidx.scope

import android.widget.ImageView
import app.selector.InputFieldAnimator
import com.landaza.marketdetail.kline.dialog.guide.drawline.vm.GuideNextAction
import com.landaza.util.ext.rotateImageIn

/**
 * One Function0 for several call sites; kind selects what target is. Kind 3 runs a guide's "next"
 * step, kind 4 turns a dropdown arrow back when its sheet closes, kind 6 gives the current text
 * size of an input field (the start value of its enlarge animation).
 */
class a_2(private val target: Any?, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            3 -> (target as GuideNextAction).invoke()
            4 -> {
                // The arrow may be absent from the layout; then there is nothing to turn.
                (target as ImageView?)?.rotateImageIn()
                Unit
            }
            else -> (target as InputFieldAnimator).editText.textSize
        }
    }
}
