/*
 * Implements Function1 by switching on an id fixed at construction, so one class can stand in for
 * many small callbacks. Each call casts its argument to the type its case expects, and an argument
 * of another type fails with ClassCastException. Ids outside 0 to 13 all go to the default branch.
 */
package io.lanvira.auth.mfa;

import android.content.Intent;

import androidx.lifecycle.r0_2;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.landaza.dexasset.lista.AprResponse;
import com.landaza.dexasset.lista.AsBNBApyData;
import com.landaza.finance.bean.OpenOrder;
import com.landaza.spot.classic.base.BaseFilterDialogFragment;
import com.landaza.spot.classic.orders.filter.Filter;
import com.landaza.trade.api.isolated.HolderFragment;
import com.landaza.trade.sdk.data.PredictionInfo;
import com.valtatix.android.internal.common.model.WCRequest;
import com.valtatix.android.internal.common.model.type.RelayJsonRpcInteractorInterface;

import java.util.ArrayList;
import java.util.List;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import io.ktor.http.CookieUtilsKt;

import response.ResponseWrapper;

import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;

// Each dispatchId selects one of several unrelated single-argument functions.
public final class MfaFunctionDispatcher implements Function1 {
    public final int dispatchId;

    public MfaFunctionDispatcher(int dispatchId) {
        this.dispatchId = dispatchId;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only case 7 sets this flag. It starts false, so a missing APY yields false.
        boolean hasApy = false;
        switch (this.dispatchId) {
            case 0:
                Throwable error = (Throwable) obj;
                Result.Companion companion = Result.Companion;
                // Wraps the throwable as a failed kotlin.Result and returns it boxed.
                return kotlin.ResultImpls.box_impl(kotlin.ResultImpls.constructor_impl(new Result.Failure(error)));
            case 1:
                return RelayJsonRpcInteractorInterface.d((WCRequest) obj);
            case 2:
                return RelayJsonRpcInteractorInterface.i((Throwable) obj);
            // Cases 3, 5 and 8 pass a fixed name to the given function and return Unit.
            case 3:
                ((Function1) obj).invoke("AuthenticateResponseTopicDao");
                return Unit.INSTANCE;
            case 4:
                return ((y3.c) obj).getString(0);
            case 5:
                ((Function1) obj).invoke("OptionalNamespaceDao");
                return Unit.INSTANCE;
            case 6:
                ResponseWrapper response = (ResponseWrapper) obj;
                // A null result list stays null in the returned wrapper, and the HTTP code carries
                // over unchanged.
                List list = (List) response.result;
                ArrayList arrayList = null;
                if (list != null) {
                    ArrayList filtered = new ArrayList();
                    for (Object item : list) {
                        String symbol = ((OpenOrder) item).getSymbol();
                        PredictionInfo.Companion predictionInfoCompanion = PredictionInfo.Companion;
                        predictionInfoCompanion.getClass();
                        // Keeps orders whose symbol is null or has no match for the prediction
                        // suffix pattern. Example: from symbols "A", null and one matching the
                        // pattern, the first two are kept.
                        if ((symbol == null || !PredictionInfo.PREDICTION_SYMBOL_SUFFIX_REGEX.containsMatchIn(symbol)) ? true : false) {
                            filtered.add(item);
                        }
                    }
                    arrayList = filtered;
                }
                int httpCode = response.httpCode;
                return new ResponseWrapper(arrayList, httpCode);
            case 7:
                AprResponse aprResponse = (AprResponse) obj;
                AsBNBApyData data = aprResponse.getData();
                // True only when both the data and its comprehensive APY are non-null.
                if ((data != null ? data.getComprehensiveApy() : null) != null) {
                    hasApy = true;
                }
                return Boolean.valueOf(hasApy);
            case 8:
                ((Function1) obj).invoke("TempNamespaceDao");
                return Unit.INSTANCE;
            case 9:
                return CookieUtilsKt.isDelimiter((Character) obj);
            case 10:
                Intent intent = (Intent) obj;
                HolderFragment.FragmentRegistry fragmentRegistry = HolderFragment.registry;
                return Unit.INSTANCE;
            case 11:
                NavDestination node = (NavDestination) obj;
                // A destination that is not a graph gives null. For a graph, the node with the
                // graph's start destination id is looked up.
                if (!(node instanceof NavGraph)) {
                    return null;
                }
                NavGraph rootNode = (NavGraph) node;
                return rootNode.findNode(rootNode.getStartDestinationId());
            case 12:
                Filter filter = (Filter) obj;
                int x = BaseFilterDialogFragment.$stable;
                return filter.type;
            case 13:
                CreationExtras initializer = (CreationExtras) obj;
                return new androidx.navigation.fragment.a_2.a_3();
            // Ids of 14 and above, and negative ids, land here and expect CreationExtras. The
            // model is built from the handle of r0_2.a's result.
            default:
                CreationExtras initializer2 = (CreationExtras) obj;
                return new sorting.GridSortOrder.Model(r0_2.a(initializer2).handle);
        }
    }
}
