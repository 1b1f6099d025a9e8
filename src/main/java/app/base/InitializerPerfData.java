/*
 * Records timing for one startup initializer. Its name, main-thread flag and sort position are
 * fixed at construction, while costTime and completed start at 0 and false and are updated in
 * place. Equality, hashing and the text form also cover the two mutable fields, so an instance's
 * hash changes once its timing is recorded. Take care when keeping these records in hashed sets or
 * as map keys.
 */
package app.base;

import androidx.compose.animation.core.u0_2;
import androidx.compose.animation.g0_2;
import androidx.compose.animation.y0_2;

public final class InitializerPerfData {
    public long costTime;
    public boolean completed;
    public final String name;
    public final boolean runMainThread;
    public final int sortIndex;

    /**
     * name must be non-null, because equals and hashCode call methods on it.
     */
    public InitializerPerfData(String name, boolean runMainThread, int sortIndex) {
        this.name = name;
        this.runMainThread = runMainThread;
        this.sortIndex = sortIndex;
        this.costTime = 0L;
        this.completed = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof InitializerPerfData) {
            InitializerPerfData other = (InitializerPerfData) obj;
            // Two records are equal only when all five fields match, so the same initializer
            // compares unequal before and after it completes.
            if (this.name.equals(other.name) && this.runMainThread == other.runMainThread && this.sortIndex == other.sortIndex && this.costTime == other.costTime && this.completed == other.completed) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Takes all five fields as input, matching the fields equals compares.
        return Boolean.hashCode(this.completed) + g0_2.e(u0_2.b(this.sortIndex, y0_2.a(this.name.hashCode() * 31, 31, this.runMainThread), 31), 31, this.costTime);
    }

    @Override
    public final String toString() {
        String name = this.name;
        boolean runMainThread = this.runMainThread;
        int sortIndex = this.sortIndex;
        long costTime = this.costTime;
        boolean completed = this.completed;
        StringBuilder sb = new StringBuilder("InitializerPerfData(name=");
        sb.append(name);
        sb.append(", runMainThread=");
        sb.append(runMainThread);
        sb.append(", sortIndex=");
        sb.append(sortIndex);
        sb.append(", costTime=");
        sb.append(costTime);
        sb.append(", completed=");
        sb.append(completed);
        sb.append(")");
        return sb.toString();
    }
}
