package inputhelper

import android.widget.EditText

/** A price field with its price settings; serves androidx/compose/animation/core/a1_2.kt's kind 17 (FutureCloseProfitFragment). */
class PriceEditHelper(val editText: EditText, val priceConfig: Any?)
