package com.telmeno.core.adcore.ad.loader.config;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/** The device's own IP address, sent with a position's strategy when the back end gave none. */
public final class ConfigIpProvider {
    private static final ConfigIpProvider INSTANCE = new ConfigIpProvider();

    private ConfigIpProvider() {
    }

    public static ConfigIpProvider getInstance() {
        return INSTANCE;
    }

    /** The first non-loopback IPv4 address of an interface that is up, or null. */
    public String getIp() {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!nif.isUp() || nif.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address.getAddress().length == 4) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return null;
    }
}
