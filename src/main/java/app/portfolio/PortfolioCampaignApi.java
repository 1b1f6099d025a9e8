package app.portfolio;

import com.landaza.data.beans.PortFolioLineChartBean;
import com.landaza.data.beans.PortFolioOverViewBalanceBean;
import com.landaza.data.beans.ShieldBalanceInfo;
import com.landaza.data.beans.StakingBalanceInfo;
import com.landaza.network.NetworkClient;
import app.domain.UrlBuilder;

import io.reactivex.Observable;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.m0_2;

import org.jetbrains.annotations.Nullable;

import response.ResponseWrapper;

/**
 * The portfolio's campaign service: one instance is built lazily by ServiceLocator and handed out
 * as the portfolio provider's source. Each request looks up the shared client and returns its
 * observable, or null when logged out (the client sends these only with a token).
 */
public final class PortfolioCampaignApi {
    private static NetworkClient client() {
        // The lock is taken only while the instance is still null.
        if (NetworkClient.instance == null) {
            synchronized (NetworkClient.lock) {
                return NetworkClient.instance;
            }
        }
        return NetworkClient.instance;
    }

    /** The overview balance (spot, futures margin and profit) for a line period type (DexLineChartDateEnum.type). */
    @Nullable
    public Observable<ResponseWrapper<PortFolioOverViewBalanceBean>> fetchOverviewBalance(String type) {
        return NetworkClient.request(client(), UrlBuilder.build("/bapi/futures/v1/private/campaign/portfolio/overview/balance"), null,
                m0_2.g(new Pair<>("type", type)), new PortfolioOverviewBalanceTypeToken().getType());
    }

    /** The simple-mode (Shield) accounts' balance. */
    @Nullable
    public Observable<ResponseWrapper<ShieldBalanceInfo>> fetchShieldBalance() {
        return NetworkClient.request(client(), UrlBuilder.build("/bapi/futures/v1/private/campaign/portfolio/overview/shield-balance"), null,
                null, new ShieldBalanceTypeToken().getType());
    }

    /** The staking balance. */
    @Nullable
    public Observable<ResponseWrapper<StakingBalanceInfo>> fetchStakingBalance() {
        return NetworkClient.request(client(), UrlBuilder.build("/bapi/futures/v1/private/campaign/portfolio/overview/staking-balance"), null,
                null, new StakingBalanceTypeToken().getType());
    }

    /** The balance line's points for a period type (DexLineChartDateEnum.type). */
    @Nullable
    public Observable<ResponseWrapper<List<PortFolioLineChartBean>>> fetchLineChart(String type) {
        return NetworkClient.request(client(), UrlBuilder.build("/bapi/futures/v1/private/campaign/portfolio/overview/line"), null,
                m0_2.g(new Pair<>("type", type)), new PortfolioLineChartTypeToken().getType());
    }

    /** PortfolioViewModel's line request: {@link #fetchLineChart}. */
    @Nullable
    public Observable getLineChart(String type) {
        return fetchLineChart(type);
    }

    /** PortfolioViewModel's overview request: {@link #fetchOverviewBalance}. */
    @Nullable
    public Observable getOverviewBalance(String type) {
        return fetchOverviewBalance(type);
    }

    /** PortfolioViewModel's account part of the combined overview: the Shield balance (MultiContentLambda's second value). */
    @Nullable
    public Observable getAccount() {
        return fetchShieldBalance();
    }

    /** PortfolioViewModel's airdrop part of the combined overview: the staking balance (MultiContentLambda's third value). */
    @Nullable
    public Observable getAirdrop() {
        return fetchStakingBalance();
    }
}
