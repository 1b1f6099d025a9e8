package app.classnames;

/**
 * A reference to a class by name, the key of ClassVisitorFactory.visitClass. Nothing calls a member
 * on it.
 */
public interface ClassReference {
}
