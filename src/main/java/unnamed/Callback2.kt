package unnamed

/** A function of two arguments, shaped like Kotlin's Function2: Java implements [invoke], Kotlin passes lambdas. */
fun interface Callback2<in P1, in P2, out R> : (P1, P2) -> R {
    override operator fun invoke(p1: P1, p2: P2): R
}
