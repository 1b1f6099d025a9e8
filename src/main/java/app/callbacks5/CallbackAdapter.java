package app.callbacks5;

import androidx.compose.material.x2_2;

import app.futures.asset.DisposeLambda;
import app.trade.order.CallbackDispatcher;
import app.wallet2.UserAssetsDataBlock;

import com.landaza.notification.SdkCallbackDispatcher;
import com.landaza.spot.grid.trade.WeldaNiaTradeAction;

import java.util.ArrayList;

/**
 * Wraps one stored function. accept picks the cast by kind, and apply always treats the target as
 * a two-argument function.
 */
public final class CallbackAdapter implements functions.ConsumerFunction, functions.ResultMapper {

    public final int kind;

    public final kotlin.Function target;

    public CallbackAdapter(kotlin.Function target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        // kind must match the target's real type, or the cast throws ClassCastException. Kinds
        // other than 0 to 4 go to the WeldaNiaTradeAction branch.
        switch (this.kind) {
            case 0:
                // The block's synthetic lambda bridge: the error callback run on the value.
                ((SdkCallbackDispatcher) this.target).invoke(value);
                return;
            case 1:
                ((CallbackDispatcher) this.target).invoke(value);
                return;
            case 2:
                // The block's synthetic lambda bridge, as kind 0.
                ((SdkCallbackDispatcher) this.target).invoke(value);
                return;
            // Where default sits does not change matching, so kind 4 still reaches its own case.
            default:
                ((WeldaNiaTradeAction) this.target).invoke(value);
                return;
            case 4:
                ((DisposeLambda) this.target).invoke(value);
                return;
        }
    }

    @Override
    public Object apply(Object first, Object second) {
        return (ArrayList) ((x2_2) this.target).invoke(first, second);
    }
}
