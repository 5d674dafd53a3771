package unnamed

/** Presenter of a screen: follows the lifecycle of the screen that owns it. */
interface BasePresenter {
    fun resume()

    fun pause()

    fun destroy()
}
