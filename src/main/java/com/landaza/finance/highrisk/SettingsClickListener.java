/*
 * Second shared click listener, where the int type picks which screen's handling runs and fixes
 * the classes of the owner and argument. The branches select agreement answer 3, route chart
 * settings rows, start a balance subscription with recharge and analytics reports, or open the
 * order-type bottom sheet for the one-way order panel. As with OpenOrderClickListener, the objects
 * are only cast on click, so a mismatch throws ClassCastException there.
 */
package com.landaza.finance.highrisk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.compose.foundation.text.b4_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelLazy;

import analytics2.AnalyticsBuilder;

import app.binding.AbsSwitchBinding;

import futures.order.ui.OrderInput;

import app.trade.view.OneWayPlaceOrderPanel;

import app.settings2.StorageManager;

import analytics.TrackingProvider;

import app.vip.provider.VipProviderLocator;

import com.landaza.base.ext.AppContextHolder;
import com.landaza.base.ext.ViewExt;
import com.landaza.base.track.CommonTracer;
import com.landaza.finance.bean.FutureOrderType;
import com.landaza.finance.widgets.UmPlaceOrderSelectedBottomSheetDialog;
import com.landaza.futures.trade.component.ImageViewResetAction;
import com.landaza.futures.trade.component.UmTradePlaceOrderComponent;
import com.landaza.marketdetail.kline.setting.AbstractSettingFragment;
import com.landaza.marketdetail.kline.setting.IndexSettingActivity;
import com.landaza.marketdetail.kline.setting.KLineIndicatorListActivity;
import com.landaza.marketdetail.kline.setting.RootSettingFragment;
import com.landaza.marketdetail.kline.setting.vm.TapToShowSettingViewModel;
import com.landaza.marketdetail.kline.skyline.util.ShowCrossInfoConfigManager;
import com.landaza.spot.classic.base.dialog.SpotAssetOptionsDialogFragment;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

public final class SettingsClickListener implements View.OnClickListener {

  public final int type;
  public final Object owner;
  public final Object argument;


  public SettingsClickListener(int type, Object owner, Object argument) {
    this.type = type;
    this.owner = owner;
    this.argument = argument;
  }

  @Override
  public final void onClick(View view) {
    // The type selects which screen's click handling this listener performs.
    switch (this.type) {
      case 0:
        HighRiskAgreementDialogFragment agreementFragment = (HighRiskAgreementDialogFragment) this.owner;
        HighRiskAgreementDialogFragment.AnswerRow[] answerRows = (HighRiskAgreementDialogFragment.AnswerRow[]) this.argument;
        // Mirror of the type 0 branch in OpenOrderClickListener: answer 3 is selected and answer 2
        // cleared, which keeps the two exclusive. The rows array needs at least four entries.
        agreementFragment.getViewModel().setFlag(3, true);
        agreementFragment.getViewModel().setFlag(2, false);
        answerRows[3].setChecked(true);
        answerRows[2].setChecked(false);
        return;


      case 1:
        AbsSwitchBinding settingsBinding = (AbsSwitchBinding) this.owner;
        RootSettingFragment rootSettingFragment = (RootSettingFragment) this.argument;
        ViewModelLazy viewModelLazy = rootSettingFragment.viewModelLazy;
        // Each settings row is matched by view id, and an id matching no row reaches the final
        // return with no effect.
        int id = view.getId();
        // Shared by the branches below and null on each click. It is set only when the host
        // activity is a KLineIndicatorListActivity, so other hosts ignore those rows.
        KLineIndicatorListActivity kLineIndicatorListActivity = null;
        if (id == settingsBinding.intervals.getId()) {
          FragmentActivity activity = rootSettingFragment.getActivity();
          if (activity instanceof KLineIndicatorListActivity) {
            kLineIndicatorListActivity = (KLineIndicatorListActivity) activity;
          }
          if (kLineIndicatorListActivity != null) {
            int companionMarker = KLineIndicatorListActivity.$stable;
            kLineIndicatorListActivity.showIntervalsSetting(true);
          }
          return;
        } else if (id == settingsBinding.indexSettings.getId()) {
          FragmentActivity activity2 = rootSettingFragment.getActivity();
          if (activity2 != null) {
            // The index settings screen starts only while the fragment has an activity to build
            // the intent from.
            rootSettingFragment.startActivity(new Intent(activity2, IndexSettingActivity.class));
          }
          return;
        } else if (id == settingsBinding.tapToShowAbs.getId()) {
          Boolean currentValue = ((TapToShowSettingViewModel) viewModelLazy.getValue()).getTapToShowData().getValue();
          // A null current value counts as off, so the first tap turns the setting on.
          final boolean enabled = !(currentValue != null ? currentValue.booleanValue() : false);
          final TapToShowSettingViewModel value = (TapToShowSettingViewModel) viewModelLazy.getValue();
          final String TAP_TO_SHOW_ABSTRACT_KEY = "com.landaza.marketdetail.kline.setting.helper.TapToShowAbstractStateManager.BOOLEAN_KEY_IS_TAP_TO_SHOW_ABSTRACT";
          // The new value is written to storage first, then pushed to the view model's LiveData
          // and the config flow, so the stored state and the observers agree. A null editor skips
          // only the write.
          final SharedPreferences.Editor editor = StorageManager.Initializer.getInstance().kvStore.putBoolean(TAP_TO_SHOW_ABSTRACT_KEY, enabled);
          if (editor != null) {
            editor.apply();
          }
          value.tapToShow.setValue(Boolean.valueOf(enabled));
          ShowCrossInfoConfigManager.Companion.getConfigChangeFlow().tryEmit(Boolean.valueOf(enabled));
          return;
        } else if (id == settingsBinding.absTitle.getId()) {
          FragmentActivity activity5 = rootSettingFragment.getActivity();
          // The abstract settings fragment gets an empty argument bundle and a fixed tag for the
          // activity's container. Hosts of any other class skip this row.
          KLineIndicatorListActivity kLineIndicatorListActivity4 = activity5 instanceof KLineIndicatorListActivity ? (KLineIndicatorListActivity) activity5 : null;
          if (kLineIndicatorListActivity4 != null) {
            FragmentManager fm = kLineIndicatorListActivity4.getSupportFragmentManager();
            androidx.fragment.app.a_2 transaction = androidx.core.view.e_2.k(fm, fm);
            int containerId = kLineIndicatorListActivity4.fragmentContainerId;
            Bundle bundle = new Bundle();
            Fragment abstractSettingFragment = new AbstractSettingFragment();
            abstractSettingFragment.setArguments(bundle);
            transaction.g(containerId, "com.landaza.marketdetail.kline.setting.KLineSettingActivity.FRAGMENT_TAG_ABSTRACT_SETTING", abstractSettingFragment);
            transaction.h(android.R.anim.slide_in_left, android.R.anim.slide_out_right, 0, 0);
            transaction.c(null);
            transaction.l();
          }
          return;
        } else if (id == settingsBinding.doubleClickMain.getId()) {
          FragmentActivity activity7 = rootSettingFragment.getActivity();
          if (activity7 instanceof KLineIndicatorListActivity) {
            kLineIndicatorListActivity = (KLineIndicatorListActivity) activity7;
          }
          if (kLineIndicatorListActivity != null) {
            // The main and sub chart rows open the same double-click setting and differ only in
            // the type string passed.
            kLineIndicatorListActivity.showDoubleClickSetting("com.landaza.marketdetail.kline.setting.DoubleClickSettingFragment.TYPE_MAIN_CHART");
          }
          return;
        } else if (id == settingsBinding.doubleClickSub.getId()) {
          FragmentActivity activity8 = rootSettingFragment.getActivity();
          if (activity8 instanceof KLineIndicatorListActivity) {
            kLineIndicatorListActivity = (KLineIndicatorListActivity) activity8;
          }
          if (kLineIndicatorListActivity != null) {
            kLineIndicatorListActivity.showDoubleClickSetting("com.landaza.marketdetail.kline.setting.DoubleClickSettingFragment.TYPE_SUB_CHART");
          }
          return;
        } else {
          return;
        }

      case 2:
        SpotAssetOptionsDialogFragment assetOptionsFragment = (SpotAssetOptionsDialogFragment) this.owner;
        SpotAssetOptionsDialogFragment.Arguments arguments = (SpotAssetOptionsDialogFragment.Arguments) this.argument;
        // Without a context the whole branch is skipped, including the balance subscription and
        // both reports.
        Context context = assetOptionsFragment.getContext();
        if (context != null) {
          assetOptionsFragment.getViewModel().subscribeBalance(context);
          // The value sent as the user id comes from the VIP API's getSymbol.
          String userId = VipProviderLocator.getVipApi().getSymbol();
          String freeQuoteAsset;
          if (arguments == null || (freeQuoteAsset = arguments.getFreeQuoteAsset()) == null) {
            freeQuoteAsset = "";
          }
          String quoteAsset = "";
          if (arguments != null) {
            String argumentQuoteAsset = arguments.getQuoteAsset();
            if (argumentQuoteAsset != null) {
              quoteAsset = argumentQuoteAsset;
            }
          }
          // Missing arguments or assets become empty strings before joining. For example, "BTC"
          // and "USDT" give "BTCUSDT", and null arguments give an empty string.
          String assetPair = freeQuoteAsset.concat(quoteAsset);
          CommonTracer.EventParams eventParams = new CommonTracer.EventParams(userId, assetPair, CommonTracer.Source.spot_trading);
          CommonTracer.RECHARGE.reportTrigger(eventParams);

          Object screenUrl = arguments != null ? arguments.getScreenUrl() : null;
          // A separate analytics event carries the clicked view, a module property and the
          // arguments' screen URL, which is null when there are no arguments.
          AnalyticsBuilder addProperty = TrackingProvider.create(AppContextHolder.getApplication()).getCache();
          addProperty.setViewId(view);
          addProperty.addProperty("balance_prompt", "module");
          addProperty.addProperty(screenUrl, "$url");
          addProperty.send();
        }
        return;

      default:
        // Default branch: shows the order-type picker for the panel, built from pairs of
        // FutureOrderType and display text.
        OneWayPlaceOrderPanel placeOrderPanel = (OneWayPlaceOrderPanel) this.owner;
        ArrayList orderTypeItems = (ArrayList) this.argument;
        ImageView imageView = placeOrderPanel.orderTypeTriangle;
        UmTradePlaceOrderComponent tradeContext = placeOrderPanel.getTradeComponent();
        Context tradeActivityContext = tradeContext.getContext();
        FragmentActivity fragmentActivity = tradeActivityContext instanceof FragmentActivity ? (FragmentActivity) tradeActivityContext : null;
        // Nothing opens unless the trade component's context is a FragmentActivity that has a
        // fragment manager.
        if (fragmentActivity != null) {
          FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
          if (fragmentManager != null) {
            // Descriptions, icons and options are built from the pairs in the same order, so index
            // i of each list belongs to the same order type. A description resource of 0 becomes
            // an empty string.
            ArrayList<String> descriptions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(orderTypeItems, 10));
            for (Pair pair : (ArrayList<Pair>) orderTypeItems) {
              int descRes = ((FutureOrderType) pair.component1()).descRes();
              descriptions.add(descRes != 0 ? ViewExt.getStringOrEmpty(descRes) : "");
            }
            ArrayList<Integer> icons = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(orderTypeItems, 10));
            for (Pair pair : (ArrayList<Pair>) orderTypeItems) {
              icons.add(Integer.valueOf(((FutureOrderType) pair.component1()).iconRes()));
            }
            String stringOrEmpty = ViewExt.getStringOrEmpty(com.landaza.common.R.string.future_um_place_select_order_type);
            ArrayList<String> options = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(orderTypeItems, 10));
            for (Pair pair : (ArrayList<Pair>) orderTypeItems) {
              options.add((String) pair.getSecond());
            }
            // The order input's current title is sent as the selected type, and it stays null when
            // there is no order input.
            String title = null;
            OrderInput orderInput = tradeContext.orderInput;
            if (orderInput != null) {
              title = orderInput.getTitle();
            }
            b4_2 selectAction = new b4_2(16, orderTypeItems, placeOrderPanel);
            UmPlaceOrderSelectedBottomSheetDialog dialog = new UmPlaceOrderSelectedBottomSheetDialog();
            Bundle dialogArgs = new Bundle();
            dialogArgs.putString("key_title", stringOrEmpty);
            // The lists are copied into fresh ArrayLists for the bundle, and the icons are unboxed
            // into an int array.
            dialogArgs.putStringArrayList("key_options", new ArrayList<>(options));
            dialogArgs.putString("key_selected_type", title);
            dialogArgs.putStringArrayList("key_descriptions", new ArrayList<>(descriptions));
            dialogArgs.putIntArray("key_icons", CollectionsKt.toIntArray(icons));
            dialog.setArguments(dialogArgs);
            dialog.setOnItemSelected((kotlin.jvm.functions.Function1) selectAction);
            // On dismissal, the panel's triangle image view is handed to ImageViewResetAction
            // together with the value 2.
            dialog.setDismissCallback(new ImageViewResetAction(imageView, 2));
            dialog.show(fragmentManager, "UmPlaceOrderSelectedBottomSheetDialog");
          }
        }
        return;
    }

  }
}
