package app.pressure.core.net.callback;

/**
 * The answer to one call to the account server, given on the main thread.
 */
public interface ApiCallback {
    /** The call succeeded; o is the parsed data of the answer. */
    void onSuccess(Object o);

    /** The server refused the call, or it could not be reached. */
    void onError(String code, String message, String data);
}
