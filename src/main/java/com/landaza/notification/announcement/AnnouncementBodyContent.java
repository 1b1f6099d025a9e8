/*
 * Renders the body of the announcement detail screen from a state holder of
 * AnnouncementDetailUIState, reading its value again for each check. Loading is checked before
 * error and error before data. Loading and the no-data fallback emit nothing between their group
 * markers, error shows a full-size EmptyState, and non-null data shows an AnnouncementItemCard.
 */
package com.landaza.notification.announcement;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.g2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.t3_2;

import com.landaza.compose.components.common.EmptyStateKt;

import functions.TriFunction;

import kotlin.Unit;

public final class AnnouncementBodyContent implements TriFunction {
    public final t3_2<AnnouncementDetailUIState> uiState;

    public AnnouncementBodyContent(t3_2<AnnouncementDetailUIState> state) {
        this.uiState = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        g2_2 paddingValues = (g2_2) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // The third argument is a change mask; since 17 is 16 plus 1, this test holds only when
        // bit value 16 is set and bit value 1 is clear, and only then, if the composer check also
        // passes, is the body skipped.
        if ((intValue & 17) == 16 && composer.i()) {
            composer.D();
        } else {
            t3_2<AnnouncementDetailUIState> state = this.uiState;
            if (state.getValue().isLoading) {
                composer.L(-1260834093);
                composer.F();
            } else if (state.getValue().isError) {
                composer.L(-1260740132);
                EmptyStateKt.EmptyState(SizeKt.c, null, (androidx.compose.runtime.k_2) composer, 6, 2);
                composer.F();
            } else if (state.getValue().data != null) {
                composer.L(-1260619077);
                AnnouncementDetailScreenKt.AnnouncementItemCard(state.getValue().data, composer, 0);
                composer.F();
            } else {
                composer.L(-1260523504);
                composer.F();
            }
        }
        return Unit.INSTANCE;
    }
}
