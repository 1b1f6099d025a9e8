package geometry;

/**
 * A geometry value that a merged lambda (androidx/compose/animation/core/p1_2 kind 2) hands back as
 * it holds it; no caller reads a member of it.
 */
public interface GeometryValue {
}
