package com.landaza.finance.trade.instruction

import android.graphics.Typeface
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.velnenor.android.uikit.R

/** The face of an unselected tab: the app's Plex regular font (the system default if it gives none). */
fun View.compatDefaultTypeface(): Typeface =
    ResourcesCompat.getFont(context, R.font.plex_regular) ?: Typeface.DEFAULT

/** The face of the selected tab: Plex semi-bold (the bold system face if it gives none). */
fun View.compatSemiBoldTypeface(): Typeface =
    ResourcesCompat.getFont(context, R.font.plex_semi_bold) ?: Typeface.DEFAULT_BOLD
