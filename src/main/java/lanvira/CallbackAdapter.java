/*
 * Bridges one stored delegate object to many unrelated callback interfaces: RxJava consumer,
 * function, predicate and emitter source, activity result, Play services task continuation,
 * pull-to-refresh, scroll, view visitor, static-layout configuration and a crash-reporting hook.
 * Each interface method casts the delegate to the type it needs and forwards the call. In accept
 * and apply, kind picks the cast, so pairing a kind with the wrong delegate fails with
 * ClassCastException only when the callback fires. The other methods ignore kind and assume one
 * fixed delegate type.
 */
package lanvira;

import android.app.Activity;
import android.text.StaticLayout;
import android.view.View;

import androidx.compose.animation.core.b1_2;
import androidx.compose.animation.core.x1;
import androidx.core.widget.NestedScrollView;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.internal.StaticLayoutBuilderConfigurer;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.messaging.k0_2;
import com.google.firebase.messaging.n0_2;
import com.landaza.data.beans.MarketPair;
import com.landaza.futures.features.tpsl.TpslData;
import com.landaza.futures.features.tpsl.TpslMapper;
import com.landaza.futures.features.tpsl.advance.LambdaDispatcher;
import com.landaza.futures.openorder.OpenOrderActionDispatcher;
import com.landaza.marketdetail.kline.dialog.viewmodel.UiActionHandler;
import app.trade.order.CallbackDispatcher;
import com.landaza.marketdetail.tokeninfo.TokenInfoFragment;
import com.landaza.marketdetail.tokeninfo.TokenInfoViewModel;
import com.landaza.notification.SdkCallbackDispatcher;
import com.landaza.shield.trade.ShieldFragment;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.flutter.util.ViewUtils;
import io.lanvira.sdk.oAuth.LanviraRedirectActivity;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.sentry.android.core.AppState;
import io.sentry.android.core.FeedbackShakeIntegration;
import io.sentry.android.core.d1_2;

import java.lang.ref.Reference;
import java.util.List;

import na.h_2;

import org.web3j.ens.contracts.generated.PublicResolver;
import org.web3j.protocol.core.methods.response.Log;
import org.web3j.protocol.rx.JsonRpc2_0Rx;

/**
 * Adapts a single delegate to many callback interfaces; {@code kind} selects the delegate's
 * type where one callback serves several.
 */
public final class CallbackAdapter implements androidx.activity.result.ActivityResultCallback, ObservableOnSubscribe, h_2.d_2, StaticLayoutBuilderConfigurer, SuccessContinuation, Function<Object, Object>, io.reactivex.functions.Consumer<Object>, Predicate<Object>, OnRefreshListener, NestedScrollView.OnScrollChangeListener, d1_2.a_2, ViewUtils.ViewVisitor {
    public final Object delegate;
    /**
     * Chooses the branch in accept and apply; a value with no case there goes to the default
     * branch, so kind 0 in accept casts the delegate to SdkCallbackDispatcher.
     */
    public final int kind;

    public CallbackAdapter(Object inner, int tag) {
        delegate = inner;
        kind = tag;
    }

    /**
     * The delegate must be a LanviraRedirectActivity whatever the kind.
     */
    @Override
    public void onActivityResult(Object value) {
        // The result value is never read; only the activity's window is used to schedule the
        // follow-up task.
        Activity activity = (LanviraRedirectActivity) delegate;
        // Defer the follow-up work until the decor view has handled pending layout.
        activity.getWindow().getDecorView()
                .post(new androidx.credentials.playservices.controllers.CreatePublicKeyCredential.a_2(activity, 2));
    }

    @Override
    public void accept(Object it) {
        // Kinds 7, 16 and 23 use the same Function1 cast and 9 and 10 the same
        // OpenOrderActionDispatcher cast; any other kind, including those meant for apply, ends at
        // SdkCallbackDispatcher.
        switch (kind) {
            case 7:
                ((kotlin.jvm.functions.Function1) delegate).invoke(it);
                return;
            case 8:
                ((b1_2) delegate).invoke(it);
                return;
            case 9:
                ((OpenOrderActionDispatcher) delegate).invoke(it);
                return;
            case 10:
                ((OpenOrderActionDispatcher) delegate).invoke(it);
                return;
            case 12:
                ((LambdaDispatcher) delegate).invoke(it);
                return;
            case 16:
                // KLineIndicatorEditActivity's reload result: TradeBehaviorCallback kind 0.
                ((kotlin.jvm.functions.Function1) delegate).invoke(it);
                return;
            case 22:
                ((UiActionHandler) delegate).invoke(it);
                return;
            case 23:
                ((kotlin.jvm.functions.Function1) delegate).invoke(it);
                return;
            default:
                ((SdkCallbackDispatcher) delegate).invoke(it);
                return;
        }
    }

    @Override
    public Object apply(Object it) {
        // Kinds 5, 11 and 17 all invoke an x1 delegate and differ only in the cast on its result;
        // those casts are checked at runtime, so a result of another type throws
        // ClassCastException.
        switch (kind) {
            case 5:
                return (ObservableSource) ((x1) delegate).invoke(it);
            case 6:
                return (TpslData.Item) ((TpslMapper) delegate).invoke(it);
            case 11:
                return ((x1) delegate).invoke(it);
            case 14:
                return (MarketPair) ((OpenOrderActionDispatcher) delegate).invoke(it);
            case 15:
                return (io.reactivex.CompletableSource) ((OpenOrderActionDispatcher) delegate).invoke(it);
            case 17:
                return (List) ((x1) delegate).invoke(it);
            case 20:
                return (io.reactivex.CompletableSource) ((UiActionHandler) delegate).invoke(it);
            case 26:
                // The served pendingTransactionFlowable's per-hash step: that transaction from rx's private web3j.
                try {
                    java.lang.reflect.Field web3j = JsonRpc2_0Rx.class.getDeclaredField("web3j");
                    // Without setAccessible, reading the private field would throw
                    // IllegalAccessException; any reflective failure here is rethrown as
                    // IllegalStateException wrapping its cause.
                    web3j.setAccessible(true);
                    // The item must be a String transaction hash; the lookup is returned as a
                    // Flowable rather than executed here.
                    return ((org.web3j.protocol.Web3j) web3j.get((JsonRpc2_0Rx) delegate)).ethGetTransactionByHash((String) it).flowable();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            case 28:
                // Kind 28 expects a PublicResolver delegate and a web3j Log item, both handed to a
                // static mapper.
                return com.landaza.dexasset.deposit.viewmodel.ResolverEventMapper.map((PublicResolver) delegate, (Log) it);
            // Any kind without a case, including the accept-only ones, casts the delegate to
            // CallbackDispatcher.
            default:
                return (ObservableSource) ((CallbackDispatcher) delegate).invoke(it);
        }
    }

    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout e) {
        // The refresh layout argument is not read; the reload uses only the fragment's current
        // symbol, contract symbol and spot flag.
        TokenInfoFragment fragment = (TokenInfoFragment) delegate;
        TokenInfoViewModel viewModel = fragment.getViewModel();
        viewModel.load(fragment.symbol, fragment.contractSymbol, fragment.isSpot());
    }

    @Override
    public Task then(Object x) {
        // The delegate is the topic string, and x must be the messaging object produced by the
        // task this continuation follows.
        String topic = (String) delegate;
        n0_2 messaging = (n0_2) x;
        // Hands d a k0_2 built from the literal U and the topic; the task from that call is what
        // this continuation returns, after f runs on the same object.
        Task task = messaging.d(new k0_2("U", topic));
        messaging.f();
        return task;
    }

    @Override
    public void onScrollChange(NestedScrollView o, int scrollX, int ox, int oldScrollX, int oldScrollY) {
        // Only a resumed fragment emits, and the emitted value is the third argument, which by
        // NestedScrollView's parameter order is the new vertical scroll offset; tryEmit does not
        // suspend and its result is ignored.
        if (((ShieldFragment) delegate).isResumed()) {
            app.trade.ui3.IntEventBus.events.tryEmit(ox);
        }
    }

    @Override
    public void subscribe(ObservableEmitter r) {
        // Passes both the block instance and the emitter to a static helper that feeds the
        // emitter.
        app.block.FutureExchangeInfoBlock.subscribeEmitter((app.block.FutureExchangeInfoBlock) delegate, r);
    }

    @Override
    public void f() {
        FeedbackShakeIntegration integration = (FeedbackShakeIntegration) delegate;
        Reference<?> activityRef = integration.d;
        Activity activity;
        // A null reference and a cleared one both leave activity null, so the dialog is not shown.
        if (activityRef != null) {
            activity = (Activity) activityRef.get();
        } else {
            activity = null;
        }
        Boolean foreground = AppState.e.d;
        // The dialog is posted to the UI thread only when an activity is still referenced,
        // integration.c is set, integration.e is false and AppState.e.d is not TRUE; a null d
        // counts as not TRUE.
        if (activity != null && integration.c != null && !integration.e && !Boolean.TRUE.equals(foreground)) {
            activity.runOnUiThread(new androidx.compose.ui.contentcapture.FeedbackDialogTask(3, integration, activity));
        }
    }

    public void configure(StaticLayout.Builder breakStrategy) {
        // Makes laid-out text break lines the same way as the input field's edit text.
        breakStrategy.setBreakStrategy(((TextInputLayout) delegate).getEditText().getBreakStrategy());
    }

    @Override
    public boolean run(View view) {
        // The delegate is an array of classes, and ViewUtils.b's answer for this view becomes the
        // visitor's return value.
        return ViewUtils.b((Class[]) delegate, view);
    }

    @Override
    public boolean test(Object it) {
        // The dispatcher's result is cast to Boolean and unboxed, so a null result throws
        // NullPointerException and a non-Boolean one ClassCastException.
        return (boolean) ((LambdaDispatcher) delegate).invoke(it);
    }
}
