/*
 * Bundles eleven parameterless callbacks into one Function0 class, choosing the branch by caseId
 * and casting captured to what that branch needs; any caseId outside 0 to 9 takes the last branch.
 * Some branches pair with g2_2: case 0 reads the j2_2 holder that g2_2 case 0 advances, and case 2
 * makes g2_2 case 3's A1 call with a1_2.b instead of a1_2.a.
 */
package androidx.compose.foundation

import android.app.Activity
import androidx.activity.viewModels
import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticsModifierNode
import androidx.compose.runtime.Recomposer
import com.landaza.base.activity.BaseActivity
import com.landaza.launcher.activities.main.components.SpotMarketDataComponent
import com.landaza.launcher.activities.main.components.UpgradeDataComponent
import com.landaza.launcher.activities.main.upgrade.UpgradeViewModel
import com.landaza.market.net.viewmodel.MarketViewModel
import com.valtatix.android.pairing.client.PairingProtocol
import com.valtatix.android.verify.client.VerifyClient
import java.security.cert.X509Certificate
import kotlin.jvm.functions.Function0
import router.RouteBuilder

class h2_2(
    val captured: Any,
    val caseId: Int,
) : Function0<Any?> {

    override operator fun invoke(): Any? = when (caseId) {
        0 -> {
            val holder = captured as j2_2

            // This is true while a is below e, for example a=98 and e=100, and false once g2_2
            // case 0 has clamped a to e.
            holder.a.intValue < holder.e.intValue
        }
        1 -> {
            val node = captured as LazyLayoutSemanticsModifierNode

            (node.p.e() - node.p.a()).toFloat()
        }
        2 -> {
            val materialState = captured as androidx.compose.material.c1_2
            materialState.a().A1(androidx.compose.material.a1_2.b)
        }
        3 -> {
            val recomposer = captured as Recomposer
            recomposer.M()
            Unit
        }
        4 -> {
            val baseActivity = captured as BaseActivity
            androidx.activity.u_2(baseActivity, 1)
        }
        5 -> {
            val it = captured as SpotMarketDataComponent

            // A new Lazy is built on each call and read at once. The ViewModel itself comes from
            // the activity's store, so repeated calls return the same instance.
            it.activity.viewModels<MarketViewModel>().value
        }
        6 -> {
            val it = captured as UpgradeDataComponent

            it.activity.viewModels<UpgradeViewModel>().value
        }
        7 -> {
            val countdownSetting = captured as Activity
            val routeBuilder = RouteBuilder()
            routeBuilder.path("/dex/setting")
            routeBuilder.navigate(countdownSetting)
            Unit
        }
        8 -> {
            val pairingProtocol = captured as PairingProtocol
            PairingProtocol.n(pairingProtocol)
        }
        9 -> {
            val verifyClient = captured as VerifyClient
            VerifyClient.a(verifyClient)
        }
        else -> {
            // Each peer certificate is cast to X509Certificate, and any other certificate type
            // throws ClassCastException.
            val certificateChain = (captured as okhttp3.Handshake).peerCertificates
            certificateChain.map { it as X509Certificate }
        }
    }
}
