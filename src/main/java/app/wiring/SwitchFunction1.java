/*
 * Groups one-argument callbacks that act on a captured object. Depending on classId, invoke()
 * registers a Koin definition in a module, tests a value against a predicate, records a value in
 * the captured v_2's i map, or reacts to an event on a view model, component or dialog. Both the
 * captured object and the argument are cast per branch, so the classId and captured value given to
 * the constructor must agree.
 */
package app.wiring;

import android.content.Context;

import androidx.collection.e0_2;
import androidx.compose.runtime.k1_2;
import androidx.compose.runtime.snapshots.v_2;
import androidx.compose.ui.graphics.v0_2;

import com.landaza.dexaccount.devrive.ApproveAgentViewModel;
import com.landaza.dexcore.datablock.CurrentConnectPo;
import com.landaza.launcher.activities.main.components.SpotMarketDataComponent;
import com.landaza.launcher.activities.main.components.UpgradeDataComponent;
import com.landaza.launcher.activities.main.upgrade.UpgradeViewModel;
import com.landaza.launcher.dex.feature.main.welcome.DexWelcomeDialog;

import app.flow.FlowPredicate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.koin.android.ext.koin.KoinExtKt;

/* Shared Function1 implementation; classId selects the behaviour for the captured value. */
public final class SwitchFunction1 implements Function1 {

    public final int classId;
    public final Object captured;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                // Koin's androidContext module lambda, on Koin's public members: single<Application> { context } bind Context.
                final Context koinContext = (Context) this.captured;
                org.koin.core.module.Module koinModule = (org.koin.core.module.Module) obj;
                org.koin.core.instance.SingleInstanceFactory koinFactory = new org.koin.core.instance.SingleInstanceFactory(new org.koin.core.definition.BeanDefinition(org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(), kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(android.app.Application.class), null, (scope, parameters) -> koinContext, org.koin.core.definition.Kind.Singleton, java.util.Collections.emptyList()));
                // indexPrimaryType registers the factory under its Application type. If the module
                // was created with createdAtStart, the factory is also queued for eager creation.
                // bind then adds Context as a second type, so lookups by either type return the
                // same captured object.
                koinModule.indexPrimaryType(koinFactory);
                if (koinModule.get_createdAtStart()) {
                    koinModule.prepareForCreationAtStart(koinFactory);
                }
                org.koin.dsl.DefinitionBindingKt.bind(new org.koin.core.definition.KoinDefinition(koinModule, koinFactory), kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Context.class));
                return kotlin.Unit.INSTANCE;
            case 1:
                FlowPredicate predicate = (FlowPredicate) this.captured;
                // A null predicate accepts every value, so invoke returns true.
                return predicate != null ? predicate.test(obj) : true;
            case 2:
                v_2 observer = (v_2) this.captured;
                // All reads and writes of the scope map happen while holding observer.g, so
                // concurrent calls cannot interleave.
                synchronized (observer.g) {
                    v_2.a_2 scopeMap = observer.i;
                    Object currentScope = scopeMap.b;
                    int token = scopeMap.d;
                    e0_2<Object> scopeValues = scopeMap.c;
                    // The value collection for the current scope is created lazily. On first use,
                    // a new e0_2 is stored in c and passed with the current scope to f.m, and
                    // later calls reuse the stored collection.
                    if (scopeValues == null) {
                        scopeValues = new e0_2<>(null);
                        scopeMap.c = scopeValues;
                        scopeMap.f.m(currentScope, scopeValues);
                        Unit unit = Unit.INSTANCE;
                    }
                    // Passes the value, the token read from d, the current scope and its
                    // collection to b.
                    scopeMap.b(obj, token, currentScope, scopeValues);
                }
                return Unit.INSTANCE;
            case 3:
                ApproveAgentViewModel approveAgentViewModel = (ApproveAgentViewModel) this.captured;
                CurrentConnectPo currentConnectPo = (CurrentConnectPo) obj;
                // A null connection is skipped; otherwise the agent check uses the connection's
                // address.
                if (currentConnectPo != null) {
                    approveAgentViewModel.checkAgentValid(currentConnectPo.getAddress());
                }
                return Unit.INSTANCE;
            case 4:
                ((SpotMarketDataComponent) this.captured).refreshMarketData();
                return Unit.INSTANCE;
            case 5:
                UpgradeDataComponent upgradeDataComponent = (UpgradeDataComponent) this.captured;
                // Only true triggers checkUpgrade(false); false does nothing.
                if (((Boolean) obj).booleanValue()) {
                    upgradeDataComponent.getUpgradeViewModel().checkUpgrade(false);
                }
                return Unit.INSTANCE;
            case 6:
                k1_2 floatState = (k1_2) this.captured;
                ((v0_2) obj).g(floatState.getFloatValue());
                return Unit.INSTANCE;
            default:
                DexWelcomeDialog dexWelcomeDialog = (DexWelcomeDialog) this.captured;
                int currentPage = dexWelcomeDialog.getCurrentPage();
                // On page 0, advances the pager to page 1 with animation. On any other page, marks
                // the dialog as confirmed and dismisses it with dismissAllowingStateLoss, which
                // does not throw if the host's state has already been saved.
                if (currentPage == 0) {
                    dexWelcomeDialog.getBinding().viewPager.setCurrentItem(1, true);
                } else {
                    dexWelcomeDialog.setConfirmed(true);
                    dexWelcomeDialog.dismissAllowingStateLoss();
                }
                return Unit.INSTANCE;
        }
    }

    public SwitchFunction1(Object captured, int classId) {
        this.classId = classId;
        this.captured = captured;
    }
}
