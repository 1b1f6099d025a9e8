/*
 * Pairs a type with a qualifier annotation class to form a lookup key. Qualifier2 serves as the
 * marker for an unqualified key, and forType builds such a key. Equality, hashing and text all use
 * both fields.
 */
package app.inject;

import java.lang.annotation.Annotation;

public final class Key2<T> {
    public final Class<? extends Annotation> qualifier;
    public final Class<T> type;

    public static <T> Key2<T> forType(Class<T> type) {
        return new Key2<>(Qualifier2.class, type);
    }

    public @interface Qualifier2 {
    }

    public Key2(Class<? extends Annotation> qualifier, Class<T> type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || Key2.class != obj.getClass()) {
            return false;
        }
        Key2<?> other = (Key2) obj;
        return this.type.equals(other.type) && this.qualifier.equals(other.qualifier);
    }

    public int hashCode() {
        // Mixes type and qualifier with the usual 31 multiplier, so equal keys (same type and same
        // qualifier) always hash alike.
        return (this.type.hashCode() * 31) + this.qualifier.hashCode();
    }

    /**
     * Unqualified keys print only the type name. Qualified ones print as "@" plus the qualifier
     * name, a space, and the type name.
     */
    public String toString() {
        Class<T> typeClass = this.type;
        Class<? extends Annotation> qualifierClass = this.qualifier;
        if (qualifierClass == Qualifier2.class) {
            return typeClass.getName();
        }
        return "@" + this.qualifier.getName() + " " + this.type.getName();
    }
}
