package com.landaza.hybrid;

public final class R$drawable {
   /**
    * Drawable resource ids. Each value must match the id assigned to that name in the packaged
    * resources.
    */
   public static final int bard_close_icon = 2131230914;
   public static final int bard_common_share = 2131230915;
   public static final int ic_future_position_share = 2131231524;
}
