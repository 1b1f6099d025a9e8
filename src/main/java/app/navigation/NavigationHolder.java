package app.navigation;

/** An entry point of the application component for the navigators. It has no members: nothing is looked up through it. */
public interface NavigationHolder {
}
