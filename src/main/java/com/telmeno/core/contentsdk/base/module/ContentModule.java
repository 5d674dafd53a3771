/*
 * Defines the contract that every module in the registry shares: a name, an application context
 * accessor, init with the Application and options, and an integer code. DefaultContentModule adds
 * the name and the code on top of BaseContentModule, and the default classes nested in
 * ActivityContentModule, ContentLoaderModule and the other module interfaces extend it.
 */
package com.telmeno.core.contentsdk.base.module;

import android.app.Application;
import android.content.Context;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.contentsdk.base.ContentOptions;

public interface ContentModule {
    String codeName();
    Context getApplicationContent();
    /**
     * ModuleRegistry.initModules calls this on each stored module, passing the same Application
     * and options.
     */
    void init(Application application, ContentOptions options);
    int getCode();

    class DefaultContentModule extends BaseContentModule {

        @Override
        public String codeName() {
            long startTime = System.currentTimeMillis();
            String res = StringDecoder.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798501732L){
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return res;
            }
            return res;
        }

        /**
         * Returns Integer.MAX_VALUE whichever branch runs.
         */
        @Override
        public int getCode() {
            long startTime = System.currentTimeMillis();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798501732L){
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return Integer.MAX_VALUE;
            }
            return Integer.MAX_VALUE;
        }
    }
}
