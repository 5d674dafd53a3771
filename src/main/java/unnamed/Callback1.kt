package unnamed

/** A function of one argument, shaped like Kotlin's Function1: Java implements [invoke], Kotlin passes lambdas. */
fun interface Callback1<in P, out R> : (P) -> R {
    override operator fun invoke(p: P): R
}
