/*
 * Supplies a MarketListSource whose items come from VipApiHolder's fetchVipPortfolio, whose UI is
 * PortfolioOverviewSection.PortfolioOverview, and whose keyword and source are fixed.
 */
package portfolio.dex;

import androidx.compose.runtime.Composer;

import app.home.portfolio.HomePortfolioUiState;
import app.markets.source.MarketListSource;
import app.portfolio.PortfolioCampaignApi;
import app.portfolio.ServiceLocator;
import app.vip.FutureVipData;

import campaign.vip.VipApiHolder;

import com.landaza.portfolio.dashboard.DexPortfolioFragment;
import com.landaza.portfolio.dashboard.PortfolioOverviewSection;

import io.reactivex.Observable;

import java.util.List;

import kotlin.jvm.functions.Function1;

import response.ResponseWrapper;

public final class DexPortfolioProvider implements MarketListSource {
    @Override
    public Observable<ResponseWrapper<List<FutureVipData>>> fetchItems() {
        return VipApiHolder.getInstance().fetchVipPortfolio();
    }

    @Override
    public void bindCallbacks(HomePortfolioUiState uiState, Function1 onDetailClick, Function1 onTradeClick, androidx.compose.runtime.k_2 composer) {
        composer.L(1998878526);
        // uiState and both click handlers are forwarded unchanged to PortfolioOverview.
        PortfolioOverviewSection.PortfolioOverview(uiState, onDetailClick, onTradeClick, composer, 8);
        composer.F();
    }

    @Override
    public String getKeyword() {
        // The keyword is the fully qualified class name of DexPortfolioFragment, so it changes
        // together with that class's name or package.
        return DexPortfolioFragment.class.getName();
    }

    @Override
    public PortfolioCampaignApi getSource() {
        // Returns the shared ServiceLocator instance as the campaign API.
        return ServiceLocator.getInstance();
    }
}
