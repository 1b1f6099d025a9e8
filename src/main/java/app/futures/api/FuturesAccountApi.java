package app.futures.api;

import com.landaza.data.beans.BlankResp;
import com.landaza.futures.api.bean.OrderConfirmation;

import io.reactivex.p_2;

import app.futures.bean.FutureOrderConfirmationModel;

import response.ResponseWrapper;

/**
 * Account-level futures settings. changeMarginType and getMultiAssetsMargin have the same
 * signatures as the ones in FuturesTradeApi.
 */
public interface FuturesAccountApi {
    p_2<ResponseWrapper<FutureOrderConfirmationModel>> getOrderConfirmationModel();

    p_2<ResponseWrapper<Boolean>> getMultiAssetsMargin();

    p_2<ResponseWrapper<Boolean>> setAutoTransfer(boolean enabled);

    p_2<ResponseWrapper<Boolean>> updateOrderConfirmation(OrderConfirmation orderConfirmation);

    p_2<ResponseWrapper<BlankResp>> changeMarginType(String symbol, String marginType);
}
