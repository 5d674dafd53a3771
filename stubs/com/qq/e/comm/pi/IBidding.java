/*
 * Stand-in for the GDT / Tencent Ads SDK's IBidding (com.qq.e.comm.pi), which no registry serves: the bidding
 * result notices an ad is sent. Only the members the app calls.
 */
package com.qq.e.comm.pi;

public interface IBidding {
    /** The ad won at price (cents). */
    void sendWinNotification(int price);

    /** The ad lost to adnId at price (cents), for reason. */
    void sendLossNotification(int price, int reason, String adnId);
}
