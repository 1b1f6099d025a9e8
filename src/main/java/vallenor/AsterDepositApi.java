package vallenor;

/**
 * Base of an API's endpoint paths: getPath gives the path the API is reached under.
 */
public abstract class AsterDepositApi {
    public abstract String getPath();
}
