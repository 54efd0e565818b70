package callback;

/**
 * Receives the outcome of a resource request: whether it succeeded, a message, and the data.
 */
public interface ResultCallback {
    void onResult(boolean success, String message, Object data);
}
