/*
 * Builds three styled SpannableStrings whose link ranges open the withdraw or wallet page when
 * tapped. Each method decodes its text through StringDecoder. It then marks each link range with
 * three spans in a fixed order: a ClickableSpan subclass for routing, NoUnderlineSpan to drop the
 * underline, and a ForegroundColorSpan with a decoded color. The nested click spans call
 * DramaRouterPath first and then report the tap through the Sensors Data auto-track helper.
 */
package com.syvetor.drama.util

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import com.syvetor.drama.constant.DramaRouterPath
import com.syvetor.vipgift.StringDecoder
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

object DramaStringUtil {

    fun createPrimaryLinkText(): SpannableString {
        // Every offset passed to setSpan below must lie inside this decoded text, or setSpan
        // throws IndexOutOfBoundsException.
        val buildSpannableString = SpannableString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        
        // The link range is bounded by the lengths of two further decoded strings, so it shifts
        // with those strings rather than with fixed numbers.
        var start = StringDecoder.decode(byteArrayOf(), byteArrayOf()).length
        var end = StringDecoder.decode(byteArrayOf(), byteArrayOf()).length
        buildSpannableString.setSpan(
            FourthRouteSpan(),
            start, end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // INCLUSIVE_EXCLUSIVE lets text later inserted at the range start pick up this span, while
        // the click and color spans stay exclusive on both ends.
        buildSpannableString.setSpan(
            NoUnderlineSpan(),
            start, end,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Color.parseColor throws IllegalArgumentException if the decoded color string is not a
        // recognised color.
        buildSpannableString.setSpan(
            ForegroundColorSpan(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))),
            start, end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Reassigning start and end moves the next three spans to the second link range.
        start = StringDecoder.decode(byteArrayOf(), byteArrayOf()).length
        end = StringDecoder.decode(byteArrayOf(), byteArrayOf()).length
        buildSpannableString.setSpan(
            ThirdRouteSpan(),
            start, end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        buildSpannableString.setSpan(
            NoUnderlineSpan(),
            start, end,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        buildSpannableString.setSpan(
            ForegroundColorSpan(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))),
            start, end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return buildSpannableString
    }
    fun createSecondaryLinkText(): SpannableString {
        val buildSpannableString = SpannableString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // End is exclusive, so 2 to 10 covers the eight characters at indices 2 through 9, and the
        // decoded text needs at least ten characters.
        buildSpannableString.setSpan(
            FirstRouteSpan(),
            2,10,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        buildSpannableString.setSpan(
            NoUnderlineSpan(),
            2,10,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        buildSpannableString.setSpan(
            ForegroundColorSpan(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))),
            2,10,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return buildSpannableString
    }

    fun createDualLinkText(): SpannableString {
        val buildSpannableString = SpannableString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        
        // The two fixed ranges, 2 to 10 and 11 to 19, leave index 10 unstyled between the links,
        // and the text needs at least nineteen characters.
        var start =2
        var end =10
        buildSpannableString.setSpan(
            FifthRouteSpan(),
            start, end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        buildSpannableString.setSpan(
            NoUnderlineSpan(),
            start, end,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        buildSpannableString.setSpan(
            ForegroundColorSpan(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))),
            start, end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        start =11
        end =19
        buildSpannableString.setSpan(
            SecondRouteSpan(),
            start, end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        buildSpannableString.setSpan(
            NoUnderlineSpan(),
            start, end,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        buildSpannableString.setSpan(
            ForegroundColorSpan(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))),
            start, end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return buildSpannableString
    }

    /**
     * Like FourthRouteSpan and FirstRouteSpan, this opens the withdraw flow, while SecondRouteSpan
     * and ThirdRouteSpan open the wallet page instead.
     */
    class FifthRouteSpan : ClickableSpan() {
        @SensorsDataInstrumented
        override fun onClick(widget: View) {
            DramaRouterPath.openWithdrawWithUser()
            // Tracking runs after navigation, so if the router call throws, the click event is not
            // reported.
            SensorsDataAutoTrackHelper.trackViewOnClick(widget)
        }
    }

    class SecondRouteSpan : ClickableSpan() {
        @SensorsDataInstrumented
        override fun onClick(widget: View) {
            DramaRouterPath.openWalletPage()
            SensorsDataAutoTrackHelper.trackViewOnClick(widget)
        }
    }

    class ThirdRouteSpan : ClickableSpan() {
        @SensorsDataInstrumented
        override fun onClick(widget: View) {
            DramaRouterPath.openWalletPage()
            SensorsDataAutoTrackHelper.trackViewOnClick(widget)
        }
    }

    class FourthRouteSpan : ClickableSpan() {
        @SensorsDataInstrumented
        override fun onClick(widget: View) {
            DramaRouterPath.openWithdrawWithUser()
            SensorsDataAutoTrackHelper.trackViewOnClick(widget)
        }
    }

    class FirstRouteSpan : ClickableSpan() {
        @SensorsDataInstrumented
        override fun onClick(widget: View) {
            DramaRouterPath.openWithdrawWithUser()
            SensorsDataAutoTrackHelper.trackViewOnClick(widget)
        }
    }

    /**
     * 设置去掉下划线
     *
     */
    class NoUnderlineSpan : UnderlineSpan() {
        /**
         * ClickableSpan's default drawing underlines the text, so this span keeps the link color
         * and turns the underline off.
         */
        override fun updateDrawState(ds: TextPaint) {
            // 设置当前文字颜色，
            ds.color = ds.linkColor
            ds.isUnderlineText = false
        }

    }
}
