/*
 * Holds one observable status value in LiveData for screens to set and observe.
 */
package com.landaza.settings.viewmodel

import androidx.lifecycle.MutableLiveData
import app.auth4.AuthenticateStatus
import com.landaza.util.model.BaseViewModel

class FeedbackStatusViewModel : BaseViewModel() {
    val status: MutableLiveData<AuthenticateStatus> = MutableLiveData()
}
