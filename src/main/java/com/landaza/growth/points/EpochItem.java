/*
 * Immutable value for one epoch: an id, a start and an end time, and a selected flag. isValid and
 * isStarted check the fields; equals, hashCode and toString all use the same four fields. Two
 * items that differ only in isSelected are therefore not equal.
 */
package com.landaza.growth.points;

import androidx.compose.animation.g0_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EpochItem {
    public final int epochId;
    public final long endTime;
    public final boolean isSelected;
    public final long startTime;

    public EpochItem(int epochId, long startTime, long endTime, boolean isSelected) {
        this.epochId = epochId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.isSelected = isSelected;
    }

    public final boolean isValid() {
        // A zero in any of the three fields counts as unset, while negative values still pass.
        // Example: EpochItem(5, 0, 100, false) is invalid.
        return (this.epochId == 0 || this.startTime == 0 || this.endTime == 0) ? false : true;
    }

    /** Whether the epoch has begun; startTime is in seconds (see PointsKt.formatDate). */
    public final boolean isStarted() {
        // Multiplying by 1000 puts the start on the millisecond scale of System.currentTimeMillis.
        // An epoch that starts at exactly the current millisecond counts as started.
        return this.startTime * 1000 <= System.currentTimeMillis();
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EpochItem)) {
            return false;
        }
        EpochItem epochItem = (EpochItem) obj;
        return this.epochId == epochItem.epochId && this.startTime == epochItem.startTime && this.endTime == epochItem.endTime && this.isSelected == epochItem.isSelected;
    }

    @Override
    public final int hashCode() {
        // The hash draws on the same four fields that equals compares, so items that are equal
        // always have equal hashes.
        return Boolean.hashCode(this.isSelected) + g0_2.e(g0_2.e(Integer.hashCode(this.epochId) * 31, 31, this.startTime), 31, this.endTime);
    }

    @Override
    @NotNull
    public final String toString() {
        StringBuilder sb = new StringBuilder("EpochItem(epochId=");
        sb.append(this.epochId);
        sb.append(", startTime=");
        sb.append(this.startTime);
        org.bouncycastle.jcajce.provider.digest.LongFieldAppender.c(this.endTime, ", endTime=", ", isSelected=", sb);
        return androidx.core.view.e_2.o(sb, this.isSelected, ")");
    }
}
