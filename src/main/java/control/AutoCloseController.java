package control;

/**
 * A type that MiscUtils implements. Nothing calls a member of it, so it declares none.
 */
public interface AutoCloseController {
}
