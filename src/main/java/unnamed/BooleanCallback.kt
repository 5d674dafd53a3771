package unnamed

/**
 * Result callback: callers override [onResult] (or [onCallback] for a plain flag).
 */
interface BooleanCallback<T> {
    fun onResult(result: T?) {}

    fun onCallback(result: T) {}
}
