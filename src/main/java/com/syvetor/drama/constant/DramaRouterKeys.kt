/*
 * Holds four router key strings as static fields visible to Java, each decoded once through
 * StringDecoder when the object is first initialised.
 */
package com.syvetor.drama.constant

import com.syvetor.vipgift.StringDecoder

object DramaRouterKeys {
    @JvmField
    val PATH_ROOT: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val PATH_ALT: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val PATH_SUFFIX: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val PATH_QUERY: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
}
