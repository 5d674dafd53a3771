/*
 * Stand-in for DSBridge-Android (wendu.dsbridge.CompletionHandler), which no registry serves (JitPack only).
 * Handed to an asynchronous JavaScript-interface method: it sends the method's result (or progress) back to the
 * page's callback.
 */
package wendu.dsbridge;

public interface CompletionHandler<T> {

    /** Sends the result and ends the call. */
    void complete(T retValue);

    /** Ends the call without a result. */
    void complete();

    /** Sends an intermediate result; the call stays open. */
    void setProgressData(T value);
}
