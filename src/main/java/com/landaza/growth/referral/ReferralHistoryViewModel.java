package com.landaza.growth.referral;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.landaza.growth.api.bean.ReferralHistoryItemPo;
import com.landaza.network.NetworkClient;
import com.landaza.util.model.BaseViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.domain.UrlBuilder;
import app.grid.api.DexWallet;
import app.grid.api.WalletLookup;
import futures.provider.ReferralHistoryType;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Invitees who joined with the current wallet's referral code within [startTime, endTime]. One
 * request asks for up to {@link #PAGE_SIZE} entries; {@link ReferralHistoryObserver} refills
 * {@link #historyItems} and bumps {@link #selectedTimeLive} when the list changed.
 */
public final class ReferralHistoryViewModel extends BaseViewModel implements ReferralTradeRewardSource {
    public static final int PAGE_SIZE = 1000;

    /** The loaded history; the same list object is cleared and refilled on each load. */
    public final MutableLiveData<List<ReferralHistoryItemPo>> historyItems =
            new MutableLiveData<>(new ArrayList<>());

    /** Set to the time of the last change of {@link #historyItems}. */
    public final MutableLiveData<Long> selectedTimeLive = new MutableLiveData<>();

    /** A request is running. */
    public boolean loading;

    /** The last page was not full, so nothing more is on the server. */
    public boolean loaded;

    private long startTime;
    private long endTime;

    public LiveData<List<ReferralHistoryItemPo>> getHistoryList() {
        return historyItems;
    }

    public LiveData<Long> getRefreshEvent() {
        return selectedTimeLive;
    }

    public boolean getHasMore() {
        return !loaded;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    /** The list asks for its first page only (see {@link #refresh(ReferralHistoryViewModel)}). */
    @Override
    public int getPage() {
        return 1;
    }

    public void refresh() {
        refresh(this);
    }

    /** Reloads the history of the current range; a call while one is running does nothing. */
    public static void refresh(ReferralHistoryViewModel viewModel) {
        if (viewModel.loading) {
            return;
        }
        DexWallet wallet = WalletLookup.currentWallet();
        String address = wallet != null ? wallet.getAddress() : null;
        NetworkClient client = NetworkClient.instance;
        if (client == null) {
            synchronized (NetworkClient.lock) {
                client = NetworkClient.instance;
            }
        }
        if (address == null || address.isEmpty() || client == null) {
            // Nothing to ask for: the list stays as it is and the refresh indicator is released.
            viewModel.selectedTimeLive.setValue(System.currentTimeMillis());
            return;
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("address", address);
        body.put("startTime", viewModel.startTime);
        body.put("endTime", viewModel.endTime);
        body.put("page", 1);
        body.put("rows", PAGE_SIZE);
        Observable request = NetworkClient.postJsonLoggedInBodyDefault(client,
                UrlBuilder.build("/bapi/futures/v1/private/future/dex/ae/invited/history"),
                Collections.emptyMap(), body, new ReferralHistoryType().getType(), 0);
        if (request == null) {
            viewModel.selectedTimeLive.setValue(System.currentTimeMillis());
            return;
        }
        viewModel.loading = true;
        viewModel.showLoading();
        ReferralHistoryObserver observer = (ReferralHistoryObserver) request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ReferralHistoryObserver(viewModel));
        viewModel.addDisposable(observer);
    }
}
