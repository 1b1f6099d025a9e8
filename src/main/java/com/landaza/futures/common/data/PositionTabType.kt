/*
 * Lint limits annotated ints to UM or OPTIONS, and the annotation exists only in source.
 */
package com.landaza.futures.common.data

import androidx.annotation.IntDef

@IntDef(UM, OPTIONS)
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD)
annotation class PositionTabType
