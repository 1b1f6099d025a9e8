/*
 * Lists trading-pair filter choices as single text rows in a RecyclerView. onCreateViewHolder
 * builds each row in code as a styled AppCompatTextView. onBindViewHolder writes the label for the
 * Filter.FilterBuilder at that position and attaches a ClickActionListener holding this adapter
 * and that choice. The list contents and change detection come from the ListAdapter base and from
 * the DiffUtil callback given to the constructor.
 */
package com.landaza.spot.classic.orders.pairchooser;

import android.util.TypedValue;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.x_2;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.landaza.launcher.activities.language.ClickActionListener;
import com.landaza.marketdetail.kline.dialog.viewmodel.UiActionHandler;
import com.landaza.spot.classic.orders.filter.Filter;
import com.landaza.util.ext.DimenExt;

import fonts.FontLoader;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.Nullable;

public final class PairChooserAdapter extends ListAdapter {
    @Nullable
    public UiActionHandler onPairClick;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PairChooserViewHolder pairChooserViewHolder = (PairChooserViewHolder)holder;
        Filter.FilterBuilder filterBuilder = (Filter.FilterBuilder)this.getItem(position);
        String string;
        // AllPairs shows the localized all-pairs string, and an asset pair is labelled from
        // baseAsset, "/" and quoteAsset. Any other FilterBuilder subtype throws
        // NoWhenBranchMatchedException, so a new subtype needs its own branch here.
        if (filterBuilder instanceof Filter.FilterBuilder.AllPairs) {
            string = pairChooserViewHolder.itemView.getContext().getString(com.landaza.common.R.string._all);
        } else if (filterBuilder instanceof Filter.FilterBuilder.AssetPairFilter) {
            Filter.FilterBuilder.AssetPairFilter pair = (Filter.FilterBuilder.AssetPairFilter)filterBuilder;
            string = x_2.p(pair.baseAsset, "/", pair.quoteAsset);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        View view = pairChooserViewHolder.itemView;
        TextView textView;
        // Rows made by onCreateViewHolder are always AppCompatTextView; the check only skips
        // setting text when some other view type is bound.
        if (view instanceof AppCompatTextView) {
            textView = (AppCompatTextView)view;
        } else {
            textView = null;
        }
        if (textView != null) {
            textView.setText(string);
        }
        // A view keeps one click listener, so setting a new one on every bind replaces the
        // listener left from the row's previous item after recycling.
        pairChooserViewHolder.itemView.setOnClickListener(new ClickActionListener(3, this, filterBuilder));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        AppCompatTextView textView = new AppCompatTextView(context, null);
        // Width -1 is MATCH_PARENT, and the height is a fixed 36dp converted to pixels; the int
        // cast drops any fractional pixel.
        int height = (int)DimenExt.dipToPx(context, 36);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(-1, height);
        // start | center_vertical
        textView.setGravity(8388627);
        textView.setLayoutParams(params);
        textView.setTypeface(FontLoader.load(context, com.velnenor.android.uikit.R.font.plex_medium));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
        textView.setTextColor(context.getColor(com.landaza.common.R.color.color_202630_EAECEF));
        // The same 15dp padding goes at start and end with none at top or bottom; relative padding
        // swaps sides in right-to-left layouts.
        int padding = (int)DimenExt.dipToPx(context, 15);
        textView.setPaddingRelative(padding, 0, padding, 0);
        return new PairChooserViewHolder(textView);
    }

    public PairChooserAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }
}
