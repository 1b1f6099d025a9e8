package androidx.compose.animation.core;

import android.graphics.Color;
import com.landaza.dexasset.deposit.model.DexDepositAsset;
import kline.DrawingData;
import kotlin.collections.CollectionsKt;
import response.ResponseWrapper;

import app.settings2.StorageManager;

import com.landaza.base.track.TrackParams;
import com.teltevo.exception.AquariusNetworkException;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import retrofit2.Response;
import retrofit2.adapter.rxjava2.Result;

/**
 * The app's one-argument callbacks that capture nothing, merged under one class: {@link #a} picks
 * the body.
 */
public final class x1 implements Function1 {
    public final int a;

    public x1(int kind) {
        this.a = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.a) {
            case 9: {
                // A raw kline-style response: its body text when the request succeeded with one,
                // else the HTTP failure (or the transport error the Result carries).
                Result result = (Result) obj;
                Response response = result.response();
                if (response != null && response.isSuccessful() && response.body() != null) {
                    return Observable.just(response.body());
                }
                AquariusNetworkException error = new AquariusNetworkException(
                        response != null ? response.message() : null, result.error());
                error.setHttpCode(response != null ? Integer.valueOf(response.code()) : null);
                return Observable.error(error);
            }
            case 10:
                // The default banner-dismiss callback: nothing to do.
                return Unit.INSTANCE;
            case 11:
                // Tracking parameters of a WalletConnect login click.
                ((TrackParams) obj).putString("method", "walletconnect");
                return Unit.INSTANCE;
            case 20:
                // The position screen's TP/SL button switch, read back under the same key.
                StorageManager.getInstance().kvStore.putBoolean("position_tp_sl_button", ((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            case 23:
                // The trade navigator's bracket block: the same observer as the market search's
                // (j1_2 kind 20), a non-empty list replaces the stored brackets.
                return new j1_2(20).invoke(obj);
            case 14: {
                // A deposit asset row's key: its chain and contract.
                DexDepositAsset asset = (DexDepositAsset) obj;
                return asset.getChainId() + ":" + asset.getContractAddress();
            }
            case 21:
                // The restriction tip's terms link opens the terms page (as OnTermsClickAction).
                androidx.collection.c.p((android.content.Context) obj, "https://docs.exchange.example/about-us/terms-and-conditions");
                return Unit.INSTANCE;
            case 25: {
                // The line opacity of the drawing being edited, in percent of its colour's alpha.
                DrawingData data = (DrawingData) obj;
                return data != null ? Integer.valueOf(Color.alpha(data.color) * 100 / 255) : null;
            }
            case 26: {
                // An order-history page: its list, or an empty one. The trade provider's
                // requestOrderHistory already hands the list of trades itself.
                Object result = obj instanceof ResponseWrapper ? ((ResponseWrapper) obj).getResult() : obj;
                return result instanceof java.util.List ? result : CollectionsKt.emptyList();
            }
            default:
                throw new IllegalArgumentException("x1: no callback of kind " + this.a);
        }
    }
}
