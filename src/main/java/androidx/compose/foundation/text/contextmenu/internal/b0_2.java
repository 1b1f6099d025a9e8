/*
 * Acts as a composable callback taking (composer, change flags), with the tag set by whichever
 * constructor built it choosing the behaviour. Tag 0 emits one layout node. It attaches a
 * remembered setter for state holder b to the modifier, starts or reuses the node, and writes its
 * measure policy, locals, key hash and modifier. It then runs the content, followed by the
 * provider with the stored callback, before closing the node. Tags 1 to 3 forward the captured
 * objects to a screen-level composable. The five generic fields hold different types per tag, so
 * each case's casts must match its constructor.
 */
package androidx.compose.foundation.text.contextmenu.internal;

import androidx.compose.foundation.text.RememberedStateSetter;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.runtime.z2_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.y0_2;
import androidx.compose.ui.node.ComposeUiNode;

import callback3.LoadCallback;

import com.landaza.market.activities.ShieldMarketListScreenKt;
import com.landaza.market.activities.ShieldMarketListViewModel;
import com.landaza.portfolio.dashboard.PortfolioReferralRateViewModel;
import com.landaza.portfolio.dashboard.PortfolioScreenKt;

import app.futures.ui.BotsRowView;
import app.futures.ui.PerpGridStrategyRowUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class b0_2 implements Function2 {
    /**
     * Case tag, 0 to 3; each of the four constructors sets exactly one of these values.
     */
    public final int a;
    /**
     * The meaning of each field depends on the tag. For example, c is the modifier for tags 0, 2
     * and 3 but the view model for tag 1.
     */
    public final Object c;
    public final Object b;
    public final Object d;
    public final Object e;
    public final Object f;

    public b0_2(androidx.compose.ui.j_2 modifier, n1_2 state, ComposableLambdaImpl content, androidx.compose.foundation.text.contextmenu.provider.b_2 provider, Function0 function0) {
        this.a = 0;
        this.c = modifier;
        this.b = state;
        this.d = content;
        this.e = provider;
        this.f = function0;
    }

    public b0_2(ShieldMarketListViewModel shieldMarketListViewModel, n1_2 state, MutableStateFlow mutableStateFlow, Function1 function1, LoadCallback loadCallback, int flags) {
        this.a = 1;
        this.c = shieldMarketListViewModel;
        this.b = state;
        this.d = mutableStateFlow;
        this.e = function1;
        this.f = loadCallback;
    }

    /**
     * Tag 2 keeps the modifier in c even though it is the last argument, because case 2 reads it
     * back from c.
     */
    public b0_2(PortfolioReferralRateViewModel portfolioReferralRateViewModel, String str, Function1 function1, Function1 function12, androidx.compose.ui.j_2 modifier, int flags) {
        this.a = 2;
        this.b = portfolioReferralRateViewModel;
        this.d = str;
        this.e = function1;
        this.f = function12;
        this.c = modifier;
    }

    public b0_2(PerpGridStrategyRowUi perpGridStrategyRowUi, androidx.compose.ui.j_2 modifier, Function2 function2, Function1 function1, Function0 function0, int flags) {
        this.a = 3;
        this.b = perpGridStrategyRowUi;
        this.c = modifier;
        this.d = function2;
        this.e = function1;
        this.f = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.a) {
            case 0:
                k_2 composer = (k_2) obj;
                int changed = (Integer) obj2;
                // composer.o receives the low bit of changed and whether bits 0-1 differ from 2.
                // For example, changed = 2 gives (0, false) and changed = 3 gives (1, true). When
                // o returns false, nothing is emitted and D is called instead.
                if (composer.o(changed & 1, (changed & 3) != 2)) {
                    androidx.compose.ui.j_2 modifier = (androidx.compose.ui.j_2) this.c;
                    // The RememberedStateSetter is created only when composer.w() returns the sentinel k_2.a_2.a.
                    // It is then stored with composer.p, so later passes reuse the stored instance
                    // instead of making a new one.
                    Object remembered = composer.w();
                    if (remembered == k_2.a_2.a) {
                        remembered = new RememberedStateSetter((n1_2) this.b, 1);
                        composer.p(remembered);
                    }
                    // The remembered setter, which wraps state b, is attached to the incoming
                    // modifier as a one-argument callback. The wrapped result, not the raw
                    // modifier, is what gets materialized below.
                    androidx.compose.ui.j_2 placedModifier = y0_2.a(modifier, (Function1) remembered);
                    androidx.compose.ui.layout.n0_2 measurePolicy = androidx.compose.foundation.layout.m_2.d(androidx.compose.ui.d_2.a_2.a, true);
                    // The composer's long key is reduced to an int hash, which x3_2.a later writes
                    // to the node.
                    int keyHash = Long.hashCode(composer.k());
                    b2_2 locals = composer.m();
                    androidx.compose.ui.j_2 materialized = ComposedModifierKt.c(composer, placedModifier);
                    ComposeUiNode.P.getClass();
                    Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
                    // A node can only be emitted when composer.j() is non-null; otherwise z2_2.a()
                    // runs and the branch throws before B opens anything.
                    if (composer.j() == null) {
                        z2_2.a();
                        throw null;
                    }
                    composer.B();
                    // composer.f() decides whether to build a new node from nodeFactory via C or
                    // to reuse the current one via n. Either way, the x3_2 calls that follow then
                    // set its properties.
                    if (composer.f()) {
                        composer.C(nodeFactory);
                    } else {
                        composer.n();
                    }
                    x3_2.d(composer, measurePolicy, ComposeUiNode.Companion.f);
                    x3_2.d(composer, locals, ComposeUiNode.Companion.e);
                    x3_2.a(composer, keyHash, ComposeUiNode.Companion.g);
                    x3_2.c(composer, ComposeUiNode.Companion.h);
                    x3_2.d(composer, materialized, ComposeUiNode.Companion.d);
                    ((ComposableLambdaImpl) this.d).invoke(composer, Integer.valueOf(0));
                    ((androidx.compose.foundation.text.contextmenu.provider.b_2) this.e).b((Function0) this.f, composer, 6);
                    // q closes the node opened by B. The content and provider calls above must
                    // stay between the two so that they run inside this node.
                    composer.q();
                } else {
                    composer.D();
                }
                return Unit.INSTANCE;
            case 1:
                k_2 composer2 = (k_2) obj;
                ((Number) obj2).intValue();
                // The incoming change value is read and dropped; ShieldMarketList always receives
                // b_2.p(24625).
                ShieldMarketListScreenKt.ShieldMarketList((ShieldMarketListViewModel) this.c, (n1_2) this.b, (MutableStateFlow) this.d, (Function1) this.e, (LoadCallback) this.f, composer2, com.google.firebase.b_2.p(24625));
                return Unit.INSTANCE;
            case 2:
                k_2 composer3 = (k_2) obj;
                ((Number) obj2).intValue();
                PortfolioScreenKt.ReferralBanners((PortfolioReferralRateViewModel) this.b, (String) this.d, (Function1) this.e, (Function1) this.f, (androidx.compose.ui.j_2) this.c, composer3, com.google.firebase.b_2.p(24577));
                return Unit.INSTANCE;
            default:
                k_2 composer4 = (k_2) obj;
                ((Number) obj2).intValue();
                // The constructors only set tags 0 to 3, so this default branch serves tag 3,
                // passing the row data, modifier and three callbacks with b_2.p(1).
                int changedFlags = com.google.firebase.b_2.p(1);
                BotsRowView.StrategyRow((PerpGridStrategyRowUi) this.b, (androidx.compose.ui.j_2) this.c, (Function2) this.d, (Function1) this.e, (Function0) this.f, composer4, changedFlags);
                return Unit.INSTANCE;
        }
    }
}
