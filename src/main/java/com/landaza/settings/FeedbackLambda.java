/*
 * Acts as a one-argument function with two behaviors, picked by kind at construction. The
 * six-state constructor makes an email text-change handler that stores the new text and reruns
 * form validation. The list constructor makes a lazy-list builder that hands the item count, a
 * content-type getter and the item content to the scope it is invoked with. Both constructors fill
 * the same six untyped fields, and invoke casts them back according to kind, so what each field
 * means depends on which constructor ran.
 */
package com.landaza.settings;

import functions.TriFunction;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.MutableState;

import com.landaza.compose.components.market.ListItemGetter;
import com.landaza.ui.components.dialog.LazyListItemContent;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;

public final class FeedbackLambda implements Function1 {
    // 0: email input handler, otherwise: lazy list content of a picker dialog
    public final int kind;
    /**
     * first holds emailState for kind 0 and the item list for kind 1. sixth holds the Regex or the
     * TriFunction item content. second through fifth hold the remaining states or callbacks in
     * constructor order.
     */
    public final Object first;
    public final Object sixth;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public FeedbackLambda(MutableState emailState, MutableState textState, MutableState limitState,
            MutableState emailErrorState, MutableState submitEnabledState, Regex emailRegex) {
        kind = 0;
        this.first = emailState;
        sixth = emailRegex;
        this.second = textState;
        this.third = limitState;
        this.fourth = emailErrorState;
        this.fifth = submitEnabledState;
    }

    public FeedbackLambda(List items, Function1 firstCallback, Function1 secondCallback, Function1 thirdCallback,
            Function0 doneCallback, TriFunction itemContent) {
        kind = 1;
        this.first = items;
        this.second = firstCallback;
        this.third = secondCallback;
        this.fourth = thirdCallback;
        this.fifth = doneCallback;
        sixth = itemContent;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                {
                    MutableState emailState = (MutableState) this.first;
                    Regex emailRegex = (Regex) sixth;
                    MutableState textState = (MutableState) this.second;
                    MutableState limitState = (MutableState) this.third;
                    MutableState emailErrorState = (MutableState) this.fourth;
                    MutableState submitEnabledState = (MutableState) this.fifth;
                    // The new text is stored before validation runs, so updateValidationState,
                    // which is given emailState, can read the edited value instead of the previous
                    // one. An argument that is not a String fails this cast with a
                    // ClassCastException.
                    emailState.setValue((String) o);
                    FeedbackScreenKt.updateValidationState(textState, limitState, emailState, emailErrorState,
                            submitEnabledState, emailRegex);
                    return Unit.INSTANCE;
                }
            default:
                {
                    List items = (List) this.first;
                    Function1 firstCallback = (Function1) this.second;
                    Function1 secondCallback = (Function1) this.third;
                    Function1 thirdCallback = (Function1) this.fourth;
                    Function0 doneCallback = (Function0) this.fifth;
                    TriFunction itemContent = (TriFunction) sixth;
                    // The argument must be this scope type, or the cast throws.
                    androidx.compose.foundation.lazy.f0_2 scope = (androidx.compose.foundation.lazy.f0_2) o;
                    int size = items.size();
                    // The content-type getter and the item content are built over the same items
                    // list, so they index the same entries. size is read once on each invoke.
                    ListItemGetter contentType = new ListItemGetter(items, 2);
                    LazyListItemContent content = new LazyListItemContent(items, firstCallback, secondCallback,
                            thirdCallback, doneCallback, itemContent);
                    scope.a(size, null, contentType, new ComposableLambdaImpl(2039820996, content, true));
                    return Unit.INSTANCE;
                }
        }
    }
}
