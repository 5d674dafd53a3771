package unnamed

/**
 * Listener of the short-drama detail (player) widget; every callback does nothing unless overridden.
 */
abstract class DramaDetailListener {

    open fun onRequestStart(map: Map<String?, Any?>?) {}

    open fun onRequestSuccess(list: List<Map<String?, Any?>?>?) {}

    open fun onRequestFail(code: Int, msg: String?, map: Map<String?, Any?>?) {}

    open fun isNeedBlock(info: DramaInfo?, index: Int, map: Map<String, Any>?): Boolean = false

    open fun onDPPageChange(index: Int, map: Map<String, Any>?) {}

    open fun onDPVideoPlay(map: Map<String, Any>?) {}

    open fun onDPVideoPause(map: Map<String, Any>?) {}

    open fun onDPVideoContinue(map: Map<String, Any>?) {}

    open fun onDPSeekTo(index: Int, position: Long) {}

    open fun onVideoOver(map: Map<String?, Any?>?) {}

    open fun onDPVideoCompletion(map: Map<String, Any>?) {}

    open fun onClose() {}

    open fun showAdIfNeeded(info: DramaInfo?, callback: DramaRewardListener?, map: Map<String, Any>?) {}

    /** Told when the reward that unlocks an episode has arrived. */
    interface DramaRewardListener {
        fun onDramaRewardArrived()
    }
}
