/*
 * Interface with one string-returning method a(); the Url case returns its url unchanged.
 */
package com.github.bririria.customqrgenerator

interface c {

    data class Url(
        val url: String
    ) : c {
        override fun a(): String {
            return url
        }
    }

    fun a(): String

}
