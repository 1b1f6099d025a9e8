package com.landaza.launcher;

/**
 * String IDs stay the same across languages; the text for the active locale is chosen when the ID
 * is looked up.
 */
public final class R$string {
    public static final int goto_finish_google_authenticator = 2131953021;
    public static final int launcher_scan_login_subtitle = 2131953419;
    public static final int launcher_scan_receive = 2131953421;
    public static final int launcher_scan_tips = 2131953422;
    public static final int terms_and_conditions = 2131954693;
}
