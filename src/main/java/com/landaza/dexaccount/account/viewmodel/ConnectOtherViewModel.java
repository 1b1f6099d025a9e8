package com.landaza.dexaccount.account.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * The view model of the account screen's "connect other" step, as the app's supplier
 * (SwitchSupplier0 kind 6) builds it. Its users call no member on it.
 */
public final class ConnectOtherViewModel extends ViewModel {
}
