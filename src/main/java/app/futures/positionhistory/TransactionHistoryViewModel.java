package app.futures.positionhistory;

import androidx.lifecycle.MutableLiveData;

import com.landaza.data.beans.FutureHistoryDataBean;

import futures.history.adapter.HistoryListAdapter;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TransactionHistoryViewModel extends HistoryListAdapter<FutureHistoryDataBean> {
    @NotNull
    public final MutableLiveData<String> typeFilterLive;

    public TransactionHistoryViewModel() {
        // The adapter's type with its default calculator (none) and details flag (shown).
        super("TRANSACTION", null, true);
        this.typeFilterLive = new MutableLiveData<>();
    }

    /**
     * Null input, or input for which StringsKt.isBlank is true, is stored as "ALL", so observers always get a
     * non-null filter after any call.
     */
    public final void setTypeFilter(@Nullable String str) {
        MutableLiveData<String> mutableLiveData = this.typeFilterLive;
        if (str == null || StringsKt.isBlank(str)) {
            mutableLiveData.setValue("ALL");
        } else {
            mutableLiveData.setValue(str);
        }
    }
}
