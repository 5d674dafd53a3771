/*
 * Creates a new SuccessMovieTicketDramaDialog1 tied to the given play activity on each invoke.
 */
package com.syvetor.drama.play

import unnamed.Callback0

internal class SuccessMovieTicketDramaDialog1Initializer(private val activity: DramaPlayActivity) :
    Callback0<SuccessMovieTicketDramaDialog1> {
    override fun invoke(): SuccessMovieTicketDramaDialog1 {
        return SuccessMovieTicketDramaDialog1(activity)
    }

}
