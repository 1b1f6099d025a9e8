/*
 * Filters the trade search dialog's symbol list as the user types. After each edit the text is
 * trimmed; a non-empty query disposes any running search and filters the full list on the IO
 * scheduler, delivering the result on the main thread, while an empty query puts the full list
 * back at once. The clear icon shows only when the trimmed query has text. Only afterTextChanged
 * does work; the other two callbacks are empty.
 */
package app.ui.events;

import android.text.Editable;
import android.text.TextWatcher;

import com.landaza.finance.widgets.dialogs.TradeSearchBottomListDialog;
import com.landaza.marketdetail.assets.vm.MarketPairFilter;

import app.ui.binding2.SearchListBinding;
import app.leverage.CallbackAdapter;
import schedulers.IoScheduler;
import io.ActionConsumer;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import mainthread.MainScheduler;
import subscribers.ResultSubscriber;

import java.util.ArrayList;

import kotlin.text.StringsKt;

public final class SearchTextWatcher implements TextWatcher {
    public final TradeSearchBottomListDialog dialog;
    public final SearchListBinding binding;

    public SearchTextWatcher(TradeSearchBottomListDialog tradeSearchBottomListDialog, SearchListBinding searchListBinding) {
        this.dialog = tradeSearchBottomListDialog;
        this.binding = searchListBinding;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        String text;
        String query;
        if (editable != null && (text = editable.toString()) != null) {
            query = StringsKt.trim(text).toString();
        } else {
            query = null;
        }
        TradeSearchBottomListDialog.SearchState searchAdapter = this.dialog.getState();
        // Every search starts from this unfiltered list, so each query filters from scratch
        // instead of narrowing the previous result.
        ArrayList allItems = searchAdapter.getSymbols();
        if (query != null && query.length() != 0) {
            // cancel the previous search before filtering again
            Disposable searchDisposable = searchAdapter.getDisposable();
            if (searchDisposable != null) {
                searchDisposable.dispose();
            }
            // just emits the whole list as a single item, so the filtering map runs once per query
            // on an IO thread.
            Observable source = Observable.just(allItems).subscribeOn(IoScheduler.io());
            MarketPairFilter filter = new MarketPairFilter(query, 2);
            Observable filtered = source.map(new ActionConsumer(filter, 10)).observeOn(MainScheduler.mainThread());
            ResultSubscriber subscriber = new ResultSubscriber(searchAdapter, 13);
            // The subscription is stored so the next edit can dispose it, which stops an older,
            // slower result from replacing a newer one.
            searchAdapter.setDisposable(filtered.subscribe(new CallbackAdapter(subscriber, 4)));
        } else {
            // With no dialog attached to the state, the cleared query leaves the list as it is.
            TradeSearchBottomListDialog owner = searchAdapter.getDialog();
            if (owner != null) {
                owner.updateSymbols(allItems);
            }
        }
        // 0 is View.VISIBLE and 8 is View.GONE; typing only spaces trims to an empty query and
        // hides the icon.
        this.binding.clearIcon.setVisibility(query != null && query.length() != 0 ? 0 : 8);
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
