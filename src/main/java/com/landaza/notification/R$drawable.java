package com.landaza.notification;

/**
 * Resource id that must match the app's packaged resources. Do not hand-edit it.
 */
public final class R$drawable {
   public static final int dex_icon_news = 2131231158;
}
