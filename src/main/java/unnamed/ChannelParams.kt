package unnamed

/** The content position a channel page is asked for under (id and name). */
class ChannelParams(val contentPosId: String?, val contentPosName: String?)
