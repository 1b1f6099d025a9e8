package app.markets.source;

import androidx.compose.runtime.k_2;

import app.home.portfolio.HomePortfolioUiState;
import app.portfolio.PortfolioCampaignApi;
import app.vip.FutureVipData;

import io.reactivex.Observable;

import java.util.List;

import kotlin.jvm.functions.Function1;

import response.ResponseWrapper;

/**
 * Contract for a market list source. It provides an Observable of wrapped FutureVipData lists, binds the
 * UI state with two callbacks and a k_2, and exposes a keyword and a campaign API.
 */
public interface MarketListSource {
    Observable<ResponseWrapper<List<FutureVipData>>> fetchItems();

    void bindCallbacks(HomePortfolioUiState homePortfolioUiState, Function1 firstCallback, Function1 secondCallback, k_2 composer);

    String getKeyword();

    PortfolioCampaignApi getSource();
}
