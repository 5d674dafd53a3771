package com.syvetor.drama.play

/**
 * 领取电影票成功弹窗的基类：即观影点奖励弹窗基类 [BaseRedPocketDialog]。
 */
typealias BaseSuccessMovieTicketDramaDialog = BaseRedPocketDialog
