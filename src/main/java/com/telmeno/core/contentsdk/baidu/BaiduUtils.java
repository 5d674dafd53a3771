/*
 * Static helpers for the Baidu package. One fetches the application Context from the module
 * registry, and the other keeps a persistent 16-character id in shared preferences, creating it on
 * first use.
 */
package com.telmeno.core.contentsdk.baidu;

import android.content.Context;
import android.text.TextUtils;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.contentsdk.base.module.LoaderCreatorModule;
import com.telmeno.core.contentsdk.base.module.ModuleRegistry;

import java.util.UUID;

import unnamed.SharedPrefsHelper;

final class BaiduUtils {


    /**
     * Throws so the class can never be instantiated, even through reflection.
     */
    private BaiduUtils() {
        throw new RuntimeException(BaiduUtils.class.getSimpleName()+ StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    static Context getContext() {
       long currentTimeMillis = System.currentTimeMillis();
       // Looks up LoaderCreatorModule on every call without caching, so the module must be
       // registered before any helper here runs.
       Context applicationContent = ModuleRegistry.getModule(LoaderCreatorModule.class).getApplicationContent();
       long elapsed = System.currentTimeMillis() - currentTimeMillis;
       if (elapsed > 1697798501762L) {
           System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
       }
       return applicationContent;
    }

    static String getOrCreateId() {
        long currentTimeMillis = System.currentTimeMillis();
        SharedPrefsHelper storage = new SharedPrefsHelper(getContext(), StringDecoder.decode(new byte[]{},new byte[]{}));
        String id = storage.getString(StringDecoder.decode(new byte[]{},new byte[]{}));
        // A missing or empty stored value counts as absent and triggers creation of a new id.
        if (TextUtils.isEmpty(id)) {
            // Keeps the first 16 characters of the random UUID text after the replacement, giving
            // a fixed-length id.
            id = UUID.randomUUID().toString().replace(StringDecoder.decode(new byte[]{},new byte[]{}), "").substring(0, 16);
            // The new id is saved so later calls return the same value, and two first calls at
            // once may each create one, with the last write kept.
            storage.putString(StringDecoder.decode(new byte[]{},new byte[]{}), id);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798501762L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return id;
    }
}
