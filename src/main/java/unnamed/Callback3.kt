package unnamed

fun interface Callback3<in P1, in P2, in P3, out R> {
    fun invoke(p1: P1, p2: P2, p3: P3): R
}
