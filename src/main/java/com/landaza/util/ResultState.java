/*
 * Three field-less result states, each a singleton INSTANCE, so a state is told apart by identity
 * or instanceof rather than by contents.
 */
package com.landaza.util;

public abstract class ResultState {

    public static final class FailureState extends ResultState {
        public static final FailureState INSTANCE = new FailureState();
    }

    public static final class SuccessState extends ResultState {
        public static final SuccessState INSTANCE = new SuccessState();
    }

    public static final class LoadingState2 extends ResultState {
        public static final LoadingState2 INSTANCE = new LoadingState2();
    }
}
