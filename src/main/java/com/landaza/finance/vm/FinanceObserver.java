/*
 * Acts as a LiveData observer with two modes. Mode 0 ignores the new value, reads the countdown
 * view model's current state, and writes it into a mediator LiveData only when it is a
 * RemainingTime, writing null otherwise. The other mode treats the new value as a name, resolves a
 * GIF URL from the fragment's context, that name and the extra string, and then loads the GIF into
 * the fragment's icon image with DATA disk caching.
 */
package com.landaza.finance.vm;

import android.content.Context;
import com.landaza.finance.viewmodel.CountdownViewModel;
import com.landaza.finance.viewmodel.FutureMarketViewModel;
import android.widget.ImageView;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.binding2.ItemIconTextBinding;

import com.cloud.imageloader.ImageLoaderOptions;
import com.landaza.futures.features.hotfeatures.FuturesTradeHotFeaturesDialogInnerFragment;
import com.landaza.futures.features.hotfeatures.TradeHotFeaturesController;

import images.ImageLoader;

public final class FinanceObserver implements Observer<Object> {
    public final int mode;
    public final Object owner;
    public final Object extra;

    public FinanceObserver(int mode, Object owner, Object extra) {
        this.mode = mode;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0: {
                CountdownViewModel viewModel = (FutureMarketViewModel) this.owner;
                MutableLiveData target = (MediatorLiveData) this.extra;
                // The state is read fresh from stateLiveData rather than taken from obj.
                CountdownViewModel.CountdownState countdownState = viewModel.stateLiveData.getValue();
                CountdownViewModel.CountdownState.RemainingTime remainingTime = null;
                // Finished, any other state and null all end up as null in the target.
                if (countdownState instanceof CountdownViewModel.CountdownState.RemainingTime) {
                    remainingTime = (CountdownViewModel.CountdownState.RemainingTime) countdownState;
                }
                // setValue is used because LiveData calls its observers on the main thread.
                target.setValue(remainingTime);
                return;
            }
            default: {
                FuturesTradeHotFeaturesDialogInnerFragment fragment = (FuturesTradeHotFeaturesDialogInnerFragment) this.owner;
                String extra = (String) this.extra;
                String name = (String) obj;
                Context context = fragment.getContext();
                // Loading is skipped when the fragment has no context or when the resolver finds
                // no URL.
                if (context != null) {
                    String url = TradeHotFeaturesController.GifUrlResolver.INSTANCE.resolveGifUrl(context, name, extra);
                    if (url != null) {
                        ImageView image = fragment.getBinding().iconImage;
                        ImageLoaderOptions.ResourceType type = ImageLoaderOptions.ResourceType.GIF;
                        ImageLoaderOptions.DiskCacheStrategy strategy = ImageLoaderOptions.DiskCacheStrategy.DATA;
                        ImageLoader.load(image, url, new ImageLoaderOptions(null, null, type, strategy, 687));
                    }
                }
                return;
            }
        }
    }
}
