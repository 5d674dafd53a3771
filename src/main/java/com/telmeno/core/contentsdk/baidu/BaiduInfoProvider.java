/*
 * Supplies Baidu-backed information content to the shared content framework through the
 * ContentFragmentFactory interface. createFragment builds a fragment carrying the config and page
 * id, and registerListener starts a CpuContentLoader that reports to the caller's callback. Both
 * paths send an event with the config. The context is set at construction and cleared by
 * onDestroy, so a registerListener call after onDestroy hands the loader a null context.
 */
package com.telmeno.core.contentsdk.baidu;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.baidu.mobads.sdk.api.AppActivity;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.contentsdk.base.AppLog;
import com.telmeno.core.contentsdk.base.ContentType;
import com.telmeno.core.contentsdk.base.info.ContentCallback;
import com.telmeno.core.contentsdk.base.info.ContentFragmentFactory;
import com.telmeno.core.contentsdk.base.info.ContentInfo2;
import com.telmeno.core.contentsdk.base.model.ContentConfig;

import java.util.Map;

import unnamed.EventReporter;

final class BaiduInfoProvider implements ContentFragmentFactory {
    private final ContentConfig config;
    /**
     * The delegate is passed into every fragment and every request factory, and its isEnabled
     * result decides the lock-screen setting in createFragment.
     */
    private final ContentInfo2 contentLoader;
    /**
     * Not final because onDestroy sets it to null to drop the reference.
     */
    private Context context;
    private Map<String, CpuContentLoader> infoCache;

    /**
     * The constructor only stores references and loads nothing until createFragment or
     * registerListener is called.
     */
    BaiduInfoProvider(Context context, ContentInfo2 delegate, ContentConfig config) {
        this.context = context;
        this.config = config;
        this.contentLoader = delegate;
    }

    @Override
    public ContentType getType() {
        long currentTimeMillis = System.currentTimeMillis();
        ContentType type = ContentType.INFO_BAIDU;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798501760L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }

    @Override
    public Fragment createFragment(String pageId) {
        long currentTimeMillis = System.currentTimeMillis();
        BaiduInfoFragment fragment = new BaiduInfoFragment();
        // Config (as a Serializable) and page id go into the fragment arguments, so the fragment
        // can read them back through getArguments.
        Bundle args = new Bundle();
        args.putSerializable(StringDecoder.decode(new byte[]{}, new byte[]{}), config);
        args.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), pageId);
        fragment.setArguments(args);
        // The delegate is handed to the fragment by a direct call, not through the arguments
        // bundle.
        fragment.loadInfo(contentLoader);
        // One event is sent for each fragment built, tagged with this provider's config.
        EventReporter.create(StringDecoder.decode(new byte[]{}, new byte[]{})).withContent(config).send();
        // Only when the delegate reports enabled is the Baidu AppActivity told that landing pages
        // may show over the lock screen; otherwise that setting is left untouched.
        if (contentLoader.isEnabled()){
            AppActivity.canLpShowWhenLocked(true);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798501760L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return fragment;
    }

    @Override
    public void registerListener(final String pageId, ContentCallback callback) {
        long currentTimeMillis = System.currentTimeMillis();
        // The page id is logged before it is checked, so empty or null ids also appear in the
        // debug log.
        AppLog.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}) + pageId);
        // A null or empty page id logs an error and returns early, so no loader starts, no event
        // is sent and the callback is never given to anything.
        if (TextUtils.isEmpty(pageId)) {
            AppLog.logError(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1697798501760L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // A new loader is built and started on every call and nothing keeps it, so two calls for
        // the same page run two separate loads.
        CpuContentLoader loader = new CpuContentLoader(context, new BaiduAdRequestFactory(contentLoader, config, pageId), callback);
        loader.startLoading();
        // The event is sent right after loading starts, before any result reaches the callback.
        EventReporter.create(StringDecoder.decode(new byte[]{}, new byte[]{})).withContent(config).send();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798501760L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onDestroy() {
        long currentTimeMillis = System.currentTimeMillis();
        // The map is emptied before the reference is dropped, and a map that was never set is
        // skipped.
        if (infoCache != null) {
            infoCache.clear();
            infoCache = null;
        }
        context = null;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798501760L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
