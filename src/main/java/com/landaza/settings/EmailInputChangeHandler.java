/*
 * Handles each new email text: input within the length limit is stored in the email state, and
 * then FeedbackScreenKt.updateValidationState recomputes the hint, error, required-error and valid
 * states from that state and the regex.
 */
package com.landaza.settings;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;

public final class EmailInputChangeHandler implements Function1 {
    public final MutableState $emailInput$delegate;
    public final Regex $emailRegex;
    public final MutableState $isEmailError$delegate;
    public final MutableState $isEmailHintVisible$delegate;
    public final MutableState $isEmailRequiredError$delegate;
    public final MutableState $isEmailValid$delegate;

    /**
     * Argument order differs from field order: the regex comes last, after the input, hint, error,
     * required-error and valid states in that order.
     */
    public EmailInputChangeHandler(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, Regex regex) {
        $emailInput$delegate = mutableState;
        $emailRegex = regex;
        $isEmailHintVisible$delegate = mutableState2;
        $isEmailError$delegate = mutableState3;
        $isEmailRequiredError$delegate = mutableState4;
        $isEmailValid$delegate = mutableState5;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-String throws ClassCastException here, and a null would throw NullPointerException
        // at length().
        String input = (String) obj;
        // Input longer than 300 characters is ignored
        if (input.length() <= 300) {
            // The text is set before validation, so updateValidationState receives the state
            // already holding it; exactly 300 characters passes, while 301 leaves both text and
            // flags untouched.
            $emailInput$delegate.setValue(input);
            MutableState mutableState = $emailInput$delegate;
            Regex regex = $emailRegex;
            FeedbackScreenKt.updateValidationState(mutableState, $isEmailHintVisible$delegate, $isEmailError$delegate, $isEmailRequiredError$delegate, $isEmailValid$delegate, regex);
        }
        return Unit.INSTANCE;
    }
}
