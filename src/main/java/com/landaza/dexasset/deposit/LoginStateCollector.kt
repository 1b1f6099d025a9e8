package com.landaza.dexasset.deposit

import app.state.LoginState
import kotlinx.coroutines.flow.FlowCollector

class LoginStateCollector(
    private val activity: DexDepositActivity
) : FlowCollector<LoginState> {
    override suspend fun emit(value: LoginState) {
        // Logged-out emissions are ignored; only a logged-in state starts workInit.
        if (value.loggedIn) {
            activity.workInit()
        }
        return
    }
}
