/*
 * Builds an account entry by calling entryContainer with an AccountEntryContentLambda made from
 * the state, the click handler and both slot lambdas. Each parameter owns a field in the changed
 * and dirty masks: 6 for enabled, 48 for state, 384 for onClick, 3072 for leading and 24576 for
 * trailing content. Bit 2 of defaults makes the state AccountEntryState.NEXT. An
 * AccountEntryLambda stored on the scope replays the call.
 */
package entry;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.m_2;

import com.valtatix.appkit.ui.components.internal.commons.entry.AccountEntryState;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AccountEntryComposables {
    public static final void accountEntry(boolean enabled, @Nullable AccountEntryState accountEntryState, @NotNull Function0 onClick, @NotNull ComposableLambdaImpl leadingContent, @NotNull ComposableLambdaImpl trailingContent, @Nullable Composer composer, int changed, int defaults) {
        m_2 restartComposer = composer.h(835734056);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= restartComposer.a(enabled) ? 4 : 2;
        }
        int stateDefault = defaults & 2;
        if (stateDefault != 0) {
            // 48 fills the state field, so a defaulted state never blocks the test below.
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            // A null state is passed as ordinal -1, which no enum constant has.
            dirty |= restartComposer.d(accountEntryState == null ? -1 : accountEntryState.ordinal()) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.y(onClick) ? 256 : 128;
        }
        if ((3072 & changed) == 0) {
            dirty |= restartComposer.y(leadingContent) ? 2048 : 1024;
        }
        if ((24576 & changed) == 0) {
            dirty |= restartComposer.y(trailingContent) ? 16384 : 8192;
        }
        // 9362 is 2|16|128|1024|8192 and the mask adds bit 0, so the test is false only when bit 0
        // is clear and each field's 2-valued bit is set.
        if (restartComposer.o(dirty & 1, (dirty & 9363) != 9362)) {
            if (stateDefault != 0) {
                accountEntryState = AccountEntryState.NEXT;
            }
            // The container is built with the caller's enabled value. Its defaults value of 2 lets it
            // supply its own padding.
            EntryContainerComposables.entryContainer(enabled, null, androidx.compose.runtime.internal.l_2.c(-1005119192, new AccountEntryContentLambda(accountEntryState, onClick, leadingContent, trailingContent), restartComposer), restartComposer, (dirty & 14) | 384, 2);
        } else {
            restartComposer.D();
        }
        k2_2 scope = restartComposer.X();
        if (scope != null) {
            // For a defaulted call the captured state may already be NEXT, but defaults is passed
            // unchanged, so the replay applies the default again.
            scope.d = new AccountEntryLambda(enabled, accountEntryState, onClick, leadingContent, trailingContent, changed, defaults);
        }
    }
}
