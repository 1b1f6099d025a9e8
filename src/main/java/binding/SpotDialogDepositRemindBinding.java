/*
 * Holds the spot deposit-reminder dialog's views in public final fields that only the constructor
 * sets. The fields are a ConstraintLayout root, two AsterButtons, a close image and a content
 * TextView. getRoot returns that root under its plain View type.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velnenor.android.uikit.button.AsterButton;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of the spot deposit-reminder dialog; SpotDepositRemindDialog looks its views up and builds it.
 */
public final class SpotDialogDepositRemindBinding implements ViewBinding {
    /**
     * getRoot widens this to View, so code that needs ConstraintLayout methods reads this field
     * instead.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AsterButton btnDeposit;
    @NonNull
    public final AsterButton btnTransfer;
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final TextView tvContent;

    /**
     * Stores the views it is given without looking anything up or checking for null. btnDeposit
     * and btnTransfer share a type, so passing them in swapped order compiles but binds each
     * button to the other's field.
     */
    public SpotDialogDepositRemindBinding(@NonNull ConstraintLayout rootView,
            @NonNull AsterButton btnDeposit,
            @NonNull AsterButton btnTransfer,
            @NonNull AppCompatImageView ivClose,
            @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.btnDeposit = btnDeposit;
        this.btnTransfer = btnTransfer;
        this.ivClose = ivClose;
        this.tvContent = tvContent;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
