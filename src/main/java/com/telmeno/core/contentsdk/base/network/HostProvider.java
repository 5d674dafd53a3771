package com.telmeno.core.contentsdk.base.network;

import com.syvetor.basis.net.NetworkUtils2;

/**
 * Host of the content SDK's back end: the app's back-end setting ({@code drama.backend.host}).
 */
final class HostProvider {

    private HostProvider() {
    }

    static String getHost() {
        return NetworkUtils2.getHost(false);
    }
}
