/*
 * Supplies an integer flag value per variant: PrivateFlags returns a fixed mask built from
 * DescriptorKindFilter, NoFlags returns zero, and toString prints the subclass's simple name.
 */
package app.scope;

import org.jetbrains.annotations.NotNull;

public abstract class ScopeFlags {

    public static final class PrivateFlags extends ScopeFlags {
        @NotNull
        public static final PrivateFlags INSTANCE;
        public static final int FLAGS;

        static {
            PrivateFlags privateFlags = new PrivateFlags();
            INSTANCE = privateFlags;
            // The function mask with the classifier and variable bits cleared, so only function
            // bits not shared with those two kinds remain.
            FLAGS = ~(DescriptorKindFilter.CLASSIFIERS_MASK | DescriptorKindFilter.VARIABLES_MASK) & DescriptorKindFilter.FUNCTIONS_MASK;
        }

        @Override
        public final int getFlags() {
            return FLAGS;
        }
    }

    public static final class NoFlags extends ScopeFlags {
        @NotNull
        public static final NoFlags INSTANCE = new NoFlags();

        @Override
        public final int getFlags() {
            return 0;
        }
    }

    public abstract int getFlags();

    @Override
    public final String toString() {
        return getClass().getSimpleName();
    }
}
