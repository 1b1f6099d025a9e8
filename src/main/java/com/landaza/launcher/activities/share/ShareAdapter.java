/*
 * Builds a fixed list of share-target keys and binds each one to a RecyclerView cell a quarter of
 * the screen wide, with a label and an icon. The constructor settles the order once: Facebook and
 * Telegram, or the caller's names with those two normalized, then optional Download and Copy, then
 * More. Binding localizes some labels, takes icons from a lazily built map keyed by the same
 * strings, and attaches a ShareItemClickListener that routes the key to actionListener.
 */
package com.landaza.launcher.activities.share;

import app.json.LazyValueFactory;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landaza.launcher.R;
import com.landaza.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ShareAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Read on each click, so it may be set after binding; while it is null, clicks do nothing.
     */
    @Nullable
    public ActionListener actionListener;

    @NotNull
    public final Context context;

    /**
     * Key-to-drawable map built on first bind from LazyValueFactory(11); keys without an entry get
     * no icon.
     */
    @NotNull
    public final Lazy iconMap;

    @NotNull
    public final ArrayList<String> items;

    @Nullable
    public final List<String> initialItems;

    public interface ActionListener {
        void onFacebook();

        void onTelegram();

        void onDownload();

        void onMore();

        void cancel();

        void copy();
    }

    /**
     * z10 adds Download and z11 adds Copy; for example, a null list with z10 true and z11 false
     * gives Facebook, Telegram, Download, More.
     */
    public ShareAdapter(@NotNull Context context, boolean z10, boolean z11, @Nullable List<String> list) {
        this.context = context;
        this.initialItems = list;
        ArrayList<String> arrayListS = new ArrayList();
        if (list == null || list.isEmpty()) {
            arrayListS.add("Facebook");
            arrayListS.add("Telegram");
        } else {
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (String str : list) {
                // Any casing of Facebook or Telegram becomes the exact key that the click switch
                // and icon map expect, so TELEGRAM becomes Telegram; other names pass through as
                // given.
                if ("Facebook".equalsIgnoreCase(str)) {
                    str = "Facebook";
                } else if ("Telegram".equalsIgnoreCase(str)) {
                    str = "Telegram";
                }
                arrayList.add(str);
            }
            arrayListS.addAll(arrayList);
        }
        if (z10) {
            arrayListS.add("Download");
        }
        if (z11) {
            arrayListS.add("Copy");
        }
        arrayListS.add("More");
        this.items = arrayListS;
        iconMap = LazyKt.lazy(new LazyValueFactory(11));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(@NotNull RecyclerView.ViewHolder viewHolder, int i10) {
        if (viewHolder instanceof ShareViewHolder) {
            ViewGroup.LayoutParams layoutParams = viewHolder.itemView.getLayoutParams();
            // Four cells fit across the screen; the params are changed in place and then set again
            // so the view picks up the new width.
            layoutParams.width = ScreenUtils.getScreenWidth(this.context) / 4;
            viewHolder.itemView.setLayoutParams(layoutParams);
            ShareViewHolder shareViewHolder = (ShareViewHolder) viewHolder;
            TextView textView = shareViewHolder.textView;
            if (textView != null) {
                String str = this.items.get(i10);
                // Matches on hash code and then equals, so only Download, More and Copy get
                // localized labels, while Facebook, Telegram and caller names show their raw keys.
                int iHashCode = str.hashCode();
                if (iHashCode != 2106261) {
                    if (iHashCode != 2404213) {
                        if (iHashCode == 1492462760 && str.equals("Download")) {
                            str = this.context.getResources().getString(com.landaza.common.R.string.save_image);
                        }
                    } else if (str.equals("More")) {
                        str = this.context.getResources().getString(com.landaza.common.R.string.more);
                    }
                } else if (str.equals("Copy")) {
                    str = this.context.getResources().getString(com.landaza.common.R.string.copy);
                }

                textView.setText(str);
            }
            // Icons are looked up by the raw key, not the shown label, so localization never
            // changes which icon appears.
            Integer num = (Integer) ((Map) this.iconMap.getValue()).get(this.items.get(i10));
            if (num != null) {
                int iIntValue = num.intValue();
                ImageView imageView = shareViewHolder.imageView;
                if (imageView != null) {
                    imageView.setImageResource(iIntValue);
                }
            }
            // The listener keeps the bind position and reads the key only when the cell is
            // clicked.
            viewHolder.itemView.setOnClickListener(new ShareItemClickListener(this, i10));
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @NotNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int i10) {
        ShareViewHolder shareViewHolder = new ShareViewHolder(viewGroup, R.layout.launcher_item_share);
        shareViewHolder.textView = (TextView) shareViewHolder.itemView.findViewById(R.id.share_text);
        shareViewHolder.imageView = (ImageView) shareViewHolder.itemView.findViewById(R.id.share_img);
        return shareViewHolder;
    }
}
