package unnamed

/** Delivers one result (a flag, a list, an order number...) to the caller. */
fun interface BooleanCallback<T> {
    fun onResult(result: T?)
}
