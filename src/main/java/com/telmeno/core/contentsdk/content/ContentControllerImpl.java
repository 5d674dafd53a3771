/*
 * Routes content requests from callers to scene objects and background loads. Provider and
 * launcher requests go through an EntranceFactory delegate that is created on first use and then
 * reused. Each load method builds a fresh ContentLoadTask, gives it a content id taken from the
 * target (or null when the target is null) plus the target itself, and executes it. loadInfoLegacy
 * adds no behavior of its own and forwards to loadInfo.
 */
package com.telmeno.core.contentsdk.content;

import android.app.Activity;
import android.content.Context;

import com.telmeno.core.contentsdk.base.info.ContentInfo2;

import unnamed.ContentRequest;
import unnamed.EntranceFactory;
import unnamed.RequestConfig;
import unnamed.SceneLauncher;
import unnamed.XiaomanEntranceProvider;

final class ContentControllerImpl implements ContentLoader {

    /**
     * Null until the first createProvider or createLauncher call installs a DefaultContentFactory;
     * both methods then share that same instance.
     */
    private EntranceFactory delegate;

    @Override
    public XiaomanEntranceProvider createProvider(String scene) {
        long startTime = System.currentTimeMillis();
        // If nothing has set the delegate yet, the default factory is used, so a scene request
        // never reaches a null delegate.
        if (delegate == null) {
            delegate = new DefaultContentFactory();
        }
        XiaomanEntranceProvider provider = delegate.createProvider(scene);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495439L) {
            System.out.println(elapsed + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return provider;
    }

    @Override
    public SceneLauncher createLauncher(String scene) {
        long startTime = System.currentTimeMillis();
        if (delegate == null) {
            delegate = new DefaultContentFactory();
        }
        SceneLauncher launcher = delegate.createLauncher(scene);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495439L) {
            System.out.println(elapsed + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return launcher;
    }

    @Override
    public void loadInfo(Context context, ContentInfo2 target) {
        long startTime = System.currentTimeMillis();
        // The task takes the target's key as its content id; a null target yields a null id
        // instead of a NullPointerException, and the task still executes.
        new ContentLoadTask(context)
                .setContentId(null == target ? null : target.getKey())
                .setInfoTarget(target)
                .execute();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495439L) {
            System.out.println(elapsed + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    @Override
    public void loadInfoLegacy(Activity context, ContentInfo2 target) {
        long startTime = System.currentTimeMillis();
        // An Activity is a Context, so the legacy entry reuses loadInfo unchanged.
        loadInfo(context, target);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495439L) {
            System.out.println(elapsed + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    @Override
    public void loadFeed(Activity activity, ContentRequest target) {
        long startTime = System.currentTimeMillis();
        // Unlike loadInfo, feed loads also hand the task the Activity itself, and the id here
        // comes from the request's name.
        new ContentLoadTask(activity)
                .setActivity(activity)
                .setContentId(null == target ? null : target.getName())
                .setFeedTarget(target)
                .execute();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495439L) {
            System.out.println(elapsed + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    @Override
    public void loadVideo(Activity activity, RequestConfig target) {
        long startTime = System.currentTimeMillis();
        // Same shape as loadFeed, except the content id is the config's endpoint and the target is
        // registered as a video target.
        new ContentLoadTask(activity)
                .setActivity(activity)
                .setContentId(null == target ? null : target.getEndpoint())
                .setVideoTarget(target)
                .execute();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495439L) {
            System.out.println(elapsed + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }
}
