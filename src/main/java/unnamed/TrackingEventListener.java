/*
 * Forwards the lifecycle events of one OkHttp call to static TimerRegistry methods, each keyed by
 * that call's request URL. get() builds a factory that makes a fresh listener per call. callStart
 * stores the URL in an instance field, and each later override reads it, so all registry calls for
 * one call share a key. Each override calls the base implementation first, then the registry, and
 * wraps this in the same timing check. connectFailed, connectionAcquired and connectionReleased
 * reach no registry method.
 */
package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;

import com.syvetor.vipgift.StringDecoder;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

// Reports each phase of an OkHttp call to TimerRegistry, keyed by the request URL.
public class TrackingEventListener extends EventListener{

    /**
     * Written only in callStart and read by the other overrides that call TimerRegistry. Because
     * the factory creates one listener per Call, this key is never shared between calls; until
     * callStart runs it is null.
     */
    private String requestUrl;

    /**
     * OkHttp calls the returned factory's create once for each Call. That gives every call its own
     * listener and its own requestUrl field.
     */
    public static Factory get() {
        // The start timestamp and the later comparison with a fixed threshold appear in every
        // method here. They print a line only when the measured body time exceeds that threshold,
        // and they do not change what is returned or forwarded.
        long currentTimeMillis = System.currentTimeMillis();
         Factory factory = new Factory() {
            // Only constructs a new listener; it does not read the Call, so the URL is not known
            // until callStart.
            @Override
            public EventListener create(Call call) {
                long currentTimeMillis = System.currentTimeMillis();
                TrackingEventListener trackingEventListener = new TrackingEventListener();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1697798495973L) {
                    System.out.println( + elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return trackingEventListener;
            }
        };
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798495973L) {
            System.out.println( + elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return factory;
    }

    @Override
    public  void callEnd(Call call) {
        long currentTimeMillis = System.currentTimeMillis();
        // The base EventListener methods are no-ops, so the super calls here and below only keep
        // the subclass contract.
        super.callEnd(call);
        // Terminal success event: the call passes its URL to resetTimer last, after
        // connectionReleased.
        TimerRegistry.resetTimer(this.requestUrl);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798495973L) {
            System.out.println( + elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public  void callFailed(Call call, IOException iOException) {
        long currentTimeMillis = System.currentTimeMillis();
        super.callFailed(call, iOException);
        // Terminal failure event, taken instead of callEnd. By then requestUrl is already set,
        // because callStart runs first.
        TimerRegistry.snoozeTimer(this.requestUrl);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798495973L) {
            System.out.println( + elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public  void callStart(Call call) {
        long currentTimeMillis = System.currentTimeMillis();
        super.callStart(call);
        this.requestUrl = call.request().url().toString();
        TimerRegistry.tickTimer(this.requestUrl);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798495973L) {
            System.out.println( + elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public  void connectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol) {
        long currentTimeMillis = System.currentTimeMillis();
        super.connectEnd(call, inetSocketAddress, proxy, protocol);
        // Called once a socket is up. For HTTPS it comes after the secure-connect pair, so
        // markTimer precedes expireTimer.
        TimerRegistry.expireTimer(this.requestUrl);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798495973L) {
            System.out.println( + elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public  void connectFailed(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol, IOException iOException) {
        long currentTimeMillis = System.currentTimeMillis();
        // No registry call here. OkHttp may try another route, which fires connectStart again, so
        // reviveTimer can run more than once per call.
        super.connectFailed(call, inetSocketAddress, proxy, protocol, iOException);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798495973L) {
            System.out.println( + elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public  void connectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
        long currentTimeMillis = System.currentTimeMillis();
        super.connectStart(call, inetSocketAddress, proxy);
        // Runs only when a new connection is opened. A call that reuses a pooled connection skips
        // this, the DNS and TLS events and connectEnd, so their registry methods are not called.
        TimerRegistry.reviveTimer(this.requestUrl);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798495973L) {
            System.out.println( + elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public  void connectionAcquired(Call call, Connection connection) {
        long currentTimeMillis = System.currentTimeMillis();
        // Fires for both new and pooled connections, but forwards nothing to the registry.
        super.connectionAcquired(call, connection);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798495973L) {
            System.out.println( + elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public  void connectionReleased(Call call, Connection connection) {
        long currentTimeMillis = System.currentTimeMillis();
        // Fires after the response body is done, just before callEnd, and forwards nothing.
        super.connectionReleased(call, connection);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798495973L) {
            System.out.println( + elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public  void dnsEnd(Call call, String string, List<InetAddress> list) {
        long currentTimeMillis = System.currentTimeMillis();
        super.dnsEnd(call, string, list);
        // Follows dnsStart for the same host. With a cached or literal IP address, OkHttp may
        // still report the pair, but only when a new connection is needed.
        TimerRegistry.startTimer(this.requestUrl);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798495973L) {
            System.out.println( + elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public  void dnsStart(Call call, String string) {
        long currentTimeMillis = System.currentTimeMillis();
        super.dnsStart(call, string);
        // First event after callStart on a fresh connection, so lapTimer is the first registry
        // call after tickTimer in that path.
        TimerRegistry.lapTimer(this.requestUrl);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798495973L) {
            System.out.println( + elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public  void requestBodyEnd(Call call, long byteLength) {
        long currentTimeMillis = System.currentTimeMillis();
        super.requestBodyEnd(call, byteLength);
        // Fires only for requests with a body, for example POST with a payload. A GET without a
        // body skips both body events, so resumeTimer and cancelTimer are not called.
        TimerRegistry.resumeTimer(this.requestUrl);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798495973L) {
            System.out.println( + elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public  void requestBodyStart(Call call) {
        long currentTimeMillis = System.currentTimeMillis();
        super.requestBodyStart(call);
        // Pairs with requestBodyEnd; it fires after requestHeadersEnd when a body is sent.
        TimerRegistry.cancelTimer(this.requestUrl);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798495973L) {
            System.out.println( + elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public  void requestHeadersEnd(Call call, Request request) {
        long currentTimeMillis = System.currentTimeMillis();
        super.requestHeadersEnd(call, request);
        // Runs after the headers are written. For a bodiless request, the next registry call is
        // stopTimer at responseHeadersStart.
        TimerRegistry.flushTimer(this.requestUrl);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798495973L) {
            System.out.println( + elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public  void requestHeadersStart(Call call) {
        long currentTimeMillis = System.currentTimeMillis();
        super.requestHeadersStart(call);
        // First request-writing event on every path, including reused connections.
        TimerRegistry.restartTimer(this.requestUrl);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798495973L) {
            System.out.println( + elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public  void responseBodyEnd(Call call, long byteLength) {
        long currentTimeMillis = System.currentTimeMillis();
        super.responseBodyEnd(call, byteLength);
        // Last registry call before callEnd on a successful call whose body is fully read. If the
        // body is never consumed, this may not fire.
        TimerRegistry.pauseTimer(this.requestUrl);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798495973L) {
            System.out.println( + elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public  void responseBodyStart(Call call) {
        long currentTimeMillis = System.currentTimeMillis();
        super.responseBodyStart(call);
        // Follows reportTimer from responseHeadersEnd.
        TimerRegistry.receiveTimer(this.requestUrl);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798495973L) {
            System.out.println( + elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public  void responseHeadersEnd(Call call, Response response) {
        long currentTimeMillis = System.currentTimeMillis();
        super.responseHeadersEnd(call, response);
        // Receives the response, but only the stored URL is passed on; status and headers are not
        // forwarded.
        TimerRegistry.reportTimer(this.requestUrl);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798495973L) {
            System.out.println( + elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public  void responseHeadersStart(Call call) {
        long currentTimeMillis = System.currentTimeMillis();
        super.responseHeadersStart(call);
        // Starts the response phase after the request is fully sent.
        TimerRegistry.stopTimer(this.requestUrl);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798495973L) {
            System.out.println( + elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public  void secureConnectEnd(Call call, Handshake handshake) {
        long currentTimeMillis = System.currentTimeMillis();
        super.secureConnectEnd(call, handshake);
        // Fires only for HTTPS connections, after the TLS handshake succeeds; plain HTTP calls
        // never reach markTimer.
        TimerRegistry.markTimer(this.requestUrl);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798495973L) {
            System.out.println( + elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public  void secureConnectStart(Call call) {
        long currentTimeMillis = System.currentTimeMillis();
        super.secureConnectStart(call);
        // HTTPS only, between connectStart and secureConnectEnd, so unpauseTimer runs after
        // reviveTimer on a new TLS connection.
        TimerRegistry.unpauseTimer(this.requestUrl);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798495973L) {
            System.out.println( + elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
