/*
 * Load states as nested types: an idle state with no data, and an error state carrying an optional
 * message.
 */
package app.state2;

import org.jetbrains.annotations.Nullable;

import app.state.BaseState;

public interface LoadState extends BaseState {
    final class IdleState implements LoadState {
    }

    final class ErrorState implements LoadState {
        @Nullable
        public final String message;

        public ErrorState(@Nullable String message) {
            this.message = message;
        }
    }
}
