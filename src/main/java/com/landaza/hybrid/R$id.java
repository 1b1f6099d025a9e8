package com.landaza.hybrid;

public final class R$id {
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
