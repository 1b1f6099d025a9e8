/*
 * Shows a popup with a horizontal, tappable list of color strings and passes the chosen string,
 * with the popup itself, to an optional callback. The constructor builds two lazies, the color
 * list and the adapter, then forces both at once. It inflates the layout, attaches the adapter to
 * the RecyclerView and fills it. A tap arrives through onItemClick, which hands the item to
 * onSelected.
 */
package app.dalnolin;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.compose.foundation.gestures.k0_2;
import androidx.compose.foundation.text.z0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.futures.helpers.ActionDispatcher;
import app.recycler2.ItemClickListener;
import app.recycler2.LoadMoreAdapter;

import com.landaza.marketdetail.kline.setting.KLineIndicatorEditActivity;
import com.landaza.widget.ActivityPopupWindow;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class KLineColorPopup extends ActivityPopupWindow implements ItemClickListener {

    @NotNull
    public final KLineIndicatorEditActivity activity;

    @NotNull
    public final Lazy adapter;

    @NotNull
    public final Lazy colors;

    @Nullable
    public final z0_2 onSelected;

    @NotNull
    public final String[] items;

    @NotNull
    public final String title;

    public KLineColorPopup(@NotNull KLineIndicatorEditActivity activity, @NotNull String title, @NotNull String[] items, @Nullable z0_2 onSelected) {
        super(activity);
        this.activity = activity;
        this.title = title;
        this.items = items;
        this.onSelected = onSelected;
        // Both lazies are read later in this constructor, so each is built during construction and
        // never on a later tap.
        this.colors = LazyKt.lazy(new k0_2(27));
        this.adapter = LazyKt.lazy(new ActionDispatcher(this, 16));
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the window takes the size of its measured
        // content.
        setWidth(-2);
        setHeight(-2);
        setOutsideTouchable(true);
        setFocusable(true);
        // Color 0 is fully transparent, so only the inflated layout shows.
        setBackgroundDrawable(new ColorDrawable(0));
        setContentView(LayoutInflater.from(activity).inflate(com.landaza.marketdetail.R.layout.pop_kline_set_select_color, null));
        RecyclerView recyclerView = (RecyclerView) getContentView().findViewById(com.landaza.marketdetail.R.id.recyclerView);
        // A horizontal list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(recyclerView.getContext());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter((LoadMoreAdapter) this.adapter.getValue());
        LoadMoreAdapter loadMoreAdapter = (LoadMoreAdapter) this.adapter.getValue();
        // Clearing first means the adapter holds exactly the lazy color list, with no earlier
        // items ahead of it.
        loadMoreAdapter.items.clear();
        loadMoreAdapter.addItems((List) this.colors.getValue());
        loadMoreAdapter.notifyDataSetChanged();
        // Both specs are 0, meaning UNSPECIFIED with no size limit, so the content view has a
        // measured width and height before the popup is shown.
        getContentView().measure(0, 0);
    }

    @Override
    public final void onItemClick(View view, Object value) {
        // The cast assumes every adapter item is a String; any other item type throws
        // ClassCastException here.
        String item = (String) value;
        z0_2 biFunction = this.onSelected;
        // With no callback a tap does nothing, and the popup is not dismissed here either way.
        if (biFunction != null) {
            biFunction.invoke(item, this);
        }
    }
}
