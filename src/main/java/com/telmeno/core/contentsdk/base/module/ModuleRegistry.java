/*
 * Keeps one instance per module interface, keyed by the interface's canonical name, and builds
 * them all in the static initializer when the class is first used. Each registration first tries
 * to create a named implementation class by reflection. If that fails, it uses the default class
 * nested in the interface. Callers fetch modules with getModule, and initModules forwards init
 * with the Application and options to every stored module.
 */
package com.telmeno.core.contentsdk.base.module;

import android.app.Application;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.contentsdk.base.ContentOptions;

import java.util.Hashtable;
import java.util.Map;

public final class ModuleRegistry {
    /**
     * register stores only non-null modules, which Hashtable needs because it rejects null values.
     */
    private static final Map<String, ContentModule> modules = new Hashtable<>();
    static {
        // An interface whose named class and nested default both fail to load gets no entry, so
        // getModule returns null for it.
        register(ContentCodeProvider.class.getCanonicalName(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        register(ActivityLauncherModule.class.getCanonicalName(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        register(IXiaomanSceneModule.class.getCanonicalName(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        register(LoaderCreatorModule.class.getCanonicalName(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        register(ContentLoaderModule.class.getCanonicalName(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        register(ActivityContentModule.class.getCanonicalName(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        register(SceneModule.class.getCanonicalName(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        register(IJuXiangWanSceneModule.class.getCanonicalName(), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @SuppressWarnings("unchecked")
    public static <T extends ContentModule> T getModule(Class<T> moduleClass) {
        long startTime = System.currentTimeMillis();
        // Looks up by canonical name, the same key that register used, so an unregistered
        // interface yields null; the unchecked cast holds because each key maps only to a module
        // built for that interface.
        T res = (T) modules.get(moduleClass.getCanonicalName());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798501734L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return res;
        }
        return res;
    }

    public static void initModules(Application application, ContentOptions options) {
        long startTime = System.currentTimeMillis();
        // Hashtable iteration order is unspecified, so no module can count on being initialized
        // before another.
        for (Map.Entry<String, ContentModule> entry : modules.entrySet()) {
            if (entry.getValue() != null) {
                entry.getValue().init(application, options);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798501734L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
    }

    private static void register(String moduleInterfaceKey, String moduleClassName) {
        long startTime = System.currentTimeMillis();
        ContentModule module = null;
        try {
            // Any failure here, such as a missing class, no public no-argument constructor, or a
            // class that is not a ContentModule, is swallowed and leaves module null.
            module = (ContentModule) Class.forName(moduleClassName).newInstance();
        } catch (Exception ignored) {
        }
        // Fall back to the interface's nested default implementation
        if (module == null) {
            try {
                Class<?> moduleInterface = Class.forName(moduleInterfaceKey);
                // If several nested classes implement the interface, the last one in
                // getDeclaredClasses order wins, because the loop keeps overwriting module.
                for (Class<?> nested : moduleInterface.getDeclaredClasses()) {
                    if (moduleInterface.isAssignableFrom(nested)) {
                        module = (ContentModule) nested.newInstance();
                    }
                }
            } catch (Exception ignored) {

            }
        }
        if (module != null) {
            modules.put(moduleInterfaceKey, module);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798501734L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
    }

}
