package app.futures.api5;

import app.shield3.ShieldLatestFundingFee;
import app.shield3.ShieldListenKeyResponse;
import app.shield3.ShieldOpenInterest;
import app.shield3.ShieldPlaceOrder;

import com.landaza.data.beans.ShieldQuoteInfo;
import com.landaza.data.beans.ShieldSymbol;

import io.reactivex.p_2;

import java.util.List;

import response.Response2;
import response.ResponseWrapper;

/**
 * Every call returns a p_2 stream. The price bounds are boxed Doubles, so callers can pass null
 * for either bound.
 */
public interface ShieldRepository {
    p_2<ResponseWrapper<Boolean>> checkShieldQuote(String symbol, Double lowerPrice, Double upperPrice);

    p_2 getShieldConfig();

    p_2<ResponseWrapper<List<ShieldLatestFundingFee>>> getShieldHistory(String symbol);

    p_2<Response2<Long>> getShieldLimit(String symbol);

    p_2<ResponseWrapper<ShieldListenKeyResponse>> getShieldOrder(long id);

    p_2<Response2<ShieldOpenInterest>> getShieldPrice(String symbol);

    p_2<Response2<ShieldQuoteInfo>> getShieldQuoteInfo();

    p_2 getShieldStatus();

    p_2<Response2<List<ShieldSymbol>>> getShieldSymbols();

    p_2<ResponseWrapper<Boolean>> isShieldEnabled(String symbol);

    /**
     * Positional arguments: symbol, side, amount, flag, mode and type, followed by the optional
     * lower and upper price bounds.
     */
    p_2<Response2<ShieldPlaceOrder>> placeShieldOrder(String symbol, String side, double amount, boolean flag, int mode, String type, Double lowerPrice, Double upperPrice);
}
