package app.garmeto;

/** An entry point of the application component for the dialog factory. It has no members: nothing is looked up through it. */
public interface DialogProviderHolder {
}
