package app.implementations;

/** An entry point of the application component for implementation lookups. It has no members: nothing is looked up through it. */
public interface ImplementationSource {
}
