package com.landaza.futures.common.coolingperiod

import com.landaza.util.model.BaseViewModel

/**
 * ViewModel of the cooling period setting screen.
 */
class AutoCloseController : BaseViewModel()
