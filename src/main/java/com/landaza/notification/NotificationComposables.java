package com.landaza.notification;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import org.jetbrains.annotations.NotNull;

/**
 * Shared singleton composable lambdas. Each integer passed to ComposableLambdaImpl is a fixed key
 * for its lambda. Keep every key unique and unchanged, or compositions stop matching the same
 * lambda across builds.
 */
public final class NotificationComposables {
   @NotNull
   public static final ComposableLambdaImpl emptyIconComposable;
   @NotNull
   public static final ComposableLambdaImpl markAllReadIconComposable;
   @NotNull
   public static final ComposableLambdaImpl settingsIconComposable;
   @NotNull
   public static final ComposableLambdaImpl pullRefreshIndicatorComposable;
   @NotNull
   public static final ComposableLambdaImpl notificationListComposable;
   @NotNull
   public static final ComposableLambdaImpl hintTextComposable;

   static {
      emptyIconComposable = new ComposableLambdaImpl(-887895591, EmptyIconLambda.INSTANCE, false);
      markAllReadIconComposable = new ComposableLambdaImpl(-106074728, MarkAllReadIconLambda.INSTANCE, false);
      settingsIconComposable = new ComposableLambdaImpl(-339183043, SettingsIconLambda.INSTANCE, false);
      pullRefreshIndicatorComposable = new ComposableLambdaImpl(533975916, PullRefreshIndicatorLambda.INSTANCE, false);
      notificationListComposable = new ComposableLambdaImpl(1386217830, NotificationListLambda.INSTANCE, false);
      hintTextComposable = new ComposableLambdaImpl(362210913, HintTextLambda.INSTANCE, false);
   }
}
