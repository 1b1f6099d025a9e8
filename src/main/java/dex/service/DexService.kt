/*
 * Declares what callers get from DexServiceLocator: connection checks and teardown, an address and
 * account interceptor, an authentication event stream, a sub-account state flow, refresh,
 * lifecycle observation and a suspending logout.
 */
package dex.service

import account.SubAccountInfoPo
import androidx.lifecycle.LiveData
import app.auth4.AuthenticateStatus
import com.landaza.dexaccount.devrive.DeriveKeySignInterceptor
import com.landaza.launcher.dex.feature.main.DexMainActivity
import io.reactivex.Observable
import kotlinx.coroutines.flow.StateFlow
import response.ResponseWrapper

interface DexService {

    fun isConnected(): Boolean

    fun disconnect()

    fun release()

    fun getAddress(): String?

    fun getAccount(): DeriveKeySignInterceptor?

    fun getEvents(): Observable<ResponseWrapper<AuthenticateStatus>>?

    fun isSupported(): Boolean

    val state: StateFlow<SubAccountInfoPo>

    fun refresh()

    fun observe(lifecycleOwner: DexMainActivity, defaultAmount: LiveData<*>)

    suspend fun logout()

}
