/*
 * Routes a stream's outcome into the portfolio view model, chosen by kind: the result path fills
 * the line-chart LiveData from a wrapped collection, the error path hands the Throwable to
 * setError. Both paths return Unit.
 */
package app.portfolio2;

import androidx.lifecycle.MutableLiveData;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import response.ResponseWrapper;

public final class ResultCallback implements Function1 {
    public final int kind;
    public final PortfolioViewModel viewModel;

    public ResultCallback(PortfolioViewModel portfolioViewModel, int kind) {
        this.kind = kind;
        this.viewModel = portfolioViewModel;
    }

    // Kind 0 publishes the chart data (null when missing or empty), any other kind handles errors
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ResponseWrapper responseWrapper = (ResponseWrapper) obj;
                PortfolioViewModel portfolioViewModel = this.viewModel;
                if (responseWrapper != null) {
                    Object data = responseWrapper.result;
                    // The payload is cast before the emptiness check, so a result that is not a
                    // Collection throws ClassCastException. The uncast data object is what gets
                    // published.
                    Collection collection = (Collection) data;
                    if (collection != null && !collection.isEmpty()) {
                        ((MutableLiveData) portfolioViewModel.getLineChartData()).setValue(data);
                    } else {
                        // An empty collection is published as null, like a missing response, so
                        // observers see one no-data state. For example, a result of [] gives null,
                        // while [a, b] gives that list.
                        portfolioViewModel.getLineChartData().setValue(null);
                    }
                } else {
                    // setValue here and above requires the main thread, so a kind-0 callback must
                    // be invoked there.
                    portfolioViewModel.getLineChartData().setValue(null);
                }
                return Unit.INSTANCE;
            default:
                // obj must be a Throwable on this path; any other value fails the cast.
                this.viewModel.setError((Throwable) obj);
                return Unit.INSTANCE;
        }
    }
}
