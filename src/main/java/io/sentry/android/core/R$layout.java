package io.sentry.android.core;

/**
 * Resource id for the user feedback dialog layout.
 */
public final class R$layout {
    public static final int sentry_dialog_user_feedback = 2131559051;
}
