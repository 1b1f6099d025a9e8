/*
 * Holds one static ComposableLambdaImpl for each of four settings pieces, each wrapping a
 * singleton INSTANCE under its own fixed integer key with false as the third argument; being
 * static finals, all four are built once at class initialisation.
 */
package com.landaza.settings;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import org.jetbrains.annotations.NotNull;

public final class SettingsComposables {
    @NotNull
    public static final ComposableLambdaImpl feedbackPlaceholderLambda = new ComposableLambdaImpl(937492954, FeedbackPlaceholder.INSTANCE, false);

    @NotNull
    public static final ComposableLambdaImpl leaveEmailLambda = new ComposableLambdaImpl(284996931, LeaveEmailField.INSTANCE, false);

    @NotNull
    public static final ComposableLambdaImpl uploadImageLambda = new ComposableLambdaImpl(626644035, UploadImageSection.INSTANCE, false);

    @NotNull
    public static final ComposableLambdaImpl deleteImageLambda = new ComposableLambdaImpl(-148795382, DeleteImageIcon.INSTANCE, false);
}
