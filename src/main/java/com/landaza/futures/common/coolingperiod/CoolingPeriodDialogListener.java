/*
 * Drives the confirm dialog for turning on the cooling period. Cancel dismisses the dialog. OK
 * builds an enabled copy of the activity's period bean and sends it through the depth provider's
 * checkEligibility call on the IO scheduler. The result is observed on the main scheduler by a
 * ToggleSubscriber, which is then added to the view model's composite disposable.
 */
package com.landaza.futures.common.coolingperiod;

import androidx.compose.foundation.i1_2;

import app.depth.DepthProvider;
import app.futures.bean.FutureCoolingPeriodBean;
import app.ui.dialog.OkDialog;

import com.landaza.base.ext.AppContextHolder;
import com.landaza.util.model.BaseViewModel;

import serviceloader.ServiceLoader2;

import mainthread.MainScheduler;

import io.reactivex.Observable;

import schedulers.IoScheduler;

import response.ResponseWrapper;

public final class CoolingPeriodDialogListener implements OkDialog.ButtonListener
{
    public final OkDialog dialog;
    public final CoolingPeriodSettingActivity activity;

    public CoolingPeriodDialogListener(OkDialog okDialog, CoolingPeriodSettingActivity coolingPeriodSettingActivity)
    {
        dialog = okDialog;
        activity = coolingPeriodSettingActivity;
    }

    @Override
    public final void onCancel()
    {
        // Only cancel dismisses the dialog; onOk leaves it open.
        dialog.dismiss();
    }

    @Override
    public final void onOk()
    {
        CoolingPeriodSettingActivity activity = this.activity;
        BaseViewModel viewModel = activity.getViewModel();
        // The request is built from the activity's current cooling period, with the cooling-off
        // period switched on.
        FutureCoolingPeriodBean period = activity.getPeriodBean();
        FutureCoolingPeriodBean request = period.copy(period.getEndTime(), period.getStartTime(), true, period.isLoggedIn());
        // This callback is handed to ToggleSubscriber, which invokes it only after a successful
        // response while a session exists.
        i1_2 onSuccessCallback = new i1_2(activity, 10);

        Observable<ResponseWrapper<Boolean>> update = ServiceLoader2.create(AppContextHolder.getApplication(), DepthProvider.class)
                .getDepth()
                .checkEligibility(request);
        // Each step of the chain is null-checked; if any step yields null, no subscription is made
        // and nothing is added to the disposable set.
        if (update != null)
        {
            Observable<ResponseWrapper<Boolean>> subscribed = update.subscribeOn(IoScheduler.get());
            if (subscribed != null)
            {
                Observable observed = subscribed.observeOn(MainScheduler.get());
                if (observed != null)
                {
                    ToggleSubscriber subscriber = (ToggleSubscriber) observed.subscribeWith(
                            new ToggleSubscriber(activity, request, onSuccessCallback));
                    if (subscriber != null)
                    {
                        // Holding the subscriber in the view model's composite disposable lets the
                        // view model dispose of the pending request.
                        viewModel.getCompositeDisposable().add(subscriber);
                    }
                }
            }
        }
    }
}
