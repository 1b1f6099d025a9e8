/*
 * Closes a shield position when invoked. It logs a close event for the screen, gets the request
 * for the position id from the shared ShieldRepository, passes it through
 * ContextUtils.applyIoToMain, and subscribes a ShieldTpSlSubscriber built from the MvpView,
 * context and k3_2 callback. The subscriber is handed to the view model's addDisposable and
 * returned, so the caller gets the live subscriber or null.
 */
package com.landaza.shield.history;

import android.content.Context;

import androidx.compose.foundation.text.k3_2;

import com.landaza.base.ext.ContextUtils;
import com.landaza.base.track.AppEventTracker;
import com.landaza.shield.api.bean.ShieldPosition;
import com.landaza.util.model.MvpView;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function0;

import app.futures.api5.ShieldRepository;
import app.futures.api5.ShieldRepositoryHolder;

public final class CloseOrderAction implements Function0 {

    public final String screenName;
    public final ShieldPosition position;
    public final ShieldHistoryViewModel viewModel;
    public final MvpView model;
    public final Context context;
    public final k3_2 coroutineScope;

    public CloseOrderAction(String screenName, ShieldPosition position, ShieldHistoryViewModel viewModel, MvpView model, Context context, k3_2 coroutineScope) {
        this.screenName = screenName;
        this.position = position;
        this.viewModel = viewModel;
        this.model = model;
        this.context = context;
        this.coroutineScope = coroutineScope;
    }

    @Override
    public final Object invoke() {
        ShieldHistoryLambda lambda = new ShieldHistoryLambda(this.position, 0);
        AppEventTracker.logEventWithTracker(screenName, "shield_order_closed", lambda);
        ShieldRepository repository = ShieldRepositoryHolder.getRepository();
        String positionId = this.position.getPositionId();
        // A missing id becomes the empty string, so the request is still built rather than failing
        // on a null argument.
        if (positionId == null) {
            positionId = "";
        }

        // The repository's close-order request (declared as isShieldEnabled).
        Observable request = repository.isShieldEnabled(positionId);
        // The repository, the thread switch and subscribeWith may each yield null, and any null
        // one ends the chain with a null result and no subscriber registered.
        if (request != null) {
            Observable singleFlow = ContextUtils.applyIoToMain(request);
            if (singleFlow != null) {
                ShieldTpSlSubscriber subscriber = (ShieldTpSlSubscriber) singleFlow.subscribeWith(new ShieldTpSlSubscriber(model, context, coroutineScope));
                if (subscriber != null) {
                    // The subscriber is registered with the view model before it is returned.
                    viewModel.addDisposable(subscriber);
                    return subscriber;
                }
            }
        }

        return null;
    }
}
