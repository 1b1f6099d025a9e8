/*
 * Holds highlighting settings in which version eyes and timing lines default to the corner-eyes
 * value, with alpha 0.75.
 */
package com.github.bririria.customqrgenerator

data class QrHighlighting(

    val cornerEyes: a_2 = a_2.b_2,

    val versionEyes: a_2 = cornerEyes,

    val timingLines: a_2 = versionEyes,

    val alpha: Float = 0.75f
)
