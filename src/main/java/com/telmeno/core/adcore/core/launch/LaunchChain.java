/*
 * Builds one shared chain of four handlers when the class loads and passes each launch string to
 * the head of that chain, returning the chain's boolean result.
 */
package com.telmeno.core.adcore.core.launch;

import android.content.Context;

import unnamed.ActivityRedirectHandler;
import unnamed.ChainedHandler;
import unnamed.GeneralDialogLauncher;
import unnamed.WebPageOpener;
import unnamed.WithdrawActionHandler;

class LaunchChain {
    private static ChainedHandler dispatcher = new WithdrawActionHandler();
    static {
        ChainedHandler h = new GeneralDialogLauncher();
        dispatcher.setNext(h);
        ChainedHandler web = new WebPageOpener();
        h.setNext(web);
        web.setNext(new ActivityRedirectHandler());
    }
    public static boolean launch(Context context, String s){
        long time = System.currentTimeMillis();
        boolean var = dispatcher.handle(context, s);
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1697798495716L) System.out.println(elapsed + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        return var;
    }
}
