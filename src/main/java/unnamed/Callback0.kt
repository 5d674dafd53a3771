package unnamed

fun interface Callback0<out R> {
    fun invoke(): R
}
