/*
 * Runs when the red-packet animation ends: it calls the supplied show callback first. It then sets
 * the animation container's background colour from a decoded string and removes every child view
 * from the container.
 */
package com.syvetor.drama.play

import android.graphics.Color
import com.syvetor.vipgift.StringDecoder
import unnamed.Callback0

internal class RedPacketAniEndAction(
    private val showRadarRedPacket: Callback0<Unit>,
    private val radarView: RadarRedPacketsView
) : Callback0<Unit> {

    override fun invoke() {
        showRadarRedPacket.invoke()
        radarView.getAniContainerOf().setBackgroundColor(
            Color.parseColor(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        )
        radarView.getAniContainerOf().removeAllViews()
    }
}
