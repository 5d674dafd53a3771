package com.syvetor.drama.home

/**
 * A home tab page: tells the main page where its drama list starts (px from the top), for overlays placed on it.
 */
interface DramaHomeHost {
    fun getDramaDataTop(): Int
}
