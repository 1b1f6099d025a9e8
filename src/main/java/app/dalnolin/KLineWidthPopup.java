/*
 * Shows a popup with a horizontal, tappable list of width strings and forwards the selected one,
 * with this popup, to an optional callback. The width list and adapter are lazies, forced in the
 * constructor when the adapter is attached and filled. The layout is inflated from the
 * width-selection resource and sized to its content. onItemClick is the only path out, through
 * onSelected.
 */
package app.dalnolin;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.compose.foundation.text.d1_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.json.SwitchSupplier1;
import app.recycler2.ItemClickListener;
import app.recycler2.LoadMoreAdapter;

import com.landaza.marketdetail.kline.setting.KLineIndicatorEditActivity;
import com.landaza.widget.ActivityPopupWindow;

import io.ktor.http.content.e_2;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class KLineWidthPopup extends ActivityPopupWindow implements ItemClickListener {
    @NotNull
    public final KLineIndicatorEditActivity activity;

    @NotNull
    public final Lazy adapter;

    @Nullable
    public final d1_2 onSelected;

    @NotNull
    public final String title;

    @NotNull
    public final Lazy widths;

    public KLineWidthPopup(@NotNull KLineIndicatorEditActivity activity, @NotNull String title, @Nullable d1_2 onSelected) {
        super(activity);
        this.activity = activity;
        this.title = title;
        this.onSelected = onSelected;
        // Forced below when the adapter is filled, so the list is built once, during construction.
        this.widths = LazyKt.lazy(new SwitchSupplier1(23));
        this.adapter = LazyKt.lazy(new e_2(this, 4));
        // -2 equals WRAP_CONTENT in both directions, so the popup fits its measured content.
        setWidth(-2);
        setHeight(-2);
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        setContentView(LayoutInflater.from(activity).inflate(com.landaza.marketdetail.R.layout.pop_kline_set_select_width, null));
        RecyclerView recyclerView = (RecyclerView) getContentView().findViewById(com.landaza.marketdetail.R.id.recyclerView);
        // A horizontal list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(recyclerView.getContext());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter((LoadMoreAdapter) this.adapter.getValue());
        LoadMoreAdapter loadMoreAdapter = (LoadMoreAdapter) this.adapter.getValue();
        // The adapter's list is emptied before adding, so it ends up holding only the widths.
        loadMoreAdapter.items.clear();
        loadMoreAdapter.addItems((List) this.widths.getValue());
        loadMoreAdapter.notifyDataSetChanged();
        // MeasureSpec 0 is UNSPECIFIED, which lets the content measure itself freely and gives a
        // valid measured size before showing.
        getContentView().measure(0, 0);
    }

    @Override
    public final void onItemClick(View view, Object value) {
        // Items are cast to String, so a non-String item in the adapter throws ClassCastException.
        String item = (String) value;
        d1_2 switchable = this.onSelected;
        // A null callback turns taps into no-ops and leaves the popup open.
        if (switchable != null) {
            switchable.invoke(item, this);
        }
    }
}
