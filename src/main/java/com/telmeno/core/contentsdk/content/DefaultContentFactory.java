/*
 * Default EntranceFactory that ContentControllerImpl falls back to. Each call builds a new scene
 * object for the given scene string with no caching, so repeated calls with the same scene yield
 * distinct instances.
 */
package com.telmeno.core.contentsdk.content;

import com.telmeno.core.contentsdk.scene.xiaoman.XiaomanSceneProvider;

import unnamed.EntranceFactory;
import unnamed.JuXiangWanSceneHelper;
import unnamed.SceneLauncher;
import unnamed.XiaomanEntranceProvider;

final class DefaultContentFactory implements EntranceFactory {

    @Override
    public XiaomanEntranceProvider createProvider(String scene) {
        long startTime = System.currentTimeMillis();
        // The scene string is passed through unchanged, and the concrete XiaomanSceneProvider is
        // returned as its XiaomanEntranceProvider type.
        XiaomanSceneProvider provider = new XiaomanSceneProvider(scene);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495441L) {
            System.out.println(elapsed + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return provider;
    }

    @Override
    public SceneLauncher createLauncher(String scene) {
        long startTime = System.currentTimeMillis();
        // Launchers come from JuXiangWanSceneHelper, a class separate from the provider above, and
        // are built the same way.
        JuXiangWanSceneHelper launcher = new JuXiangWanSceneHelper(scene);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495441L) {
            System.out.println(elapsed + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return launcher;
    }
}
