package com.landaza.notification;

public final class R$style {
   /**
    * Resource id for NotificationTheme. It must match the packaged resources.
    */
   public static final int NotificationTheme = 2132017600;
}
