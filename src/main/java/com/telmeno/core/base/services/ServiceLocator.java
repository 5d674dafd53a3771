package com.telmeno.core.base.services;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Hands out the service behind each service interface. A module registers its implementation; an
 * interface that declares a nested {@code EmptyService} falls back to it while nothing is registered.
 */
public final class ServiceLocator {
    private static final Map<Class<?>, Object> services = new ConcurrentHashMap<>();

    private ServiceLocator() {
    }

    public static <T> void register(Class<T> type, T service) {
        if (service == null) {
            services.remove(type);
        } else {
            services.put(type, service);
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(Class<T> type) {
        Object service = services.get(type);
        if (service == null) {
            service = createEmptyService(type);
            if (service != null) {
                services.put(type, service);
            }
        }
        return (T) service;
    }

    public static <T> T getService(Class<T> type) {
        return get(type);
    }

    private static Object createEmptyService(Class<?> type) {
        for (Class<?> nested : type.getDeclaredClasses()) {
            if (type.isAssignableFrom(nested) && nested.getSimpleName().equals("EmptyService")) {
                try {
                    return nested.getDeclaredConstructor().newInstance();
                } catch (Exception ignored) {
                    return null;
                }
            }
        }
        return null;
    }
}
