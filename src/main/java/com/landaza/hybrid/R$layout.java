package com.landaza.hybrid;

public final class R$layout {
   /**
    * Layout ids. These are separate from the R$id view ids that share the same names.
    */
   public static final int activity_bard = 2131558428;
   public static final int activity_web_view = 2131558443;
   public static final int hybrid_activity_bard_new = 2131558745;
   public static final int hybrid_layout_video_container = 2131558746;
}
