package androidx.compose.material;

import android.util.Log;

import androidx.compose.runtime.k_2;

import com.landaza.data.beans.FutureBalance;
import com.landaza.grid.perp.trade.GridDisclaimerKt;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import dex.withdraw.TransactionData;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import response.ResponseWrapper;

/**
 * Several two-argument callbacks in one class; kind selects which one runs:
 * 5 pairs a gas price and a gas limit (the two zipped chain queries of a withdrawal's or an
 * airdrop claim's approve) into the TransactionData that carries them on; 6 is the
 * emergency-announcement subscription's error handler; 8 is RiskDisclaimerList's restart block
 * (captured: its changed flags); 12 joins the two futures balance responses that BalanceLoader
 * zips.
 */
public final class n2 implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object captured;

    public n2(int kind) {
        this(null, kind);
    }

    public n2(Object captured, int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            case 5: {
                // Only the gas values travel on; the approve action fills in every other field.
                return new TransactionData("", "", "", "", (BigInteger) first, (BigInteger) second, 0.0, 0, null, null);
            }
            case 6: {
                Throwable error = (Throwable) first;
                // The subscription stays registered; the failure is only logged.
                Log.w("SlideMessageViewHelper", "announcement subscription error: " + error.getMessage() + ", " + second);
                return Unit.INSTANCE;
            }
            case 8: {
                GridDisclaimerKt.RiskDisclaimerList((k_2) first, com.google.firebase.b_2.p(((Integer) captured) | 1));
                return Unit.INSTANCE;
            }
            case 12: {
                return joinBalances((ResponseWrapper<List<FutureBalance>>) first, (ResponseWrapper<List<FutureBalance>>) second);
            }
            default:
                throw new IllegalArgumentException("n2: unknown kind " + kind);
        }
    }

    /**
     * The first response decides success and status; the second (a 404 stand-in when its source
     * is missing) only adds the balances of assets the first does not hold.
     */
    private static ResponseWrapper<List<FutureBalance>> joinBalances(ResponseWrapper<List<FutureBalance>> balances,
            ResponseWrapper<List<FutureBalance>> extra) {
        List<FutureBalance> extraList = extra != null ? extra.getResult() : null;
        if (balances == null || balances.getResult() == null || extraList == null || extraList.isEmpty()) {
            return balances;
        }
        List<FutureBalance> joined = new ArrayList<>(balances.getResult());
        for (FutureBalance balance : extraList) {
            boolean held = false;
            for (FutureBalance own : balances.getResult()) {
                if (own.getAsset() != null && own.getAsset().equals(balance.getAsset())) {
                    held = true;
                    break;
                }
            }
            if (!held) {
                joined.add(balance);
            }
        }
        return new ResponseWrapper<>(joined, balances.getHttpCode());
    }
}
