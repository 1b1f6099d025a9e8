/*
 * Flutter demo activity that always opens the fixed route asterVip.
 */
package com.landaza.flutter.dev

import com.landaza.flutter.BaseBinanceFlutterActivity

/**
 * Flutter demo page.
 */
class FlutterDemoActivity : BaseBinanceFlutterActivity() {
    override fun getRouteName(): String = "asterVip"
}
