/*
 * Shows a fixed-width alert with a title, a message and two buttons, and forwards button clicks to
 * an optional AlertDialogListener. The constructor shows and sizes the window right away. onCreate
 * then inflates the layout, checks that every required child view exists, stores the views in
 * fields and calls setupViews to fill in text and click handling. show is overridden to do
 * nothing, so the constructor is the only place the dialog appears. A LifecycleRegistry owned by
 * the dialog is exposed through getLifecycle.
 */
package app.ui.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.layout.t1_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;

import com.velnenor.android.uikit.R;
import com.velnenor.android.uikit.button.AsterButton;

import app.util.AndroidUtils;
import databinding.AlertDialogBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AlertDialog extends AppCompatDialog implements View.OnClickListener {
    @NotNull
    private static final String TAG = "KitAlertDialog show";
    /**
     * Must be non-null by the time setupViews or contentLazy runs, since both read its message
     * without checking.
     */
    @Nullable
    public final AlertDialogData data;
    public AlertDialogBinding binding;
    @NotNull
    public final LifecycleRegistry lifecycleRegistry;
    @Nullable
    public AlertDialogListener listener;
    @Nullable
    public AsterButton negativeButton;
    @Nullable
    public TextView titleView;
    @Nullable
    public TextView messageView;
    @Nullable
    public AsterButton positiveButton = null;
    /**
     * Trimmed message text, worked out on first access from data.message.
     */
    @NotNull
    public final Lazy contentLazy;
    /**
     * Captures both button fields on first access. If it is read before onCreate assigns them, the
     * array keeps the nulls.
     */
    @NotNull
    public final Lazy buttonsLazy;

    public AlertDialog(@Nullable Context context, @Nullable AlertDialogData data) {
        super(context, 0);
        this.data = data;
        this.lifecycleRegistry = new LifecycleRegistry(this);
        this.contentLazy = LazyKt.lazy(() -> StringsKt.trim((CharSequence) this.data.message).toString());
        this.buttonsLazy = LazyKt.lazy(() -> new View[]{this.positiveButton, this.negativeButton});

        // Shows only when the context leads to an Activity that is not finishing, so no window is
        // opened for an absent or closing activity.
        if (isContextValid() && !isShowing()) {
            // super.show is called directly because this class's own show does nothing.
            super.show();
            WindowManager.LayoutParams layoutParams = null;
            Window window = getWindow();
            if (window != null) {
                layoutParams = window.getAttributes();
            }
            if (layoutParams != null) {
                // The width is 298 dp converted to pixels. For example, density 2.0 gives 596 px,
                // and the int cast truncates any fraction.
                layoutParams.width = (int) (298 * getContext().getResources().getDisplayMetrics().density);
            }
            if (layoutParams != null) {
                // -2 is WRAP_CONTENT, so the height follows the content.
                layoutParams.height = -2;
            }
            Window window2 = getWindow();
            if (window2 != null) {
                window2.setAttributes(layoutParams);
            }
            Window window3 = getWindow();
            if (window3 != null) {
                // A transparent background (color 0) leaves only the inflated layout visible, with
                // no default window fill behind it.
                window3.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
    }

    /**
     * Requires a context, an Activity reachable from it through AndroidUtils.findActivity, and
     * that activity not finishing.
     */
    public final boolean isContextValid() {
        return getContext() != null && AndroidUtils.findActivity(getContext()) != null && !AndroidUtils.findActivity(getContext()).isFinishing();
    }

    /**
     * Aligns the message to the start side: 8388611 is Gravity.START and text alignment 2 is
     * TEXT_ALIGNMENT_TEXT_START. It must run after onCreate has set messageView, and the message's
     * parent must give LinearLayout params for the cast to succeed.
     */
    public final void alignMessageStart() {
        View view = this.messageView;
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) (view == null ? null : view.getLayoutParams());
        layoutParams.gravity = 8388611;
        View view2 = this.messageView;
        if (view2 != null) {
            view2.setTextAlignment(2);
        }
        View view3 = this.messageView;
        if (view3 == null) {
            return;
        }
        view3.setLayoutParams(layoutParams);
    }

    @Override
    @NotNull
    public Lifecycle getLifecycle() {
        return this.lifecycleRegistry;
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Feature 1 is Window.FEATURE_NO_TITLE, which drops the platform title bar because the
        // layout has its own title view.
        Integer defaultint = 1;
        requestWindowFeature(defaultint);
        // Inflated with no parent, so the root ConstraintLayout becomes the content view as it is.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.uikit_alert_dialog, null, false);
        // Each required view is looked up in turn; the id of the first missing one is reported below
        Integer defaultint2 = R.id.uikit_alert_content_holder;
        LinearLayout linearLayout = (LinearLayout) t1_2.u(defaultint2, view);
        if (linearLayout != null) {
            defaultint2 = R.id.uikit_alert_dialog_btn_ll_holder;
            RelativeLayout relativeLayout = (RelativeLayout) t1_2.u(defaultint2, view);
            if (relativeLayout != null) {
                // The inflated root is itself the ConstraintLayout; any other root type fails this
                // cast.
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                Integer titleId = R.id.uikit_alert_dialog_title_tv;
                Integer defaultint3 = titleId;
                TextView textView = (TextView) t1_2.u(defaultint3, view);
                if (textView != null) {
                    Integer messageId = R.id.uikit_alert_dialog_txt;
                    defaultint3 = messageId;
                    TextView textView2 = (TextView) t1_2.u(defaultint3, view);
                    if (textView2 != null) {
                        defaultint3 = R.id.uikit_alert_dilaog_holder;
                        LinearLayout linearLayout2 = (LinearLayout) t1_2.u(defaultint3, view);
                        if (linearLayout2 != null) {
                            defaultint3 = R.id.uikit_alert_multi_header_rv;
                            RecyclerView recyclerView = (RecyclerView) t1_2.u(defaultint3, view);
                            if (recyclerView != null) {
                                defaultint3 = R.id.uikit_alert_view_cv;
                                CardView cardView = (CardView) t1_2.u(defaultint3, view);
                                if (cardView != null) {
                                    defaultint3 = R.id.uikit_dialog_btn_alert;
                                    AsterButton astButton = (AsterButton) t1_2.u(defaultint3, view);
                                    if (astButton != null) {
                                        defaultint2 = R.id.uikit_dialog_btn_cancel;
                                        AsterButton astButton2 = (AsterButton) t1_2.u(defaultint2, view);
                                        if (astButton2 != null) {
                                            // The binding keeps only the root, the recycler view
                                            // and the two buttons; the other views looked up above
                                            // serve only as presence checks.
                                            binding = new AlertDialogBinding((ConstraintLayout) view, recyclerView, astButton, astButton2);
                                            setContentView(constraintLayout);
                                            // These lookups run after setContentView with the same
                                            // ids just checked, so they resolve to the same
                                            // inflated views.
                                            positiveButton = (AsterButton) findViewById(defaultint3);
                                            negativeButton = (AsterButton) findViewById(defaultint2);
                                            titleView = (TextView) findViewById(titleId);
                                            messageView = (TextView) findViewById(messageId);
                                            // Any failure while filling in content is logged under
                                            // TAG and swallowed. The dialog stays on screen with
                                            // whatever was set before the failure.
                                            try {
                                                setupViews();
                                            } catch (Exception e) {
                                                String message = e.getMessage();
                                                Log.i(TAG, message == null ? "show alert error" : message);
                                                return;
                                            }
                                            return;
                                        }
                                    } else {
                                        defaultint2 = defaultint3;
                                    }
                                } else {
                                    defaultint2 = defaultint3;
                                }
                            } else {
                                defaultint2 = defaultint3;
                            }
                        } else {
                            defaultint2 = defaultint3;
                        }
                    } else {
                        defaultint2 = defaultint3;
                    }
                } else {
                    defaultint2 = defaultint3;
                }
            }
        }
        // defaultint2 holds the id of the first view that was not found. The inner else branches
        // copy defaultint3 into it, and the outer misses leave it at the id just tried. For
        // example, a missing card view reports the resource name of uikit_alert_view_cv.
        String missingId = view.getResources().getResourceName(defaultint2);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Routes both buttons to this dialog's onClick, makes the message scrollable, then fills in
     * message and title from data.
     */
    public final void setupViews() {
        View positive = this.positiveButton;
        if (positive != null) {
            positive.setOnClickListener(this);
        }
        View negative = this.negativeButton;
        if (negative != null) {
            negative.setOnClickListener(this);
        }
        TextView textView = this.messageView;
        if (textView != null) {
            textView.setMovementMethod(new ScrollingMovementMethod());
        }
        AlertDialogData alertDialogData = data;
        String message = alertDialogData.message;
        // The message is set only while the host activity is usable and the message is non-empty;
        // otherwise the layout's own text stays. The title below is always set, even when empty.
        if (isContextValid() && message.length() > 0) {
            TextView textView2 = this.messageView;
            if (textView2 != null) {
                textView2.setText(message);
            }
        }
        TextView textView3 = this.titleView;
        if (textView3 != null) {
            textView3.setText(alertDialogData.title);
        }
        getWindow().getAttributes().windowAnimations = R.style.DialogScaleStyle;
    }

    @Override
    public void onClick(@NotNull View view) {
        // Clicks are told apart by view id. Any other view is ignored, and nothing happens when no
        // listener is set.
        int id = view.getId();
        if (id == R.id.uikit_dialog_btn_alert) {
            AlertDialogListener alertDialogListener = this.listener;
            if (alertDialogListener != null) {
                alertDialogListener.onAlertClick();
            }
        } else if (id == R.id.uikit_dialog_btn_cancel) {
            AlertDialogListener alertDialogListener2 = this.listener;
            if (alertDialogListener2 != null) {
                alertDialogListener2.onCancelClick();
            }
        }
    }

    @Override
    public void setCancelable(boolean z) {
        // Cancelability changes only while the host activity is usable and the dialog is showing;
        // otherwise the call is silently ignored.
        if (isContextValid() && isShowing()) {
            super.setCancelable(z);
        }
    }

    // Showing is done once in the constructor
    @Override
    public void show() {
    }

}
