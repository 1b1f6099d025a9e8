package componentmanager;

/** The view-model extras holder under the name these screens use: see {@link managers.ExtrasHolder}. */
public class ExtrasHolder extends managers.ExtrasHolder {
}
