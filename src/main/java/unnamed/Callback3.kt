package unnamed

/** A function of three arguments, shaped like Kotlin's Function3: Java implements [invoke], Kotlin passes lambdas. */
fun interface Callback3<in P1, in P2, in P3, out R> : (P1, P2, P3) -> R {
    override operator fun invoke(p1: P1, p2: P2, p3: P3): R
}
