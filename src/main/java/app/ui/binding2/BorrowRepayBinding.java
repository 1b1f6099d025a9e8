/*
 * Holds ten views of a layout rooted at a LinearLayout. The static bind method runs fifteen child
 * lookups in a fixed order against the view it is given. When every lookup is non-null it casts
 * that view to LinearLayout and passes the kept views to the constructor. The first lookup that
 * returns null ends the search and turns into a NullPointerException naming that id. Callers then
 * read the public final fields, and getRoot gives back the view that was passed to bind.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.layout.t1_2;
import androidx.viewbinding.ViewBinding;

import com.velnenor.android.uikit.button.AsterButton;
import com.landaza.finance.R;

public final class BorrowRepayBinding implements ViewBinding {
    @NonNull
    public final FrameLayout closeFrame;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout listLayout;

    /**
     * Filled by bind from the tvContent1 id.
     */
    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView symbolText;

    @NonNull
    public final TextView confirmTitle;

    @NonNull
    public final LinearLayout symbolLayout;

    @NonNull
    public final TextView tradeActionText;

    /**
     * bind casts the tvCancel view to AsterButton, so that id must name an AsterButton or bind
     * throws ClassCastException before the null check.
     */
    @NonNull
    public final AsterButton cancelButton;

    @NonNull
    public final AsterButton confirmButton;

    /**
     * Four parameters are TextView and two are AsterButton, so order matters: bind passes cancel
     * then confirm, and confirmTitle, contentText, symbolText, tradeActionText in that order, and
     * reordering either group compiles but wires the wrong views.
     */
    public BorrowRepayBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull FrameLayout closeFrame,
            @NonNull LinearLayout listLayout,
            @NonNull LinearLayout symbolLayout,
            @NonNull AsterButton cancelButton,
            @NonNull AsterButton confirmButton,
            @NonNull TextView confirmTitle,
            @NonNull TextView contentText,
            @NonNull TextView symbolText,
            @NonNull TextView tradeActionText
    ) {
        this.rootLayout = rootLayout;
        this.closeFrame = closeFrame;
        this.listLayout = listLayout;
        this.symbolLayout = symbolLayout;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.confirmTitle = confirmTitle;
        this.contentText = contentText;
        this.symbolText = symbolText;
        this.tradeActionText = tradeActionText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    /**
     * The view passed in must be the layout root, because every lookup searches from it and it is
     * cast to LinearLayout at the end. The order of the checks decides which id a failure reports.
     */
    @NonNull
    public static BorrowRepayBinding bind(@NonNull View view) {
        // id is reassigned before each lookup, so at a break it still holds the id whose lookup
        // returned null.
        int id = R.id.flBorrowRepay;
        // A null lookup breaks out of this block past the return and lands on the throw below; if
        // all lookups succeed the method returns from inside the block.
        missingId: {
            FrameLayout flBorrowRepay = ((FrameLayout) t1_2.u(id, view));
            if (flBorrowRepay == null) break missingId;

            id = R.id.flClose;
            FrameLayout closeFrame = ((FrameLayout) t1_2.u(id, view));
            // Example: if flBorrowRepay is found but flClose gives null, the break here leaves id
            // equal to R.id.flClose, and that resource name goes into the exception message.
            if (closeFrame == null) break missingId;

            id = R.id.ivInfo;
            ImageView ivInfo = ((ImageView) t1_2.u(id, view));
            if (ivInfo == null) break missingId;

            id = R.id.llContent2;
            LinearLayout llContent2 = ((LinearLayout) t1_2.u(id, view));
            if (llContent2 == null) break missingId;

            id = R.id.llList;
            LinearLayout listLayout = ((LinearLayout) t1_2.u(id, view));
            if (listLayout == null) break missingId;

            id = R.id.llSymbol;
            LinearLayout symbolLayout = ((LinearLayout) t1_2.u(id, view));
            if (symbolLayout == null) break missingId;

            id = R.id.tvBorrowRepayAmount;
            TextView amountTxt = ((TextView) t1_2.u(id, view));
            if (amountTxt == null) break missingId;

            id = R.id.tvBorrowRepayTitle;
            TextView borrowRepayTitle = ((TextView) t1_2.u(id, view));
            if (borrowRepayTitle == null) break missingId;

            id = R.id.tvCancel;
            AsterButton cancelButton = ((AsterButton) t1_2.u(id, view));
            if (cancelButton == null) break missingId;

            id = R.id.tvConfirm;
            AsterButton confirmButton = ((AsterButton) t1_2.u(id, view));
            if (confirmButton == null) break missingId;

            id = R.id.tvConfirmTitle;
            TextView confirmTitle = ((TextView) t1_2.u(id, view));
            if (confirmTitle == null) break missingId;

            id = R.id.tvContent1;
            TextView contentText = ((TextView) t1_2.u(id, view));
            if (contentText == null) break missingId;

            id = R.id.tvContent2;
            TextView valueText = ((TextView) t1_2.u(id, view));
            if (valueText == null) break missingId;

            id = R.id.tvSymbol;
            TextView symbolText = ((TextView) t1_2.u(id, view));
            if (symbolText == null) break missingId;

            id = R.id.tvTradeAction;
            TextView tradeActionText = ((TextView) t1_2.u(id, view));
            if (tradeActionText == null) break missingId;

            // The cast runs only after all fifteen lookups succeed, so a root that is not a
            // LinearLayout throws ClassCastException here instead of the missing-view error.
            return new BorrowRepayBinding(
                    (LinearLayout) view,
                    closeFrame,
                    listLayout,
                    symbolLayout,
                    cancelButton,
                    confirmButton,
                    confirmTitle,
                    contentText,
                    symbolText,
                    tradeActionText
            );
        }
        // Builds the message from the resource name of the last id assigned, so the reported view
        // is the first one, in check order, whose lookup came back null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
