package unnamed

/**
 * 余额变化后通知余额控件刷新的事件
 */
class BalanceRefreshEvent
