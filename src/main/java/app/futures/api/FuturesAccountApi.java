/*
 * Declares account-level futures calls, each returning an Observable of a ResponseWrapper: read
 * order-confirmation and multi-asset margin settings, switch auto transfer, confirm an order and
 * change a symbol's margin type.
 */
package app.futures.api;

import com.landaza.data.beans.BlankResp;
import com.landaza.futures.api.bean.OrderConfirmation;

import io.reactivex.Observable;

import app.futures.bean.FutureOrderConfirmationModel;

import response.ResponseWrapper;

public interface FuturesAccountApi {
    Observable<ResponseWrapper<FutureOrderConfirmationModel>> getOrderConfirmationModel();

    Observable<ResponseWrapper<Boolean>> getMultiAssetsMargin();

    Observable<ResponseWrapper<Boolean>> setAutoTransfer(boolean enabled);

    Observable<ResponseWrapper<Boolean>> confirmOrder(OrderConfirmation orderConfirmation);

    Observable<ResponseWrapper<BlankResp>> changeMarginType(String symbol, String marginType);
}
