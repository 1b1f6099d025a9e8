package io.sentry.android.core;

public final class R {
    private R() {}

    public static final class drawable {
        public static final int sentry_edit_text_border = 2131232057;
        public static final int sentry_logo_dark = 2131232058;
        public static final int sentry_oval_button_ripple_background = 2131232059;
        public static final int sentry_user_feedback_button_logo_24 = 2131232060;
    }
    public static final class id {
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
    public static final class layout {
        public static final int sentry_dialog_user_feedback = 2131559051;
    }
}
