package com.syvetor.drama.play.ks

/**
 * 快手剧集播放页（MVP 的视图端）
 */
interface DramaPlayView
