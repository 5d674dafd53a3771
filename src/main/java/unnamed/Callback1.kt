package unnamed

fun interface Callback1<in P1, out R> {
    fun invoke(p1: P1): R
}
