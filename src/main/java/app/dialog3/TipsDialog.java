/*
 * Builds a tips dialog from the launcher_dialog_root_tips layout that cannot be cancelled.
 * createContentView inflates the layout, checks that three required TextViews exist, and keeps the
 * root and the okButton view in a LabelBinding. initData then uses that binding to attach a click
 * listener to the button. initViews does nothing.
 */
package app.dialog3;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.layout.t1_2;

import app.binding4.LabelBinding;

import com.landaza.launcher.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ui.dialog.BaseDialog;

public final class TipsDialog extends BaseDialog {

    public @Nullable LabelBinding binding;

    public TipsDialog(@NotNull Context context) {
        super(context);
    }

    @Override
    public final @Nullable View createContentView() {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.launcher_dialog_root_tips, null);
        LinearLayout linearLayout = (LinearLayout) inflate;
        // i holds the ID being checked, so the exception below names the first view that was not
        // found.
        int i = R.id.okButton;
        TextView textView = (TextView) t1_2.u(i, inflate);
        if (textView != null) {
            i = R.id.tvAlert;
            // tvAlert and tvAlertContent are only checked for presence; neither is kept in the
            // binding.
            if (((TextView) t1_2.u(i, inflate)) != null) {
                i = R.id.tvAlertContent;
                if (((TextView) t1_2.u(i, inflate)) != null) {
                    this.binding = new LabelBinding(linearLayout, textView);
                    return inflate;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.launcher_dialog_root_tips;
    }

    @Override
    public final void initViews(@Nullable Bundle bundle) {
    }

    @Override // ui.dialog.BaseDialog
    public final void initData(@Nullable Bundle bundle) {
        setCancelable(false);
        LabelBinding labelBinding = this.binding;
        // binding stays null until createContentView returns normally, and in that case no click
        // listener is attached.
        if (labelBinding != null) {
            labelBinding.label.setOnClickListener(new com.google.android.material.textfield.a_2(this, 23));
        }
    }
}
