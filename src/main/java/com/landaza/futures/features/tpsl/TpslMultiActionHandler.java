/*
 * Wraps a symbol string in a Function1 whose action depends on kind. Kind 0 builds a CancelOutcome
 * carrying an error. Kind 1 matches an open order's id against the symbol, ignoring case. Kind 2
 * passes the symbol and a statement to IdentitiesQueries.f, and any other kind binds the symbol
 * into SQL. Kind 3 builds a QR-code request for a share link: it takes the referral code from the
 * response or from user prefs, builds two query strings with it, and returns an Observable only
 * when a futures API with a position provider resolves, and null otherwise.
 */
package com.landaza.futures.features.tpsl;

import app.api.StringResponseAlt;
import app.cash.sqldelight.db.SqlPreparedStatement;
import app.domain.UrlBuilder;
import app.prefs.types.UserPrefs;
import app.promo.FuturesApiLocator;
import app.promo.UpgradeDependencies;
import app.resp.model.ShareCodeResp;
import response.ResponseWrapper;
import app.settings2.StorageManager;

import com.landaza.finance.bean.OpenOrder;
import com.landaza.network.NetworkClient;
import com.landaza.util.ApplicationHolder;
import com.valtatix.android.sdk.storage.data.dao.IdentitiesQueries;

import io.reactivex.Observable;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class TpslMultiActionHandler implements Function1 {

    /**
     * Chooses the branch in invoke; every value above 3 binds the symbol as SQL parameter 0.
     */
    public final int kind;

    public final String symbol;

    public TpslMultiActionHandler(String symbol, int kind) {
        this.kind = kind;
        this.symbol = symbol;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    String symbol = this.symbol;
                    Throwable error = (Throwable) obj;
                    return new TpslViewModel.CancelOutcome(symbol, error);
                }
            case 1:
                {
                    String symbol = this.symbol;
                    // Here the symbol holds an order id; for example, abc123 matches ABC123
                    // because case is ignored.
                    return StringsKt.equals(((OpenOrder) obj).getOrderId(), symbol, true);
                }
            case 2:
                return IdentitiesQueries.f(this.symbol, (SqlPreparedStatement) obj);
            case 3:
                {
                    String symbol = this.symbol;
                    Object shareCodeResp = ((ResponseWrapper) obj).result;
                    String referralCode;
                    // A null result falls back to the referral code saved in user prefs; otherwise
                    // the agent code from the share-code response is used.
                    if (shareCodeResp == null) {
                        referralCode = UserPrefs.getReferralCode(StorageManager.Initializer.getInstance());
                    } else {
                        referralCode = ((ShareCodeResp) shareCodeResp).getAgentCode();
                    }
                    // With symbol BTCUSDT and code ABC these give
                    // "at=weldaNia&symbol=BTCUSDT&ref=ABC" and "ref=ABC&symbol=BTCUSDT".
                    String deepLinkQueryString = androidx.appcompat.widget.a_2.q("at=weldaNia&symbol=", symbol, "&ref=", referralCode);
                    String urlPathQueryString = androidx.appcompat.widget.a_2.q("ref=", referralCode, "&symbol=", symbol);
                    UpgradeDependencies futuresApi = FuturesApiLocator.resolveFuturesApi(ApplicationHolder.getAppContext());
                    Observable request;
                    // Without a futures API or a position provider, no request is built and null
                    // is returned, so callers must handle a null Observable.
                    if (futuresApi != null && futuresApi.getPositionProvider() != null) {
                        NetworkClient client;
                        // If instance is null, it is read again while holding NetworkClient.lock;
                        // otherwise it is read directly.
                        if (NetworkClient.instance == null) {
                            synchronized (NetworkClient.lock) {
                                client = NetworkClient.instance;
                            }
                        } else {
                            client = NetworkClient.instance;
                        }
                        String url = UrlBuilder.from("/bapi/composite/v1/public/market/qr-code/create");
                        // The bizType, domainType and requestType values are fixed for every
                        // QR-code request built here.
                        Pair[] pairs = new Pair[3];
                        pairs[0] = new Pair<>("bizType", "SPOT_GRID_NATIVE");
                        Integer domainType = 3;
                        pairs[1] = new Pair<>("domainType", domainType);
                        Integer requestType = 1;
                        pairs[2] = new Pair<>("requestType", requestType);
                        HashMap params = MapsKt.hashMapOf(pairs);
                        // Each query string is added to the params only when it is not empty.
                        if (deepLinkQueryString.length() != 0) {
                            params.put("deepLinkQueryString", deepLinkQueryString);
                        }
                        if (urlPathQueryString.length() != 0) {
                            params.put("urlPathQueryString", urlPathQueryString);
                        }
                        Unit unit = Unit.INSTANCE;
                        // The URL, the params map, the client read above and the response type
                        // from StringResponseAlt are passed to NetworkClient.request.
                        request = NetworkClient.request(client, url, null, params, new StringResponseAlt().getType(), 18);
                    } else {
                        request = null;
                    }
                    return request;
                }
            default:
                {
                    String symbol = this.symbol;
                    ((SqlPreparedStatement) obj).bindString(0, symbol);
                    return Unit.INSTANCE;
                }
        }
    }
}
