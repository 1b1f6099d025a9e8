/*
 * Starts closing a shield position when invoked. It builds a k3_2 callback from the onDone action,
 * the position and the activity, shows loading on the MvpView, and asks the view model to launch a
 * CloseOrderAction carrying that callback. The CloseOrderAction passes the callback to its
 * ShieldTpSlSubscriber, which calls it with true or false when the close request ends.
 */
package com.landaza.shield.trade;

import android.content.Context;

import androidx.compose.foundation.text.k3_2;
import androidx.fragment.app.FragmentActivity;

import com.landaza.shield.api.bean.ShieldPosition;
import com.landaza.shield.history.CloseOrderAction;
import com.landaza.shield.history.ShieldHistoryViewModel;
import com.landaza.util.model.MvpView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClosePositionTask implements Function0 {
    public final ShieldHistoryViewModel viewModel;
    public final Context context;
    public final MvpView model;
    public final String screenName;
    public final ShieldPosition position;
    public final Function0 onDone;
    public final FragmentActivity activity;

    public ClosePositionTask(ShieldHistoryViewModel viewModel, Context context, MvpView model, String screenName, ShieldPosition position, Function0 onDone, FragmentActivity activity) {
        this.viewModel = viewModel;
        this.context = context;
        this.model = model;
        this.screenName = screenName;
        this.position = position;
        this.onDone = onDone;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        k3_2 onResult = new k3_2(this.onDone, 4, this.position, this.activity);
        ShieldHistoryViewModel viewModel = this.viewModel;
        MvpView model = this.model;
        // Loading is shown before the request is launched, and the subscriber calls finishView on
        // this same model when the request ends.
        model.showLoading();
        // The screen name is passed on so the close event is logged against this screen.
        viewModel.launchRequest(new CloseOrderAction(this.screenName, this.position, viewModel, model, this.context, onResult));

        return Unit.INSTANCE;
    }
}
