package unnamed

import com.syvetor.vipgift.StringDecoder

/** Build constants of the product (its id in the content and ad platforms' reports). */
object ProductInfo {
    @JvmField
    val PRODUCT_ID: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
}
