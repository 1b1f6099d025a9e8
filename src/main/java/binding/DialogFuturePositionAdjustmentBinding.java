/*
 * Holds the dialog's root ConstraintLayout and four views inside it, one final field each. The
 * constructor only stores them and does no lookup. getRoot hands back the root for ViewBinding
 * callers.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.velnenor.android.uikit.button.AsterButton;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of the futures position-adjustment dialog; FuturePositionAdjustmentDialog looks its views up and builds it.
 */
public final class DialogFuturePositionAdjustmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AsterButton btnConfirm;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final RecyclerView rvSymbol;
    @NonNull
    public final TextView tvTips;

    public DialogFuturePositionAdjustmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull AsterButton btnConfirm,
            @NonNull ImageView ivClose,
            @NonNull RecyclerView rvSymbol,
            @NonNull TextView tvTips) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.ivClose = ivClose;
        this.rvSymbol = rvSymbol;
        this.tvTips = tvTips;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the same layout the constructor received on every call.
        return rootView;
    }
}
