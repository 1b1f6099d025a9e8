/*
 * Runs a one-time injection step for one of two Hilt-style activities once the activity's context
 * becomes available. The type tag passed at construction picks the branch. Tag 0 treats the
 * activity as a Hilt_UMMarketLandActivity and its generated component as a LandMarketHost. Any
 * other tag treats them as a Hilt_AllPriceAlertsActivity and a PriceAlertsCallbacks. Each branch
 * checks the activity's injected flag and then sets it, so later callbacks return without doing
 * anything.
 */
package com.landaza.marketdetail.activityland;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.landaza.base.activity.BaseAppActivity;
import com.landaza.marketdetail.pricealert.AllPriceAlertsActivity;
import com.landaza.marketdetail.pricealert.Hilt_AllPriceAlertsActivity;
import com.landaza.marketdetail.pricealert.PriceAlertsCallbacks;

public final class ActivityInjectListener implements OnContextAvailableListener {
  public final BaseAppActivity activity;
  public final int type;

  public ActivityInjectListener(BaseAppActivity activity, int type) {
    this.type = type;
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    switch (type) {
      case 0: 
        Hilt_UMMarketLandActivity hiltUMMarketLandActivity = (Hilt_UMMarketLandActivity)activity;
        if (hiltUMMarketLandActivity.injected) {
          break;
        }
        // The flag is set before the component is fetched, so if generatedComponent throws, a
        // repeated callback still returns early.
        hiltUMMarketLandActivity.injected = true;
        LandMarketHost landMarketHost = (LandMarketHost)hiltUMMarketLandActivity.generatedComponent();
        UMMarketLandActivity umMarketLandActivity = (UMMarketLandActivity)hiltUMMarketLandActivity;
        // Calling getClass() throws NullPointerException when generatedComponent returned null, so
        // a missing component fails here.
        landMarketHost.getClass();
        break;
      default: 
        Hilt_AllPriceAlertsActivity hiltAllPriceAlertsActivity = (Hilt_AllPriceAlertsActivity)activity;
        if (hiltAllPriceAlertsActivity.injected) {
          break;
        }
        hiltAllPriceAlertsActivity.injected = true;
        PriceAlertsCallbacks priceAlertsCallbacks = (PriceAlertsCallbacks)hiltAllPriceAlertsActivity.generatedComponent();
        AllPriceAlertsActivity allPriceAlertsActivity = (AllPriceAlertsActivity)hiltAllPriceAlertsActivity;
        priceAlertsCallbacks.getClass();
        break;
    }
  }
}
