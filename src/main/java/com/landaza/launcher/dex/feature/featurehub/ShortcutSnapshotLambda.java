/*
 * For classId 0, captured must be a FeatureHubViewModel and the argument an EventParams, which
 * receives the current shortcuts. Any other classId needs captured to be an n1_2 holding a packed
 * float pair, and it returns a j1.k_2 of rounded ints.
 */
package com.landaza.launcher.dex.feature.featurehub;

import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.t3_2;

import com.google.gson.Gson;

import com.landaza.base.track.EventParams;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/* Shared Function1 for two call sites; classId selects the behaviour. */
public final class ShortcutSnapshotLambda implements Function1 {
    public final int classId;
    public final Object captured;

    public ShortcutSnapshotLambda(Object obj, int classId) {
        this.classId = classId;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                {
                    FeatureHubViewModel featureHubViewModel = (FeatureHubViewModel) this.captured;
                    EventParams put = (EventParams) obj;
                    // currentShortcuts is cast to List only for the count, and the same object
                    // goes through a fresh Gson to a JSON string.
                    put.putInt(((List) featureHubViewModel.currentShortcuts).size(), "current_shortcut_count");
                    put.putString("current_shortcut_ids", new Gson().toJson(featureHubViewModel.currentShortcuts));
                    return Unit.INSTANCE;
                }
            default:
                {
                    t3_2 state = (n1_2) this.captured;
                    j1.d_2 density = (j1.d_2) obj;
                    // Rounds both packed float coordinates and packs them as ints
                    long packed = (long) kotlin.math.MathKt.roundToInt(Float.intBitsToFloat((int) (((o0.d_2) state.getValue()).a >> 32))) << 32
                            | kotlin.math.MathKt.roundToInt(Float.intBitsToFloat((int) (((o0.d_2) state.getValue()).a & 0xffffffffL)))
                            & 0xffffffffL;
                    // For a high float of 2.6 and a low float of -1.4, the result is 3L << 32 |
                    // 0xFFFFFFFF; masking the low int stops its sign from filling the high half.
                    return new j1.k_2(packed);
                }
        }
    }
}
