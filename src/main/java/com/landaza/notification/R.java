package com.landaza.notification;

public final class R {
    private R() {}

    public static final class drawable {
       public static final int dex_icon_news = 2131231158;
    }
    public static final class style {
       /**
        * Resource id for NotificationTheme. It must match the packaged resources.
        */
       public static final int NotificationTheme = 2132017600;
    }
}
