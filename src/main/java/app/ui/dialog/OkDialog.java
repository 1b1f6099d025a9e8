/*
 * Shows a bottom-sheet message dialog with an optional header, icon, scrollable message, ok and
 * cancel buttons and a close icon. The constructor stores the message, icon resource and size and,
 * if the hosting activity is alive, calls showDialog. The show() call there runs onCreate, which
 * inflates the layout, builds the binding and calls bindViews to cache the buttons, wire their
 * clicks and fill in the text and icon. The public setters are therefore meant for after
 * construction, and most act only while isActivityAlive holds. Button clicks reach the registered
 * ButtonListener through onClick.
 */
package app.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Insets;
import android.os.Build;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.layout.t1_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.velnenor.android.uikit.R;
import com.velnenor.android.uikit.button.AsterButton;
import com.velnenor.android.uikit.dialogs.Align;
import com.velnenor.android.uikit.dialogs.BtnOrientation;
import com.velnenor.android.uikit.dialogs.TIPSize;

import app.trade.ui.SymbolActionClickListener;

import databinding.OkDialogBinding;

import io.sentry.android.core.b1_2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Acts as its own click listener for both buttons, so onClick tells them apart by view id.
 */
public final class OkDialog extends BottomSheetDialog implements View.OnClickListener {

    /**
     * Created in the constructor with this dialog as owner and returned by getLifecycle.
     */
    @NotNull
    public final LifecycleRegistry lifecycleRegistry;
    @NotNull
    public final String message;
    public final int iconRes;
    /**
     * Assigned only in onCreate, after every required view has been found; it stays null until the
     * dialog has been shown, so the setters that dereference it rely on the constructor having
     * shown the dialog.
     */
    public OkDialogBinding binding;

    /**
     * Cached from the binding by bindViews and null until then, which is why every use checks
     * them.
     */
    @Nullable
    public AsterButton cancelButton, okButton;
    @Nullable
    public ImageView closeButton;
    /**
     * Set through setListener; while it is null, button clicks do nothing.
     */
    @Nullable
    public ButtonListener buttonListener;
    /**
     * Icon edge in dp used when the size is CUSTOMIZATION. It is still -1 when the constructor's
     * show() runs bindViews, so a value from setCustomSize only takes effect on a later setIcon
     * call.
     */
    public int customSize = -1;
    @NotNull
    public final TIPSize size;

    /**
     * The fields are assigned before showDialog because show() runs onCreate and bindViews, which
     * read message, iconRes and size. Exceptions from showing are logged rather than thrown, which
     * leaves the dialog unshown.
     */
    public OkDialog(@Nullable Context context, @NotNull String message, int iconRes, @NotNull TIPSize size) {
        super(context, com.velnenor.android.uikit.R.style.AppBottomSheetDialogTheme);
        this.message = message;
        this.iconRes = iconRes;
        this.size = size;
        lifecycleRegistry = new LifecycleRegistry(this);
        if (isActivityAlive()) {
            try {
                showDialog();
            } catch (Exception e) {
                String message1 = e.getMessage();
                Log.i("KitOkDialog show", message1 == null ? "show dialog error" : message1);
            }
        }
    }

    /**
     * Pads only the bottom of root by the system bars' bottom inset, and sets the left, top and
     * right padding to zero.
     */
    public static void applyBottomInset(View root, WindowInsets insets) {
        Insets s = insets.getInsets(WindowInsets.Type.systemBars());
        root.setPadding(0, 0, 0, s.bottom);
    }

    /**
     * Unwraps ContextWrapper layers until an Activity is reached. Returns null for a null context,
     * or for a context that is neither an Activity nor a wrapper.
     */
    public static Activity findActivity(Context context) {
        while (context != null) {
            if (context instanceof Activity) return (Activity) context;
            if (context instanceof ContextWrapper)
                context = ((ContextWrapper) context).getBaseContext();
            else return null;
        }
        return null;
    }

    /**
     * Shows the header view and sets its text; this needs binding, so call it only after the
     * dialog has been shown.
     */
    public void setHeaderText(@NotNull String value) {
        if (isActivityAlive()) {
            binding.uikitOkDialogHeaderTv.setVisibility(View.VISIBLE);
            binding.uikitOkDialogHeaderTv.setText(value);
        }
    }

    /**
     * A value outside START, END and CENTER throws NoWhenBranchMatchedException.
     */
    public void setMessageAlign(@NotNull Align align) {
        if (isActivityAlive()) {
            binding.uikitOkDialogTxt.setGravity(
                    switch (align) {
                        case START -> Gravity.START;
                        case END -> Gravity.END;
                        case CENTER -> Gravity.CENTER_HORIZONTAL;
                        default -> throw new NoWhenBranchMatchedException();
                    }
            );
        }
    }

    /**
     * Sets the image first, then sizes the view as a square: SMALL is 40dp, MEDIUM is 60dp and
     * CUSTOMIZATION uses customSize. Any other size keeps the new image but leaves the layout size
     * unchanged. For example, MEDIUM at density 2.75 gives round(165.0) = 165 px.
     */
    public void setIcon(int icRes, @NotNull TIPSize size) {
        if (isActivityAlive()) {
            binding.uikitOkDialogTiImg.setImageResource(icRes);
            float dips;
            switch (size) {
                case SMALL:
                    dips = 40;
                    break;
                case MEDIUM:
                    dips = 60;
                    break;
                case CUSTOMIZATION:
                    dips = customSize;
                    break;
                default:
                    return;
            }
            int dimension = Math.round(dips * getContext().getResources().getDisplayMetrics().density);
            binding.uikitOkDialogTiImg.getLayoutParams().height = dimension;
            binding.uikitOkDialogTiImg.getLayoutParams().width = dimension;
        }
    }

    /**
     * Get views that were included on the custom layout
     */
    public void bindViews() {
        // Runs from onCreate once binding exists. The buttons and the close icon are cached in
        // fields so that later setters can reach them.
        cancelButton = binding.uikitDialogBtnCancel;
        okButton = binding.uikitDialogBtnOk;
        AppCompatImageView icon = binding.uikitOkDialogTiImg;
        closeButton = binding.uikitOkDialogIvClose;

        TextView textView = binding.uikitOkDialogTxt;
        // Lets a long message scroll inside its text view.
        if (textView != null) textView.setMovementMethod(new ScrollingMovementMethod());

        // Both buttons route to this dialog's onClick, which forwards to buttonListener.
        if (okButton != null) okButton.setOnClickListener(this);
        if (cancelButton != null) cancelButton.setOnClickListener(this);

        if (isActivityAlive()) {
            CharSequence msg = message;
            // An empty message leaves the layout's own text untouched.
            if (msg.length() > 0) {
                TextView txt = binding.uikitOkDialogTxt;
                if (txt != null) {
                    txt.setText(msg);
                }
            }
        }
        // An iconRes of -1 means no icon. A size of NONE also skips setIcon, so the image view
        // keeps what the layout gives it.
        if (iconRes != -1 && !size.name().equals(TIPSize.NONE.name()))
            setIcon(iconRes, size);
    }

    /**
     * Does nothing when the dialog is already showing, so repeated calls don't reapply the window
     * setup.
     */
    public void showDialog() {
        if (!isShowing()) {
            show();
            //Make the background of the bottomSheet layout point transparent
            View bottomSheet = findViewById(com.google.android.material.R.id.design_bottom_sheet);
            // The Material container is made transparent and clipped to a 24dp rounded outline,
            // for example 72 px at density 3. This happens after show() so that the dialog content
            // has been created.
            if (bottomSheet != null) {
                bottomSheet.setBackgroundColor(Color.TRANSPARENT);
                float radius = 24 * bottomSheet.getResources().getDisplayMetrics().density;
                bottomSheet.setOutlineProvider(new CornerOutlineProvider(radius));
                bottomSheet.setClipToOutline(true);
            }

            Window window = getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                // The window is anchored to the bottom, with full width and content height.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                // From API 30 the window draws behind the system bars, and an insets listener on
                // the decor handles them. Older versions pair another insets listener with the
                // legacy layout flags.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    window.setDecorFitsSystemWindows(false);
                    final View decor = window.getDecorView();
                    decor.setOnApplyWindowInsetsListener(new InsetsDispatchListener());

                } else {
                    window.getDecorView().setOnApplyWindowInsetsListener(new BottomPaddingInsetsListener());
                    //noinspection deprecation
                    window.getDecorView().setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);

                }
            }
        }
    }

    /**
     * Exposes the registry created in the constructor in place of the superclass lifecycle.
     */
    @Override
    @NotNull
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Nullable
    public ImageView getCloseButton() {
        return closeButton;
    }

    /**
     * Passing true sets the button GONE and false sets it VISIBLE. Nothing happens before
     * bindViews has cached the button.
     */
    public void setCancelButtonVisible(boolean value) {
        if (isActivityAlive()) {
            if (cancelButton != null)
                cancelButton.setVisibility(value ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Toggles the icon view taken from the binding, with the same mapping: true gives GONE and
     * false gives VISIBLE.
     */
    public void setCloseButtonVisible(boolean value) {
        if (isActivityAlive()) {
            View view = binding.uikitOkDialogTiImg;
            if (view != null)
                view.setVisibility(value ? View.GONE : View.VISIBLE);
        }
    }

    /***
     * Button's click cases.
     * @param v The view that was clicked.
     */
    @Override
    public void onClick(@NotNull View v) {
        // Ids other than the two buttons are ignored, as are clicks when no listener is set.
        final int id = v.getId();

        if (id == R.id.uikit_dialog_btn_ok) {
            if (buttonListener != null) buttonListener.onOk();
        } else if (id == R.id.uikit_dialog_btn_cancel) {
            if (buttonListener != null) buttonListener.onCancel();
        }
    }

    /**
     * Prepare and draw it the view. Bind data with it.
     *
     * @param savedInstanceState Bundle containing the dialog's previously saved state.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated with no parent view and set as the content view only after every check passes.
        View root = inflater.inflate(R.layout.uikit_ok_dialog, null, false);

        // Every required child view is looked up; the first missing one is reported by its id
        int id;
        // The labeled block lets each failed lookup break out while id still holds the view that
        // was missing; only a full pass reaches the return.
        missingId:
        {
            id = R.id.uikit_dialog_btn_cancel;
            AsterButton cancel = (AsterButton) t1_2.u(id, root);
            if (cancel == null) break missingId;
            id = R.id.uikit_dialog_btn_ok;
            AsterButton ok = (AsterButton) t1_2.u(id, root);
            if (ok == null) break missingId;
            id = R.id.uikit_ok_dialog_btn_ll_holder;
            // These holder views must exist, but they are not kept in the binding.
            if ((RelativeLayout) t1_2.u(id, root) == null) break missingId;
            id = R.id.uikit_ok_dialog_header_tv;
            TextView header = (TextView) t1_2.u(id, root);
            if (header == null) break missingId;
            id = R.id.uikit_ok_dialog_iv_close;
            ImageView close = (ImageView) t1_2.u(id, root);
            if (close == null) break missingId;
            // The root itself is cast to ConstraintLayout, so a layout with another root type
            // fails here with ClassCastException.
            ConstraintLayout rootLayout = (ConstraintLayout) root;
            id = R.id.uikit_ok_dialog_sub_title;
            if ((TextView) t1_2.u(id, root) == null) break missingId;
            id = R.id.uikit_ok_dialog_ti_img;
            AppCompatImageView icon = (AppCompatImageView) t1_2.u(id, root);
            if (icon == null) break missingId;
            id = R.id.uikit_ok_dialog_txt;
            TextView text = (TextView) t1_2.u(id, root);
            if (text == null) break missingId;
            id = R.id.uikit_ok_dilaog_holder;
            if ((LinearLayout) t1_2.u(id, root) == null) break missingId;

            // The binding must exist before bindViews runs, because bindViews reads all its views
            // from it.
            binding = new OkDialogBinding(rootLayout, cancel, ok, header, close, icon, text);
            setContentView(rootLayout);

            // A failure in bindViews is caught and passed to b1_2.c, with a fallback text when the
            // exception has no message. The content view stays set and onCreate still completes.
            try {
                bindViews();
            } catch (Exception e) {
                String message = e.getMessage();
                b1_2.c("KitOkDialog setUpViews", message == null ? "show dialog error" : message);
            }
            return;
        }
        // Reached only through a break; the missing view's resource name is put into the exception
        // message.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /***
     * @return true If the activity is alive. Return false if the activity doesn't longer exist, or is closing
     */
    public boolean isActivityAlive() {
        // True only when the context unwraps to an Activity that is not finishing; findActivity is
        // called again for each check.
        return getContext() != null && findActivity(getContext()) != null && !findActivity(getContext()).isFinishing() && findActivity(getContext()) != null;
    }

    /**
     * Each text is applied only to a button that bindViews has cached.
     */
    public void setButtonTexts(@NotNull String okButtonText, @NotNull String cancelButtonText) {
        if (isActivityAlive()) {
            if (okButton != null) ((TextView) okButton).setText(okButtonText);
            if (cancelButton != null) ((TextView) cancelButton).setText(cancelButtonText);
        }
    }

    /**
     * HORIZONTAL places the buttons side by side. Any other orientation falls to the stacked
     * branch, and so does HORIZONTAL when the activity is not alive or a button is missing; that
     * branch checks again and otherwise does nothing.
     */
    public void setButtonOrientation(@NotNull BtnOrientation btnOrientation) {
        if (btnOrientation == BtnOrientation.HORIZONTAL && isActivityAlive() && cancelButton != null && okButton != null) {

            final int buttonHeightDp = 42;
            final int buttonHorizontalMarginDp = 12;

            // At density 3, for example, 42dp gives 126 px and 12dp gives 36 px.
            int buttonHeightPx = Math.round(buttonHeightDp * getContext().getResources().getDisplayMetrics().density);
            int buttonHorizontalMarginPx = Math.round(buttonHorizontalMarginDp * getContext().getResources().getDisplayMetrics().density);

            cancelButton.setButtonType(AsterButton.Type.third);

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) cancelButton.getLayoutParams();
            params.height = buttonHeightPx;
            params.addRule(RelativeLayout.ALIGN_PARENT_START);
            // Clears the BELOW rule that the stacked layout adds; otherwise cancel would stay
            // under ok.
            params.removeRule(RelativeLayout.BELOW);
            params.setMargins(0, 0, 0, 0);
            cancelButton.setLayoutParams(params);

            RelativeLayout.LayoutParams okParams = (RelativeLayout.LayoutParams) okButton.getLayoutParams();
            okParams.height = buttonHeightPx;
            okParams.addRule(RelativeLayout.ALIGN_PARENT_END);
            okParams.setMargins(0, 0, 0, 0);
            okButton.setLayoutParams(okParams);

            // The task is posted to the parent view's queue, so it runs later on the UI thread,
            // after these new params have been set. It receives the parent, the margin in pixels
            // and this dialog.
            Object parentObject = cancelButton.getParent();

            // Apply the horizontal margin through a Runnable posted to the parent's message queue
            if (parentObject instanceof View parentView) {
                parentView.post(new com.google.common.util.concurrent.DialogButtonWidthTask(parentView, buttonHorizontalMarginPx, this));
            }
        } else {
            if (isActivityAlive() && cancelButton != null && okButton != null) {
                final RelativeLayout.LayoutParams okBtnParams = (RelativeLayout.LayoutParams) okButton.getLayoutParams();
                // In the stacked layout both buttons are full width with ok on top, and the
                // ALIGN_PARENT rules from the horizontal layout are removed.
                okBtnParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                okBtnParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                okBtnParams.removeRule(RelativeLayout.ALIGN_PARENT_END);
                okButton.setLayoutParams(okBtnParams);

                final RelativeLayout.LayoutParams cancelBtnParams = (RelativeLayout.LayoutParams) cancelButton.getLayoutParams();
                cancelBtnParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                cancelBtnParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                // Cancel sits 10dp below ok, for example 30 px at density 3.
                cancelBtnParams.setMargins(0, Math.round(10 * getContext().getResources().getDisplayMetrics().density), 0, 0);
                cancelBtnParams.removeRule(RelativeLayout.ALIGN_PARENT_START);
                cancelBtnParams.addRule(RelativeLayout.BELOW, R.id.uikit_dialog_btn_ok);
                cancelButton.setLayoutParams(cancelBtnParams);
            }
        }
    }

    /**
     * This works only after bindViews has cached the close icon. The icon is made visible, and its
     * click handler is built from the code 7, this dialog and closeFunction.
     */
    public void setCloseListener(@NotNull Function0<Unit> closeFunction) {
        if (closeButton != null) {
            closeButton.setVisibility(View.VISIBLE);
            closeButton.setOnClickListener(new SymbolActionClickListener(7, this, closeFunction));
        }
    }

    /**
     * Read by setIcon for CUSTOMIZATION; it does not resize an icon that is already set.
     */
    public void setCustomSize(int size) {
        customSize = size;
    }

    /**
     * When the activity is not alive, the listener is dropped rather than stored.
     */
    public void setListener(@NotNull ButtonListener buttonListener) {
        if (isActivityAlive()) {
            this.buttonListener = buttonListener;
        }
    }

    /**
     * Callbacks that onClick dispatches for the ok and cancel buttons.
     */
    public interface ButtonListener {
        void onOk();

        void onCancel();
    }
}
