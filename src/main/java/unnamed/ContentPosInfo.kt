package unnamed

/**
 * Content position a news/draw page is shown for (filled into the content SDK's ContentConfig).
 */
class ContentPosInfo {
    var contentPosId: String? = null
    var contentPosName: String? = null
    var channelIds: MutableList<String>? = null
    var sessionId: String? = null
}
