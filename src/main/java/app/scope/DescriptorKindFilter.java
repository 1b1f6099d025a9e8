package app.scope;

import java.util.List;

/** Which kinds of declarations a scope query asks for: a bit mask of kinds and the kinds excluded. */
public final class DescriptorKindFilter {
    public static final int NON_SINGLETON_CLASSIFIERS_MASK = 1;
    public static final int SINGLETON_CLASSIFIERS_MASK = 2;
    public static final int TYPE_ALIASES_MASK = 4;
    public static final int PACKAGES_MASK = 8;
    public static final int FUNCTIONS_MASK = 16;
    public static final int VARIABLES_MASK = 32;
    public static final int CLASSES_MASK = NON_SINGLETON_CLASSIFIERS_MASK | SINGLETON_CLASSIFIERS_MASK;
    public static final int CLASSIFIERS_MASK = CLASSES_MASK | TYPE_ALIASES_MASK;

    public final int kindMask;
    public final List<?> excludes;

    public DescriptorKindFilter(int kindMask, List<?> excludes) {
        this.kindMask = kindMask;
        this.excludes = excludes;
    }
}
