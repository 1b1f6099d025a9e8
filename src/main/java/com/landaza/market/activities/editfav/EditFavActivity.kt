/*
 * Hilt-injected activity that shows the favorites editor through Compose rather than through an
 * XML layout.
 */
package com.landaza.market.activities.editfav

import android.os.Bundle
import androidx.activity.compose.setContent
import com.landaza.base.R
import dagger.hilt.android.AndroidEntryPoint
import theme.AppTheme

@AndroidEntryPoint
class EditFavActivity : Hilt_EditFavActivity() {

    override fun getScreenName(): String = "EditFavorites_Market"

    override fun getTag2(): String = "EditFavActivity"

    override fun hasToolbar2(): Boolean = false

    override fun initViews(savedInstanceState: Bundle?) {
        setContent {
            AppTheme(false) {
               // The activity itself is passed in so the composable can reach its view model and
               // use it as the context for callbacks.
               EditFavContent(this)
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun getDefaultBgColor(): Int = R.color.Color_CardBg
    /**
     * Returns 0 because the UI is built by setContent in initViews.
     */
    override fun getLayoutId(): Int = DEFAULT_FLAG9

    companion object {
        const val DEFAULT_FLAG9 = 0
    }

}
