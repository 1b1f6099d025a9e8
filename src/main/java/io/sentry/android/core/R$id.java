package io.sentry.android.core;

/**
 * View ids for the user feedback dialog. Each edt field has a matching txt label id, and the
 * values increase by one in name order.
 */
public final class R$id {
    public static final int sentry_dialog_user_feedback_btn_cancel = 2131363975;
    public static final int sentry_dialog_user_feedback_btn_send = 2131363976;
    public static final int sentry_dialog_user_feedback_edt_description = 2131363977;
    public static final int sentry_dialog_user_feedback_edt_email = 2131363978;
    public static final int sentry_dialog_user_feedback_edt_name = 2131363979;
    public static final int sentry_dialog_user_feedback_layout = 2131363980;
    public static final int sentry_dialog_user_feedback_logo = 2131363981;
    public static final int sentry_dialog_user_feedback_title = 2131363982;
    public static final int sentry_dialog_user_feedback_txt_description = 2131363983;
    public static final int sentry_dialog_user_feedback_txt_email = 2131363984;
    public static final int sentry_dialog_user_feedback_txt_name = 2131363985;
}
