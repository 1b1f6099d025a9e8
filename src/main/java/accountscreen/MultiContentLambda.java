/*
 * Three-argument lambda with four unrelated behaviours chosen by id. Ids 0 and 2 call q_2.h or
 * e_2.b respectively when composer.o allows, and composer.D otherwise. Id 1 packs three BigInteger
 * values into a new EstimateWithdrawFeeInput. Any other id copies shield and staking balance info
 * from two responses into the overview response's result bean, then returns that same overview
 * response.
 */
package accountscreen;

import androidx.compose.runtime.Composer;

import com.landaza.data.beans.PortFolioOverViewBalanceBean;
import com.landaza.data.beans.ShieldBalanceInfo;
import com.landaza.data.beans.StakingBalanceInfo;
import com.landaza.dexasset.withdraw.viewmodel.EstimateWithdrawFeeInput;
import com.valtatix.appkit.ui.components.internal.commons.q_2;
import functions.TriFunction;
import response.ResponseWrapper;

import java.math.BigInteger;

import kotlin.Unit;

public final class MultiContentLambda implements TriFunction {
    public final int id;

    public MultiContentLambda(int id) {
        this.id = id;
    }

    @Override // functions.TriFunction
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.id) {
            case 0:
                ((Boolean) first).getClass();
                Composer composer = (Composer) second;
                int changed = ((Number) third).intValue();
                // The second argument is false only for changed values with bit 0 clear and bit 4
                // set, such as 16.
                if (composer.o(changed & 1, (changed & 17) != 16)) {
                    q_2.h(0L, composer, 0);
                } else {
                    composer.D();
                }
                return Unit.INSTANCE;
            case 1:
                // Arguments arrive as base price, max priority fee per gas, then gas price; each
                // is copied into the field of the same name, and a new input object is returned on
                // every call.
                BigInteger basePrice = (BigInteger) first;
                BigInteger maxPriorityFeePerGas = (BigInteger) second;
                BigInteger gasPrice = (BigInteger) third;
                EstimateWithdrawFeeInput estimateWithdrawFeeInput = new EstimateWithdrawFeeInput();
                estimateWithdrawFeeInput.gasPrice = gasPrice;
                estimateWithdrawFeeInput.basePrice = basePrice;
                estimateWithdrawFeeInput.maxPriorityFeePerGas = maxPriorityFeePerGas;
                return estimateWithdrawFeeInput;
            case 2:
                Composer contentComposer = (Composer) second;
                int contentChanged = ((Number) third).intValue();
                if (contentComposer.o(contentChanged & 1, (contentChanged & 17) != 16)) {
                    com.valtatix.appkit.ui.components.internal.e_2.b(contentComposer, 0);
                } else {
                    contentComposer.D();
                }
                return Unit.INSTANCE;
            default:
                ResponseWrapper overviewResponse = (ResponseWrapper) first;
                ResponseWrapper shieldResponse = (ResponseWrapper) second;
                ResponseWrapper stakingResponse = (ResponseWrapper) third;
                // A null overview result skips all merging, but the response is still returned.
                // Shield and staking results are each copied only when non-null, so a missing one
                // leaves that field of the bean as it was.
                PortFolioOverViewBalanceBean portFolioOverViewBalanceBean = (PortFolioOverViewBalanceBean) overviewResponse.result;
                if (portFolioOverViewBalanceBean != null) {
                    // A result of another type fails here with ClassCastException at the cast.
                    Object shieldBalanceInfo = shieldResponse.result;
                    if (shieldBalanceInfo != null) {
                        portFolioOverViewBalanceBean.setShieldBalanceInfo((ShieldBalanceInfo) shieldBalanceInfo);
                    }
                    Object stakingBalanceInfo = stakingResponse.result;
                    if (stakingBalanceInfo != null) {
                        portFolioOverViewBalanceBean.setStakingBalanceInfo((StakingBalanceInfo) stakingBalanceInfo);
                    }
                }
                // The same overviewResponse object is returned, with its result bean changed in
                // place.
                return overviewResponse;
        }
    }
}
