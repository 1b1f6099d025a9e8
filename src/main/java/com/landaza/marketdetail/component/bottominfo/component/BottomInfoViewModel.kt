/*
 * Keeps a nullable handler that the trade info fragments read and cast to choose tab behavior.
 */
package com.landaza.marketdetail.component.bottominfo.component

import androidx.compose.foundation.text.input.internal.e1_2
import com.landaza.util.model.BaseViewModel

class BottomInfoViewModel : BaseViewModel() {

  var tradeTypeHandler: e1_2? = null
}
