package refs;

/** A value that is installed once into an empty atomic reference and kept there (see selection.x_2.l). */
public interface ReferenceValue {
}
