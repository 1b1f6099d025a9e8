package com.landaza.util.ext

import android.content.Context
import androidx.fragment.app.FragmentActivity

/* The plain-call forms of helpers that UtilExt.kt gives as extensions. */

fun findFragmentActivity(context: Context?): FragmentActivity? = context.findFragmentActivity()

fun dpToPx(context: Context, dp: Int): Float = context.dpToPx(dp)
