package app.navguard;

/**
 * One of the entry-point markers that the activity component (CompositeFeatureActivity) joins; no
 * caller reaches a member through it, so it declares none.
 */
public interface NavigationGuard {
}
