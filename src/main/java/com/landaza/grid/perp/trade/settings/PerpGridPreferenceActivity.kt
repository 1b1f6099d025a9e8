/*
 * Shows the grid preferences screen, drawn with Compose inside AppTheme, with no layout resource,
 * no toolbar and nothing loaded in initData.
 */
package com.landaza.grid.perp.trade.settings

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import com.landaza.base.activity.BaseAppActivity
import theme.AppTheme

class PerpGridPreferenceActivity : BaseAppActivity() {
  override fun getTag2(): String = "PerpGridPreferenceActivity"

  override fun getScreenName(): String = "grid_preferences"

  override fun initViews(state: Bundle?) {
    setContent {
      AppTheme(false) {
        // The content object gets this activity and is invoked with the current composer and zero
        // change flags.
        PerpGridPreferenceContent(this).invoke(currentComposer, 0)
      }
    }
  }

  override fun initData(state: Bundle?) = Unit

  override fun getLayoutId(): Int = 0

  override fun hasToolbar2(): Boolean = false
}
