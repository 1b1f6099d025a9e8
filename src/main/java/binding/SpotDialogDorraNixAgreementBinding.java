package binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.ViewBinding;

/**
 * Binding of the spot agreement dialog; DorraNixAgreementDialog looks its views up and builds it.
 */
public final class SpotDialogDorraNixAgreementBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final CheckBox cbAgree;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView tvConfirm;

    public SpotDialogDorraNixAgreementBinding(@NonNull ConstraintLayout rootView,
            @NonNull CheckBox cbAgree,
            @NonNull ImageView ivClose,
            @NonNull TextView tvConfirm) {
        this.rootView = rootView;
        this.cbAgree = cbAgree;
        this.ivClose = ivClose;
        this.tvConfirm = tvConfirm;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
