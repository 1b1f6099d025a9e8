/*
 * Carries two preload flags, applyView and doPreload, and both default to false.
 */
package com.landaza.data.beans

import sc.a_2
import sc.c

data class PreloadView(
    @a_2
    @c("applyView")
    var applyView:Boolean=false,
    @a_2
    @c("doPreload")
    var doPreload:Boolean=false,
)
