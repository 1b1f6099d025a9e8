/*
 * Plays two roles, depending on which constructor built it, and stores the given object in owner.
 * Built with the activity, it acts as a SingleOnSubscribe. It compares the indicator models being
 * edited, the main list when isSpot is true and the stub list otherwise, against a list freshly
 * parsed from the activity's saved key, then emits true only if nothing differs. Built with
 * JsonRpc2_0Rx, it serves as the Function in apply. Each role casts owner back to its own type, so
 * calling the other role's method fails.
 */
package com.landaza.marketdetail.kline.setting;

import functions.Function;

import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleEmitter;

import java.util.List;

import app.kline3.KLineIndicators;

import kotlin.collections.CollectionsKt;

import app.kline2.KLineSetModel;

import org.web3j.protocol.rx.JsonRpc2_0Rx;

public final class IndicatorSelectionChecker implements SingleOnSubscribe, Function {
    public final Object owner;
    public final boolean isSpot;

    public IndicatorSelectionChecker(JsonRpc2_0Rx rx, boolean isSpot) {
        this.owner = rx;
        this.isSpot = isSpot;
    }

    public IndicatorSelectionChecker(boolean isSpot, KLineIndicatorEditActivity owner) {
        this.isSpot = isSpot;
        this.owner = owner;
    }

    @Override
    public Object apply(Object o) throws Exception {
        // Only valid when built with the JsonRpc2_0Rx constructor. The served blockFlowable's
        // per-hash step: the block of that hash from rx's private web3j, full transactions or not.
        java.lang.reflect.Field web3j = JsonRpc2_0Rx.class.getDeclaredField("web3j");
        web3j.setAccessible(true);
        return ((org.web3j.protocol.Web3j) web3j.get(this.owner)).ethGetBlockByHash((String) o, this.isSpot).flowable();
    }

    // Emits true when every edited indicator matches the one parsed from the activity's stored setting.
    @Override
    public void subscribe(SingleEmitter emitter) {
        KLineIndicatorEditActivity activity = (KLineIndicatorEditActivity) this.owner;
        int i = KLineIndicatorEditActivity.$stable;
        boolean isSpot = this.isSpot;
        // An absent key is parsed as the empty string rather than passed as null.
        String fallback = "";
        List saved;
        if (isSpot) {
            List<String> names = KLineIndicators.colorNames;
            String key = activity.getMainIndicatorKey();
            saved = KLineIndicators.indicatorsFor(key != null ? key : fallback);
        } else {
            List<String> names = KLineIndicators.colorNames;
            String key2 = activity.getStubIndicatorKey();
            saved = KLineIndicators.indicatorsFor(key2 != null ? key2 : fallback);
        }
        boolean unchanged = true;
        if (isSpot) {
            List<KLineSetModel> list = activity.getMainIndicatorModels();
            // A null saved list or a different size means the selection has changed, so the else
            // branch emits false without comparing any items.
            if (saved != null && list.size() == saved.size()) {
                int index = 0;
                for (KLineSetModel model : activity.getMainIndicatorModels()) {
                    int next = index + 1;
                    // The index starts at zero and grows by one per item, so this guard fires only
                    // after int overflow.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    // An item counts as changed when exactly one side is checked, or when both are
                    // checked but equals fails; two unchecked items always match, whatever their
                    // settings. Example: saved [checked A, unchecked B] against edited [checked A,
                    // unchecked B with a new colour] stays unchanged. The loop does not stop
                    // early, so every item is visited.
                    if (model.isCheck() && !((KLineSetModel) saved.get(index)).isCheck()
                            || !model.isCheck() && ((KLineSetModel) saved.get(index)).isCheck()
                            || model.isCheck() && ((KLineSetModel) saved.get(index)).isCheck()
                                    && !model.equals(saved.get(index))) {
                        unchanged = false;
                    }
                    index = next;
                }
                // If the subscriber has already disposed, nothing is emitted and the method simply
                // returns.
                if (!emitter.isDisposed()) {
                    emitter.onSuccess(unchanged);
                    return;
                }
            } else if (!emitter.isDisposed()) {
                emitter.onSuccess(Boolean.FALSE);
                return;
            }
        } else {
            // This mirrors the main-list branch, using the stub models against the list parsed
            // from the stub key.
            List<KLineSetModel> list3 = activity.getStubIndicatorModels();
            if (saved != null && list3.size() == saved.size()) {
                int index = 0;
                for (KLineSetModel model : activity.getStubIndicatorModels()) {
                    int next = index + 1;
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    if (model.isCheck() && !((KLineSetModel) saved.get(index)).isCheck()
                            || !model.isCheck() && ((KLineSetModel) saved.get(index)).isCheck()
                            || model.isCheck() && ((KLineSetModel) saved.get(index)).isCheck()
                                    && !model.equals(saved.get(index))) {
                        unchanged = false;
                    }
                    index = next;
                }
                if (!emitter.isDisposed()) {
                    emitter.onSuccess(unchanged);
                    return;
                }
            } else if (!emitter.isDisposed()) {
                emitter.onSuccess(Boolean.FALSE);
            }
        }
    }
}
