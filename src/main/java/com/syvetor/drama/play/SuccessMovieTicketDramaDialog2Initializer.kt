/*
 * Creates a new SuccessMovieTicketDramaDialog2 tied to the given play activity on each invoke.
 */
package com.syvetor.drama.play

import unnamed.Callback0

internal class SuccessMovieTicketDramaDialog2Initializer(private val activity: DramaPlayActivity) :
    Callback0<SuccessMovieTicketDramaDialog2> {
    override fun invoke(): SuccessMovieTicketDramaDialog2 {
        return SuccessMovieTicketDramaDialog2(activity)
    }

}
