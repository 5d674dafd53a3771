package unnamed

fun interface Callback2<in P1, in P2, out R> {
    fun invoke(p1: P1, p2: P2): R
}
