package io.sentry.android.core;

/**
 * Android resource ids for drawables; the values run consecutively in name order.
 */
public final class R$drawable {
    public static final int sentry_edit_text_border = 2131232057;
    public static final int sentry_logo_dark = 2131232058;
    public static final int sentry_oval_button_ripple_background = 2131232059;
    public static final int sentry_user_feedback_button_logo_24 = 2131232060;
}
