/*
 * Static entry point that gates the content module behind a one-time init and hands out its
 * ContentLoader. init returns early if it already ran or if the ad core is not ready for the
 * application. Otherwise it marks itself initialized, validates the environment, starts the
 * modules, sets logging from the options, creates the controller and refreshes network state, in
 * that order. getController returns the real controller only after that sequence reached the
 * controller step, and a no-op loader otherwise.
 */
package com.telmeno.core.contentsdk.content;

import android.app.Application;

import androidx.annotation.NonNull;

import com.telmeno.core.adcore.core.AdCoreManager;
import com.telmeno.core.base.services.IModuleSceneAdService;
import com.telmeno.core.base.services.ServiceLocator;
import com.telmeno.core.contentsdk.base.AppLog;
import com.telmeno.core.contentsdk.base.ContentOptions;
import com.telmeno.core.contentsdk.base.module.ModuleRegistry;
import com.telmeno.core.contentsdk.base.network.ContentNetworkController;

public final class ContentSdk {

    /**
     * Throws so the class cannot be instantiated, even through reflection; every member is static.
     */
    private ContentSdk() {
        throw new RuntimeException(ContentSdk.class.getSimpleName() + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }

    /**
     * Set once init passes both early-return checks and never reset, so later init calls only log
     * and return.
     */
    private static boolean initialized;

    public static void init(Application application, ContentOptions options) {
        long startTime = System.currentTimeMillis();
        if (initialized) {
            AppLog.logInfo(com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495440L) {
                System.out.println(elapsed + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }

        // A not-ready ad core leaves initialized false, so a later init call can try again.
        if (!AdCoreManager.isReady(application)) {
            AppLog.logInfo(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495440L) {
                System.out.println(elapsed + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }

        // The flag is raised before checkEnvironment; if that throws, initialized stays true while
        // controller stays null, so repeat init calls return early and getController keeps
        // returning the no-op loader.
        initialized = true;

        // Runs before AppLog.setEnabled below, so it sees the logging state that was in effect
        // before this init call.
        checkEnvironment();

        ModuleRegistry.initModules(application, options);

        // Null options disable logging; otherwise the options' getDarkMode value decides it.
        AppLog.setEnabled(options != null && options.getDarkMode());

        controller = new ContentControllerImpl();

        ContentNetworkController.update(application);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495440L) {
            System.out.println(elapsed + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    private static void checkEnvironment() {
        long startTime = System.currentTimeMillis();
        if (!AppLog.isEnabled()) {
            // The environment is only checked while logging is enabled
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495440L) {
                System.out.println(elapsed + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }
        // Either configuration match is enough; init throws only when both checks fail.
        if (!AdCoreManager.isConfigMatched() && !AdCoreManager.isAlternateConfigMatched()) {
            RuntimeException exception = new RuntimeException(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495440L) {
                System.out.println(elapsed + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            throw exception;
        }
        IModuleSceneAdService moduleSceneAdService = ServiceLocator.getService(IModuleSceneAdService.class);
        // The scene-ad service must report version code 22303 or higher: 22302 logs an error and
        // throws, while 22303 passes.
        if (moduleSceneAdService.getSDKVersionCode() < 22303) {
            AppLog.logErrorDefault(com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            RuntimeException exception = new RuntimeException(com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495440L) {
                System.out.println(elapsed + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            throw exception;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495440L) {
            System.out.println(elapsed + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    @NonNull
    public static String getSdkName() {
        long startTime = System.currentTimeMillis();
        String sdkName = com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495440L) {
            System.out.println(elapsed + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return sdkName;
    }

    public static int getVersionCode() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495440L) {
            System.out.println(elapsed + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        // A fixed constant, separate from the 22303 minimum that checkEnvironment requires of the
        // scene-ad service.
        return 2232;
    }

    @NonNull
    public static ContentLoader getController() {
        long startTime = System.currentTimeMillis();
        // Before a successful init, each call returns a fresh NoOpContentLoader instead of null,
        // which keeps the @NonNull contract.
        if (controller == null) {
            AppLog.logInfo(com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            ContentLoader.NoOpContentLoader noOpLoader = new ContentLoader.NoOpContentLoader();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495440L) {
                System.out.println(elapsed + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return noOpLoader;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495440L) {
            System.out.println(elapsed + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return controller;
    }

    /**
     * Written only by init; read by getController.
     */
    private static ContentLoader controller;
}
