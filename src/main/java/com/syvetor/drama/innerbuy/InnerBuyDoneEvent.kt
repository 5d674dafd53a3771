package com.syvetor.drama.innerbuy

/**
 * Posted when the VIP purchase page closes, so that a screen waiting for the purchase can carry on.
 */
class InnerBuyDoneEvent
