/*
 * Reports bidding outcomes for a loader. A win report calls biddingECPMWin with the chosen winner,
 * and a loss report calls biddingECPMLoss with the winning loader. Loaders that are not in bidding
 * mode are only logged. Both static methods log and return early when the loader is null.
 */
package com.telmeno.core.adcore.ad.loader;

import com.syvetor.vipgift.StringDecoder;

import unnamed.LogUtils2;

public class BiddingResultReporter {
    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String secondaryLogTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Package-private, unlike reportBiddingLoss; it is reachable only from this package.
     */
    static void reportBiddingWin(AdLoader loader, AdLoader winningLoader, AdLoader checkWinner) {
        long startTime = System.currentTimeMillis();
        LogUtils2.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (loader == null) {
            LogUtils2.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495620L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // checkWinner takes precedence: with checkWinner X and winningLoader Y the winner is X,
        // and with a null checkWinner it is Y, which may itself be null.
        AdLoader winLoader = (checkWinner != null) ? checkWinner : winningLoader;
        // Only bidding-mode loaders receive the win callback; others just log their source type,
        // scene ad id and position id.
        if (loader.isBiddingMode()) {
            loader.biddingECPMWin(winLoader);
            LogUtils2.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    loader.getSource().getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) +            loader.getSceneAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) +loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        } else {
            LogUtils2.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    loader.getSource().getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    loader.getSceneAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{})
            );


        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495620L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void reportBiddingLoss(AdLoader loader, AdLoader winningLoader) {
        long startTime = System.currentTimeMillis();
        LogUtils2.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (loader == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495620L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // A null winner is replaced by the losing loader itself, so biddingECPMLoss never receives
        // null from here.
        if (winningLoader == null) winningLoader = loader;

        if (loader.isBiddingMode()) {
            loader.biddingECPMLoss(winningLoader);
            LogUtils2.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            LogUtils2.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495620L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
