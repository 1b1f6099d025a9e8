/*
 * Holds a flag that starts true and lives as long as this ViewModel.
 */
package com.landaza.marketdetail.activity.content

import androidx.lifecycle.ViewModel

class FirstLoadViewModel:ViewModel() {
    var isFirstLoad: Boolean = true
}
