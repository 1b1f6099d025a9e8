/*
 * Builds a value on demand, choosing the branch from the int given at construction each time
 * invoke runs. Kinds 0 and 1 only read a static field and return Unit. Kind 2 builds an
 * AuthOverlayComposable. Kind 3 returns a formatter. Every other kind builds a ServiceRegistry
 * with one entry. Nothing is cached, so the branches that construct objects make fresh ones on
 * every call.
 */
package app.factories

import api.request.AuthOverlayComposable
import com.landaza.finance.widgets.FinanceDropDownDialogItem
import com.landaza.futures.common.history.OpenOrderPriceResolver
import com.landaza.futures.common.trade.strategy.FutureBaseOrderStrategyDetailsActivity
import com.landaza.trade.sdk.widgets.exchange.PlaceOrderView
import io.lanvira.auth.mfa.MfaFunctionDispatcher
import kotlin.reflect.KClass
import registry.ServiceInitializer
import registry.ServiceRegistry
import sorting.GridSortOrder
import java.util.LinkedHashMap

class FactoryLambda(val kind: Int) : (() -> Any?) {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            // Reading the field makes sure the owning class is initialized.
            PlaceOrderView.DEFAULT_VALUE
            Unit
        }
        1 -> {
            FinanceDropDownDialogItem.defaultIndex
            Unit
        }
        2 -> AuthOverlayComposable()
        3 -> {
            // The value read here is thrown away; the branch returns
            // OpenOrderPriceResolver.formatter.
            FutureBaseOrderStrategyDetailsActivity.defaultCode
            OpenOrderPriceResolver.formatter
        }
        else -> {
            val initializers = LinkedHashMap<KClass<*>, ServiceInitializer<*>>()
            val initializer = MfaFunctionDispatcher(14)
            val clazz = GridSortOrder.Model::class
            require(!initializers.containsKey(clazz)) {
                "A `initializer` with the same `clazz` has already been added: ${clazz.qualifiedName}."
            }
            initializers[clazz] = ServiceInitializer(clazz, initializer)
            ServiceRegistry(*initializers.values.toTypedArray())
        }
    }
}
