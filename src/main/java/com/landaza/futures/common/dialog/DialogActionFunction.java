/*
 * Puts four unrelated deferred actions behind one Function0: an order-price dialog refresh, a
 * clipboard copy of a privacy view key, a Compose state callback, and a websocket unsubscribe. The
 * constructor stores an untyped target, argument and extra, and invoke casts them according to
 * kind. Each caller must therefore pass objects of the types its kind expects, or invoke throws
 * ClassCastException. Every branch returns Unit.INSTANCE.
 */
package com.landaza.futures.common.dialog;

import functions.TriFunction;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.ViewGroup;

import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.t3_2;

import app.websocket.SubscriptionKey;
import app.websocket.SubscriptionManager;

import com.velnenor.android.uikit.toast.KitToast;
import com.landaza.dexasset.deposit.StateSetter;
import com.landaza.futures.openorder.UmOpenOrderSelectionCallback;
import com.landaza.launcher.dex.feature.featurehub.privacy.PrivacySeedInfo;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import websocket.WsStreamParam;

// Runs one of several deferred actions, chosen by kind.
public final class DialogActionFunction implements Function0 {

    public final int kind;
    public final Object target;
    public final Object argument;
    public final Object extra;

    public DialogActionFunction(Object target, int kind, Object argument, Object extra) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ModifyOrderPriceDialog modifyOrderPriceDialog = (ModifyOrderPriceDialog) target;
                String orderId = (String) argument;
                Function0 onDone = (Function0) extra;
                // The work is skipped once the dialog is detached or its binding is gone, so no
                // views are touched after teardown; onDone is not called in that case.
                if (modifyOrderPriceDialog.isAdded() && modifyOrderPriceDialog.getBinding() != null) {
                    modifyOrderPriceDialog.updateConfirmEnabled();
                    UmOpenOrderSelectionCallback openOrderCallback = modifyOrderPriceDialog.getOpenOrderItem();
                    if (openOrderCallback != null) {
                        openOrderCallback.invoke(orderId);
                    }
                    // onDone runs after the confirm-button state and the optional open-order
                    // callback are updated; unlike that callback, it is not null-checked.
                    onDone.invoke();
                    return Unit.INSTANCE;
                } else {
                    return Unit.INSTANCE;
                }
            case 1:
                Context context = (Context) target;
                PrivacySeedInfo item = (PrivacySeedInfo) argument;
                ViewGroup btnGroup = (ViewGroup) extra;
                String data = item.getViewKey();
                // Copies the item's view key as unlabelled plain text, then shows a "copied" toast
                // inside btnGroup.
                try {
                    ClipboardManager clipboardManager = (ClipboardManager) context.getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText(null, data);
                    clipboardManager.setPrimaryClip(clip);
                    KitToast.Companion.showIn(
                            context,
                            context.getString(com.landaza.common.R.string.copied),
                            null,
                            btnGroup,
                            28
                    );
                } catch (Exception e) {
                    // no-op
                }
                // Any exception from the clipboard or the toast, including a missing clipboard
                // service, is caught above, so the action still returns normally, just without the
                // toast.
                return Unit.INSTANCE;
            case 2:
                TriFunction triFunction = (TriFunction) target;
                t3_2 mutableState = (n1_2) argument;
                n1_2 mutableState2 = (n1_2) extra;
                // Both states are read when invoke runs, so the callee sees their current values
                // rather than those at construction.
                List list = (List) mutableState.getValue();
                Pair pair = (Pair) mutableState2.getValue();
                // Passes the pair's first element, or null when no pair is stored, along with a
                // StateSetter wrapping the second state so the callee can update it.
                triFunction.invoke(list, pair != null ? (String) pair.getFirst() : null, new StateSetter(mutableState2,5));
                return Unit.INSTANCE;
            // Any kind other than 0, 1 or 2 lands here.
            default:
                SubscriptionManager subscriptionManager = (SubscriptionManager) target;
                String symbol = (String) argument;
                int id = ((SubscriptionKey) extra).getTopicInfo().getId();
                // Builds an unsubscribe request for the symbol, tagged with the topic id taken
                // from the subscription key.
                WsStreamParam removeParam = new WsStreamParam();
                removeParam.setUnsubscribe();
                removeParam.addParam(symbol);
                removeParam.setId(id);
                subscriptionManager.sendRequest(removeParam);
                return Unit.INSTANCE;
        }
    }
}
