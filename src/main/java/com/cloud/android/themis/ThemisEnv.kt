/*
 * String constants naming three environments: DEV, QA and PROD.
 */
package com.cloud.android.themis

import androidx.annotation.Keep

@Keep
class ThemisEnv {
    companion object {
        const val DEV = "DEV"
        const val QA = "QA"
        const val PROD = "PROD"
    }
}
