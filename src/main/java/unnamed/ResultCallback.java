package unnamed;

/**
 * Receives the outcome of an operation as text (a JSON document).
 */
public interface ResultCallback {

    void complete(String result);
}
