package com.landaza.mid.inapp_review;

public final class R {
    private R() {}

    public static final class string {
        public static final int feedback_success_subtitle = 2131952374;
        public static final int in_app_review_feedback = 2131953323;
        public static final int in_app_review_love_it = 2131953326;
        public static final int in_app_review_title = 2131953328;
    }
}
