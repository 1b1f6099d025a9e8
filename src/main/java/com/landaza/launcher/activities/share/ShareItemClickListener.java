/*
 * Click handler for one share cell that maps the item key at its stored position to the matching
 * ShareAdapter.ActionListener callback.
 */
package com.landaza.launcher.activities.share;

import android.view.View;

public final class ShareItemClickListener implements View.OnClickListener {

    public final ShareAdapter adapter;

    public final int position;

    public ShareItemClickListener(ShareAdapter shareAdapter, int position) {
        this.adapter = shareAdapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The key is read from adapter.items at click time, so position must still be a valid
        // index; an out-of-range position throws IndexOutOfBoundsException.
        String str = this.adapter.items.get(this.position);
        // Matching is exact and case-sensitive; Copy calls copy and More calls onMore. Any other
        // key, such as a caller name that was not normalized, does nothing, and cancel is never
        // called here.
        switch (str) {
            case "Facebook":
                // In every branch, a null listener turns the click into a no-op.
                ShareAdapter.ActionListener actionListener = this.adapter.actionListener;
                if (actionListener != null) {
                    actionListener.onFacebook();
                    break;
                }
                break;
            case "Telegram":
                ShareAdapter.ActionListener actionListener2 = this.adapter.actionListener;
                if (actionListener2 != null) {
                    actionListener2.onTelegram();
                    break;
                }
                break;
            case "Download":
                ShareAdapter.ActionListener actionListener3 = this.adapter.actionListener;
                if (actionListener3 != null) {
                    actionListener3.onDownload();
                    break;
                }
                break;
            case "Copy":
                ShareAdapter.ActionListener actionListener4 = this.adapter.actionListener;
                if (actionListener4 != null) {
                    actionListener4.copy();
                    break;
                }
                break;
            case "More":
                ShareAdapter.ActionListener actionListener5 = this.adapter.actionListener;
                if (actionListener5 != null) {
                    actionListener5.onMore();
                    break;
                }
                break;
        }
    }
}
