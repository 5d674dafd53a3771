package unnamed

/** A function of no argument, shaped like Kotlin's Function0: Java implements [invoke], Kotlin passes lambdas. */
fun interface Callback0<out R> : () -> R {
    override operator fun invoke(): R
}
