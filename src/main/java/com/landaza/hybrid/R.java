package com.landaza.hybrid;

public final class R {
    private R() {}

    public static final class drawable {
       /**
        * Drawable resource ids. Each value must match the id assigned to that name in the packaged
        * resources.
        */
       public static final int bard_close_icon = 2131230914;
       public static final int bard_common_share = 2131230915;
       public static final int ic_future_position_share = 2131231524;
    }
    public static final class id {
       /**
        * View id constants. webView_container and webview_container are separate ids, although the
        * names differ only in case.
        */
       public static final int activity_bard = 2131361890;
       public static final int activity_bard_new = 2131361891;
       public static final int activity_web_view = 2131361895;
       public static final int fl_video_container = 2131362696;
       public static final int ll_webview = 2131363436;
       public static final int toolbar = 2131364423;
       public static final int video_container_stub = 2131365804;
       public static final int webView_container = 2131365884;
       public static final int webview_container = 2131365885;
    }
    public static final class layout {
       /**
        * Layout ids. These are separate from the R$id view ids that share the same names.
        */
       public static final int activity_bard = 2131558428;
       public static final int activity_web_view = 2131558443;
       public static final int hybrid_activity_bard_new = 2131558745;
       public static final int hybrid_layout_video_container = 2131558746;
    }
}
