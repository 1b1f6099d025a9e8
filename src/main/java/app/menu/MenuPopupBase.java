/*
 * Base class for adapter-backed menu popups. Subclasses supply anchor, gravity, offsets, icon,
 * modality, dismiss listener and menu. The static measureContentWidth sizes the popup from its
 * rows. onItemClick finds the menu adapter behind the list, unwrapping a header adapter if
 * present, and hands it the clicked item with this popup. d and g always report false and i
 * ignores its arguments.
 */
package app.menu;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.appcompat.view.menu.h_2;
import androidx.appcompat.view.menu.j_2;

public abstract class MenuPopupBase implements ShowableMenu, j_2, AdapterView.OnItemClickListener {
    /**
     * Public and not read in this class; subclasses or callers set and use it.
     */
    public Rect anchorBounds;

    public abstract void setAnchorView(View anchor);

    public abstract void setDropDownGravity(int gravity);

    public abstract void setForceShowIcon(boolean forceShow);

    public abstract void setHorizontalOffset(int offset);

    public abstract void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener);

    public abstract void setVerticalOffset(int offset);

    // Returns the widest item width, or maxAllowedWidth as soon as an item reaches it
    public static int measureContentWidth(ListAdapter listAdapter, Context context, int maxAllowedWidth) {
        // Mode 0 is UNSPECIFIED, so each row measures at its natural width with no parent limit.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        int count = listAdapter.getCount();
        View view = null;
        FrameLayout frameLayout = null;
        int maxWidth = 0;
        // A row view is reused as convertView only while the view type stays the same. A type
        // change resets it to null so the adapter inflates a matching view.
        int currentViewType = 0;
        for (int position = 0; position < count; position++) {
            int itemViewType = listAdapter.getItemViewType(position);
            if (itemViewType != currentViewType) {
                view = null;
                currentViewType = itemViewType;
            }
            // One FrameLayout is created on the first row and reused as the parent for all rows.
            // An empty adapter creates none and returns 0.
            if (frameLayout == null) {
                frameLayout = new FrameLayout(context);
            }
            view = listAdapter.getView(position, view, frameLayout);
            view.measure(widthMeasureSpec, heightMeasureSpec);
            int measuredWidth = view.getMeasuredWidth();
            // With maxAllowedWidth 300 and rows of width 120 and 310, the loop returns 300 at the
            // second row.
            if (measuredWidth >= maxAllowedWidth) {
                return maxAllowedWidth;
            }
            if (measuredWidth > maxWidth) {
                maxWidth = measuredWidth;
            }
        }
        return maxWidth;
    }

    public abstract void setMenu(androidx.appcompat.view.menu.f_2 menu);

    public abstract void setModal(boolean modal);

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // getItem is called on this outer adapter, so the position also counts any header rows.
        Adapter adapter = (ListAdapter) adapterView.getAdapter();
        androidx.appcompat.view.menu.e_2 menuAdapter;
        if (adapter instanceof HeaderViewListAdapter) {
            menuAdapter = (androidx.appcompat.view.menu.e_2) ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        } else {
            menuAdapter = (androidx.appcompat.view.menu.e_2) adapter;
        }
        // Passes flag 4 when this popup is a b_2 and 0 otherwise. A list adapter that is not an
        // e_2 fails the cast above with ClassCastException.
        menuAdapter.a.r((MenuItem) adapter.getItem(position), this, !(this instanceof androidx.appcompat.view.menu.b_2) ? 0 : 4);
    }

    /**
     * Both d and g always return false.
     */
    @Override
    public final boolean d(h_2 item) {
        return false;
    }

    @Override
    public final boolean g(h_2 item) {
        return false;
    }

    @Override
    public final void i(@NonNull Context context, androidx.appcompat.view.menu.f_2 menu) {
    }
}
