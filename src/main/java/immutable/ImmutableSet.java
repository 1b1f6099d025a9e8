package immutable;

import java.util.Set;

/** A read-only set whose contents never change once built. */
public interface ImmutableSet<E> extends Set<E> {
}
