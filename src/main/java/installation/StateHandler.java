package installation;

/** Handles post state processing for a persisted installation entry. */
public interface StateHandler {

    /**
     * Handles tasks associated with the given state
     *
     * @param persistedInstallation with fid and registration status updates.
     * @return true if the state is handled and processing is completed. False otherwise
     */
    boolean handleInstallation(com.google.firebase.installations.local.a_2 persistedInstallation);

    /**
     * Handles tasks due to exception from previous stages
     *
     * @param exception encountered during a previous stage
     * @return true if the exception is handled and processing is completed. False otherwise.
     */
    boolean handleException(Exception exception);
}
