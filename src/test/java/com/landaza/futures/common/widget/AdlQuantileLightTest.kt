/*
 * Builds the four-light ADL indicator and checks that updateLights(n) tints the first n lights
 * with onColor and the rest with offColor. The tint is read back from each light's ImageView.
 */
package com.landaza.futures.common.widget

import android.graphics.Color
import android.widget.ImageView
import com.landaza.futures.common.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AdlQuantileLightTest {
    @Test
    fun thePositionsAdlLevelLightsThatManyOfTheFourLights() {
        val view = AdlQuantileLight(RuntimeEnvironment.getApplication())
        val lights = listOf(R.id.light_one, R.id.light_two, R.id.light_three, R.id.light_four)
            .map { view.findViewById<ImageView>(it) }
        // Reads each light's tint colour in layout order; the !! fails the test if a light has no
        // tint.
        fun shown() = lights.map { it.imageTintList!!.defaultColor }
        // as the position row binds it: both colours, then the ADL level
        view.offColor = Color.GRAY
        view.onColor = Color.RED
        view.updateLights(2)
        assertEquals(listOf(Color.RED, Color.RED, Color.GRAY, Color.GRAY), shown())
        // Level 0 turns every light off.
        view.updateLights(0)
        assertEquals(List(4) { Color.GRAY }, shown())
        // A level above four lights all four lights and does not fail.
        view.updateLights(5)
        assertEquals(List(4) { Color.RED }, shown())
    }
}
