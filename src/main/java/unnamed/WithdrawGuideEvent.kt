package unnamed

/**
 * 网页提现引导结束的事件：播放页回到前台时展示引导
 */
class WithdrawGuideEvent
