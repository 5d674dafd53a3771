package unnamed

interface BasePresenter {
    fun resume()
    fun pause()
    fun destroy()
}
