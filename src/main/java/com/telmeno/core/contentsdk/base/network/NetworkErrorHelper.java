/*
 * Turns failures from network requests into Volley errors with numeric codes, turns errors into
 * messages fit to show a user, and picks status text from the current net mode. toVolleyError
 * wraps a raw exception in a StarbabaServerError whose code depends on the exception type.
 * toDisplayError then swaps a null error or a connectivity error for a localized string read
 * through the application context. The status getters read the net mode afresh on each call, and
 * the class holds no state and cannot be instantiated.
 */
package com.telmeno.core.contentsdk.base.network;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.base.net.StarbabaServerError;
import com.telmeno.core.base.services.IModuleSceneAdService;
import com.telmeno.core.base.services.ServiceLocator;
import com.telmeno.core.contentsdk.base.R;
import com.telmeno.core.contentsdk.base.module.ContentCodeProvider;
import com.telmeno.core.contentsdk.base.module.ModuleRegistry;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.util.concurrent.CancellationException;

import org.json.JSONException;

final class NetworkErrorHelper {

    /**
     * Throwing here, rather than only being private, makes even a reflective construction fail;
     * the message starts with the class's simple name.
     */
    private NetworkErrorHelper() {
        throw new RuntimeException(NetworkErrorHelper.class.getSimpleName()
                                           + StringDecoder.decode(new byte[] { }, new byte[] { }));
    }

    /**
     * 将Exception转化为VolleyError
     */
    @Nullable
    static VolleyError toVolleyError(Exception e) {
        // The type checks form one if-chain, so the first matching type wins. A null e matches no
        // instanceof test and ends in the fallback code -11110001. Only a CancellationException
        // yields null, so callers must handle a missing error.
        long startTime = System.currentTimeMillis();
        VolleyError volleyError;
        // An error that is already a StarbabaServerError is returned as it is, keeping its own
        // code and message.
        if (e instanceof StarbabaServerError) {
            volleyError = (VolleyError) e;
        } else if (e instanceof JSONException) {
            String decode = StringDecoder.decode(new byte[] { }, new byte[] { });
            StarbabaServerError serverError = new StarbabaServerError();
            serverError.setErrorCode(-11110002);
            serverError.setMessage(decode);
            volleyError = serverError;
        } else if (e instanceof ConnectException) {
            String decode = StringDecoder.decode(new byte[] { }, new byte[] { });
            StarbabaServerError serverError = new StarbabaServerError();
            serverError.setErrorCode(-11110003);
            serverError.setMessage(decode);
            volleyError = serverError;
        } else if (e instanceof SocketTimeoutException) {
            String decode = StringDecoder.decode(new byte[] { }, new byte[] { });
            StarbabaServerError serverError = new StarbabaServerError();
            serverError.setErrorCode(-11110004);
            serverError.setMessage(decode);
            volleyError = serverError;
        } else if (e instanceof CancellationException) {
            volleyError = null;
        } else if (e instanceof UnknownHostException
                           || e instanceof UnknownServiceException
                           || e instanceof SocketException) {
            // Failed host lookups, unknown services and any other socket failure share code
            // -11110005.
            String decode = StringDecoder.decode(new byte[] { }, new byte[] { });
            StarbabaServerError serverError = new StarbabaServerError();
            serverError.setErrorCode(-11110005);
            serverError.setMessage(decode);
            volleyError = serverError;
        } else {
            // Every other exception, including a null argument, gets the generic code -11110001.
            String decode = StringDecoder.decode(new byte[] { }, new byte[] { });
            StarbabaServerError serverError = new StarbabaServerError();
            serverError.setErrorCode(-11110001);
            serverError.setMessage(decode);
            volleyError = serverError;
        }
        // The elapsed time is printed only when it exceeds the fixed threshold; this never changes
        // the returned value.
        long currentTimeMillis = System.currentTimeMillis() - startTime;
        if (currentTimeMillis > 1697798501740L) {
            System.out.println(
                    currentTimeMillis + StringDecoder.decode(new byte[] { }, new byte[] { }));
        }
        return volleyError;
    }

    /**
     * Chooses between two decoded texts, one for when the scene-ad service reports net mode 0 and
     * the other for any other mode.
     */
    static String getNetStatusText() {
        long startTime = System.currentTimeMillis();
        String decode;
        IModuleSceneAdService service =
                ServiceLocator.getService(IModuleSceneAdService.class);
        if (service.getNetMode() == 0) {
            decode = StringDecoder.decode(new byte[] { }, new byte[] { });
            long currentTimeMillis = System.currentTimeMillis() - startTime;
            if (currentTimeMillis > 1697798501740L) {
                System.out.println(currentTimeMillis
                                           + StringDecoder.decode(new byte[] { }, new byte[] { }));
            }
            return decode;
        }
        decode = StringDecoder.decode(new byte[] { }, new byte[] { });
        long currentTimeMillis = System.currentTimeMillis() - startTime;
        if (currentTimeMillis > 1697798501740L) {
            System.out.println(currentTimeMillis
                                       + StringDecoder.decode(new byte[] { }, new byte[] { }));
        }
        return decode;
    }

    /**
     * Uses the same mode test as getNetStatusText but returns a separate pair of hint texts.
     */
    static String getNetStatusHint() {
        long startTime = System.currentTimeMillis();
        String decode;
        IModuleSceneAdService service =
                ServiceLocator.getService(IModuleSceneAdService.class);
        if (service.getNetMode() == 0) {
            decode = StringDecoder.decode(new byte[] { }, new byte[] { });
            long currentTimeMillis = System.currentTimeMillis() - startTime;
            if (currentTimeMillis > 1697798501740L) {
                System.out.println(currentTimeMillis
                                           + StringDecoder.decode(new byte[] { }, new byte[] { }));
            }
            return decode;
        }
        decode = StringDecoder.decode(new byte[] { }, new byte[] { });
        long currentTimeMillis = System.currentTimeMillis() - startTime;
        if (currentTimeMillis > 1697798501740L) {
            System.out.println(currentTimeMillis
                                       + StringDecoder.decode(new byte[] { }, new byte[] { }));
        }
        return decode;
    }

    /**
     * 转换为给用户展示的错误提示信息
     */
    @NonNull
    static VolleyError toDisplayError(VolleyError error) {
        // The context is fetched on every call before any branch runs, even when the error is
        // returned unchanged.
        long startTime = System.currentTimeMillis();
        Context context = ModuleRegistry.getModule(ContentCodeProvider.class).getApplicationContent();
        // A null error becomes a generic message, so the result is never null, as @NonNull
        // declares.
        if (error == null) {
            error = new VolleyError(context.getString(R.string.content_sdk_error_message));
        } else if (error instanceof NoConnectionError) {
            error = new VolleyError(context.getString(R.string.content_sdk_error_message_no_network));
        } else if (error instanceof NetworkError) {
            error = new VolleyError(context.getString(R.string.content_sdk_error_message_network_error));
        }
        long currentTimeMillis = System.currentTimeMillis() - startTime;
        if (currentTimeMillis > 1697798501740L) {
            System.out.println(currentTimeMillis
                                       + StringDecoder.decode(new byte[] { }, new byte[] { }));
        }
        // Any error not matched above, such as a StarbabaServerError from toVolleyError, is
        // returned unchanged with its own message.
        return error;
    }

}
