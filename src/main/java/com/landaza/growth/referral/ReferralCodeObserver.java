/*
 * Receives the user's referral code and spreads it across three LiveData fields of
 * ReferralViewModel: the raw code, a full referral link built from it, and a shortened form of
 * that link for sharing. A failure logs only when debug output is on and posts an empty code.
 */
package com.landaza.growth.referral;

import android.util.Log;

import androidx.compose.animation.core.u0_2;
import androidx.lifecycle.MutableLiveData;

import com.landaza.base.ext.JsonUtils;
import com.landaza.util.AppConfig;

import app.observer2.ResultObserver;

public final class ReferralCodeObserver extends ResultObserver<String> {
    public final ReferralViewModel viewModel;

    public ReferralCodeObserver(ReferralViewModel referralViewModel) {
        this.viewModel = referralViewModel;
    }

    @Override
    public final void onFailure(Throwable th) {
        String message = u0_2.m("getReferralCode error: ", th.getMessage());
        if (AppConfig.debugEnabled) {
            Log.d("ReferralViewModel", message);
        }
        // An empty code is posted so that, after a failed request, the invite code field no longer
        // shows an earlier value.
        this.viewModel.mutableInviteCode.postValue("");
    }

    @Override
    public final void onSuccess(String obj) {
        String str;
        String str2 = obj;
        String str3 = u0_2.m("getReferralCode success: ", str2);
        if (AppConfig.debugEnabled) {
            Log.d("ReferralViewModel", str3);
        }
        ReferralViewModel referralViewModel = this.viewModel;
        MutableLiveData<String> mutableLiveData = referralViewModel.mutableInviteCode;
        // A null response counts as an empty code, both for the posted value and for the link
        // suffix, so the link then ends at the base path.
        if (str2 == null) {
            str = "";
        } else {
            str = str2;
        }
        mutableLiveData.postValue(str);
        if (str2 == null) {
            str2 = "";
        }
        String url = "https://www.dex-app.example/en/referral/".concat(str2);
        String shortUrl = JsonUtils.ellipsize(16, 6, url);
        referralViewModel.mutableRewardRule.postValue(url);
        referralViewModel.shareUrl.postValue(shortUrl);
    }
}
