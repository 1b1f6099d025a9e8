/*
 * Holds one FeedbackRepository built lazily on first getInstance call and shared by every caller
 * afterwards.
 */
package app.feedback;

import androidx.compose.foundation.text.a4_2;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

public final class LazyHolder {

    @NotNull
    public static final Lazy lazyInstance = LazyKt.lazy(new a4_2(21));

    @NotNull
    public static FeedbackRepository getInstance() {
        return (FeedbackRepository) lazyInstance.getValue();
    }
}
