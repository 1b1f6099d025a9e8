/*
 * A notice dialog built on BaseDialog. createContentView inflates its own layout, looks up four
 * required views and stores them in a ButtonRowBinding. initViews then fills in the texts from
 * resource ids and sets visibility from the two flags, and initData attaches the click listeners.
 * Both of those read the binding field, which only createContentView assigns. They therefore
 * depend on it having run first.
 */
package com.landaza.launcher.startup.init.net;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.layout.t1_2;

import app.click.ClickDispatcher;

import com.google.android.material.datepicker.s_2;
import com.google.android.material.datepicker.t_2;
import com.landaza.launcher.startup.R;

import view.binding.ButtonRowBinding;

import ui.dialog.BaseDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CertificateNoticeDialog extends BaseDialog {

    /**
     * contentResId, negativeTextResId and positiveTextResId are string resource ids, resolved with
     * getString in initViews.
     */
    public final int contentResId;
    public final int negativeTextResId;
    public final int positiveTextResId;
    /**
     * onConfirm and onDismiss are only stored here; the click listeners built in initData receive
     * this dialog rather than these functions directly.
     */
    @NotNull
    public final Function0<Unit> onConfirm;
    @NotNull
    public final Function0<Unit> onDismiss;
    /**
     * When false, the close icon is made invisible; when negativeVisible is false, the negative
     * button is removed from the layout.
     */
    public final boolean closeable;
    public final boolean negativeVisible;

    /**
     * This field is null until createContentView has run.
     */
    public ButtonRowBinding binding;

    public CertificateNoticeDialog(@NotNull Activity activity,
                                   int contentResId,
                                   int negativeTextResId,
                                   int positiveTextResId,
                                   @NotNull Function0<Unit> onConfirm,
                                   @NotNull Function0<Unit> onDismiss,
                                   boolean closeable,
                                   boolean negativeVisible) {
        super(activity);
        this.contentResId = contentResId;
        this.negativeTextResId = negativeTextResId;
        this.positiveTextResId = positiveTextResId;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.closeable = closeable;
        this.negativeVisible = negativeVisible;
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.dialog_certificate_notice;
    }

    @Nullable
    @Override
    public final View createContentView() {
        // The layout is inflated with no parent, so the root view is not attached here.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_certificate_notice, null);

        Button btnNegative = (Button) t1_2.u(R.id.btnNegative, rootView);
        // Each required view that is missing throws NullPointerException naming its resource, for
        // example ending in "id/btnNegative".
        if (btnNegative == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.btnNegative)));
        }

        Button btnPositive = (Button) t1_2.u(R.id.btnPositive, rootView);
        if (btnPositive == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.btnPositive)));
        }

        // The cast assumes the layout's root is a LinearLayout; any other root type throws
        // ClassCastException.
        LinearLayout root = (LinearLayout) rootView;

        ImageView ivClose = (ImageView) t1_2.u(R.id.ivClose, rootView);
        if (ivClose == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.ivClose)));
        }

        TextView tvContent = (TextView) t1_2.u(R.id.tvContent, rootView);
        if (tvContent == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvContent)));
        }

        // The binding's slots in order: confirmButton holds btnNegative, cancelButton btnPositive,
        // iconView ivClose and titleText tvContent; the code below reads them by those slot names.
        binding = new ButtonRowBinding(root, btnNegative, btnPositive, ivClose, tvContent);
        return rootView;
    }

    @Override
    public final void initViews(@Nullable Bundle savedInstanceState) {
        ButtonRowBinding binding1 = binding;
        if (binding1 == null) {
            binding1 = null;
        }
        // titleText holds tvContent, so the content string goes there.
        binding1.titleText.setText(getContext().getString(contentResId));

        ButtonRowBinding binding2 = binding;
        if (binding2 == null) {
            binding2 = null;
        }
        // confirmButton holds btnNegative, so the negative text appears on it.
        binding2.confirmButton.setText(getContext().getString(negativeTextResId));

        ButtonRowBinding binding3 = binding;
        if (binding3 == null) {
            binding3 = null;
        }
        // cancelButton holds btnPositive and shows the positive text.
        binding3.cancelButton.setText(getContext().getString(positiveTextResId));

        if (!closeable) {
            ButtonRowBinding binding4 = binding;
            if (binding4 == null) {
                binding4 = null;
            }
            // INVISIBLE hides the icon but keeps its space in the layout, so the other views do
            // not shift.
            binding4.iconView.setVisibility(View.INVISIBLE);
        }

        ButtonRowBinding binding5 = binding;
        if (binding5 == null) {
            binding5 = null;
        }
        // GONE, unlike INVISIBLE, removes the negative button's space, so the row lays out with
        // only the positive button.
        binding5.confirmButton.setVisibility(negativeVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void initData(@Nullable Bundle savedInstanceState) {
        ButtonRowBinding binding1 = binding;
        if (binding1 == null) {
            binding1 = null;
        }
        // The negative button, the close icon and the positive button each get their own listener
        // object, and each is constructed with this dialog.
        binding1.confirmButton.setOnClickListener(new ClickDispatcher(this, 12));

        ButtonRowBinding binding2 = binding;
        if (binding2 == null) {
            binding2 = null;
        }
        binding2.iconView.setOnClickListener(new s_2(this, 13));

        ButtonRowBinding binding3 = binding;
        if (binding3 == null) {
            binding3 = null;
        }
        binding3.cancelButton.setOnClickListener(new t_2(this, 11));
    }
}
