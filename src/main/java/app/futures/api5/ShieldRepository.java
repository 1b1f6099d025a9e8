/*
 * Declares the reactive operations for shield symbols, quotes, prices and orders. Each returns an
 * Observable whose item is wrapped in Response or ResponseWrapper, except two that return a raw
 * Observable with no declared item type. ShieldRepositoryHolder supplies the single instance
 * callers use.
 */
package app.futures.api5;

import app.shield3.ShieldLatestFundingFee;
import app.shield3.ShieldListenKeyResponse;
import app.shield3.ShieldOpenInterest;
import app.shield3.ShieldPlaceOrder;

import com.landaza.data.beans.ShieldQuoteInfo;
import com.landaza.data.beans.ShieldSymbol;

import io.reactivex.Observable;

import java.util.List;

import response.Response;
import response.ResponseWrapper;

/**
 * Every call returns an Observable stream. The price bounds are boxed Doubles, so callers can pass null
 * for either bound.
 */
public interface ShieldRepository {
    Observable<ResponseWrapper<Boolean>> checkShieldQuote(String symbol, Double lowerPrice, Double upperPrice);

    /**
     * Raw Observable: the item type is not declared, so callers must cast what it emits.
     */
    Observable getShieldConfig();

    Observable<ResponseWrapper<List<ShieldLatestFundingFee>>> getShieldHistory(String symbol);

    Observable<Response<Long>> getShieldLimit(String symbol);

    /**
     * Looks up by a numeric id rather than a symbol, and emits a ShieldListenKeyResponse inside a
     * ResponseWrapper.
     */
    Observable<ResponseWrapper<ShieldListenKeyResponse>> getShieldOrder(long id);

    Observable<Response<ShieldOpenInterest>> getShieldPrice(String symbol);

    Observable<Response<ShieldQuoteInfo>> getShieldQuoteInfo();

    /**
     * Raw Observable like getShieldConfig, so its items also need a cast.
     */
    Observable getShieldStatus();

    Observable<Response<List<ShieldSymbol>>> getShieldSymbols();

    Observable<ResponseWrapper<Boolean>> isShieldEnabled(String symbol);

    /**
     * amount is a primitive double and cannot be null, while both price bounds are boxed.
     */
    Observable<Response<ShieldPlaceOrder>> placeShieldOrder(String symbol, String side, double amount, boolean flag, int mode, String type, Double lowerPrice, Double upperPrice);
}
