/*
 * Java-callable Int helpers: coerceAtLeast(3, 5) gives 5 and coerceAtLeast(7, 5) gives 7; max
 * picks the larger.
 */
package unnamed

/**
 * 整数取值工具（kotlin.math.max / kotlin.ranges.coerceAtLeast 的静态入口）
 */
object MathUtils {
    @JvmStatic
    fun max(a: Int, b: Int): Int = if (a >= b) a else b

    @JvmStatic
    fun coerceAtLeast(value: Int, minimumValue: Int): Int = if (value < minimumValue) minimumValue else value
}
