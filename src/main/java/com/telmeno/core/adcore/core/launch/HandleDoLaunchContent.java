/*
 * Forwards a content string to one shared ContentActivityLauncher handler and returns whether that
 * handler reports it as handled.
 */
package com.telmeno.core.adcore.core.launch;

import android.content.Context;

import unnamed.ChainedHandler;
import unnamed.ContentActivityLauncher;

class HandleDoLaunchContent {
    private static ChainedHandler handler= new ContentActivityLauncher();
    /**
     * Context and content are not checked for null here; the handler alone decides the outcome.
     */
    public static boolean launch(Context context, String content){
        long time = System.currentTimeMillis();
        boolean var = handler.handle(context, content);
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1697798495432L) System.out.println(elapsed + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        return var;
    }
}
