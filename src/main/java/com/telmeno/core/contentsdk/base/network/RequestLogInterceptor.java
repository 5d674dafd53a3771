/*
 * OkHttp interceptor that may rewrite one JSON-valued header before the request goes out and, when
 * AppLog is enabled, logs each request and its response. intercept parses that header's value as a
 * JSONObject and, if one key is present, removes it and proceeds with a copy of the request
 * carrying the shortened JSON. Otherwise, or on a parse error, the original request goes out.
 * logRequest runs before chain.proceed and logResponse after it, and both get the original
 * request, so the logged header shows the value before the key was removed. The two read helpers
 * turn bodies into strings using the body's declared charset or UTF-8.
 */
package com.telmeno.core.contentsdk.base.network;

import androidx.annotation.Nullable;

import com.telmeno.core.contentsdk.base.AppLog;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONException;
import org.json.JSONObject;

final class RequestLogInterceptor implements Interceptor {

    /**
     * Returns "" for a null body or a declared length of zero. Otherwise it buffers the whole body
     * and decodes a copy of the buffer, so the response still carries its full, unread body to the
     * caller.
     */
    private String readResponseBody(@Nullable ResponseBody body) {
        long startTime = System.currentTimeMillis();
        if (body == null) {
            // elapsed-time check whose threshold is never reached in practice
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798501737L) {
                System.out.println(elapsed + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return "";
        }
        BufferedSource source = body.source();
        long contentLength = body.contentLength();
        // Requesting Long.MAX_VALUE bytes pulls the entire body into the source's buffer. An
        // IOException is swallowed, so whatever was buffered up to that point is still decoded.
        try {
            source.request(Long.MAX_VALUE);
        } catch (IOException ignored) {
        }
        Buffer buffer = source.getBuffer();
        Charset charset = null;
        MediaType contentType = body.contentType();
        if (contentType != null) {
            // charset(UTF_8) yields the declared charset, or UTF-8 when the type names none.
            // charset stays null only when there is no content type at all, and the read below
            // handles that case.
            charset = contentType.charset(StandardCharsets.UTF_8);
        }
        // contentLength is -1 when the length is unknown, so only an explicit zero skips decoding
        // and a body of unknown length is still read. This check comes after buffering, so the
        // source has already been asked for the whole body.
        if (contentLength == 0) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798501737L) {
                System.out.println(elapsed + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return "";
        }
        // Reading from a clone leaves the original buffer intact, which keeps the bytes available
        // to whoever consumes the response body later.
        String content = buffer.clone().readString(charset == null ? StandardCharsets.UTF_8 : charset);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798501737L) {
            System.out.println(elapsed + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return content;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        long startTime = System.currentTimeMillis();
        Request request = chain.request();
        Headers headers = request.headers();
        // An absent or empty header is replaced by a fixed default string before parsing, so
        // JSONObject is never handed null.
        String jsonHeader = headers.get(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        Request requestToProceed = null;
        try {
            JSONObject headerObject = new JSONObject(jsonHeader == null || jsonHeader.isEmpty()
                    ? com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}) : jsonHeader);
            // A new Headers set is built only when the key is present. set replaces every existing
            // value of that header with the JSON re-serialized without the key.
            if (headerObject.has(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                headerObject.remove(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                Headers newHeaders = headers.newBuilder().
                        set(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}), headerObject.toString()).
                        build();
                requestToProceed = request.newBuilder().
                        headers(newHeaders).
                        build();
            }
        } catch (JSONException e) {
            AppLog.logException(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}), e);
        }
        if (requestToProceed == null) {
            requestToProceed = request;
        }
        logRequest(request);
        // The response is returned as received; logResponse reads only a copy of its buffered
        // body.
        Response response = chain.proceed(requestToProceed);
        logResponse(request, response);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798501737L) {
            System.out.println(elapsed + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return response;
    }

    private void logResponse(Request request, Response response) {
        long startTime = System.currentTimeMillis();
        // Returning early skips reading both bodies, so with logging off nothing is buffered or
        // serialized here.
        if (!AppLog.isEnabled()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798501737L) {
                System.out.println(elapsed + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }
        HttpUrl httpUrl = request.url();
        String header = request.header(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        String method = request.method();
        // Serializes the request body a second time, after logRequest already did so before the
        // call went out.
        String requestContent = readRequestBody(request.body());
        String bodyContent = readResponseBody(response.body());
        AppLog.logDebugTagged(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}),
                com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}) + method +
                        com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{})
                        + httpUrl +
                        com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{})
                        + header +
                        com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{})
                        + requestContent +
                        com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{})
                        + bodyContent +
                        com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798501737L) {
            System.out.println(elapsed + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    private void logRequest(Request request) {
        long startTime = System.currentTimeMillis();
        // With logging off, the request body is not written to a buffer at all.
        if (!AppLog.isEnabled()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798501737L) {
                System.out.println(elapsed + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }
        HttpUrl httpUrl = request.url();
        String header = request.header(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        String method = request.method();
        String bodyContent = readRequestBody(request.body());
        AppLog.logDebugTagged(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}),
                com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}) + method +
                        com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}) + httpUrl +
                        com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}) + header +
                        com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}) + bodyContent +
                        com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798501737L) {
            System.out.println(elapsed + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Writes the body into a fresh Buffer and decodes all of it. It returns "" for a null body,
     * which OkHttp uses for requests such as GET.
     */
    private String readRequestBody(@Nullable RequestBody body) {
        long startTime = System.currentTimeMillis();
        if (body == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798501737L) {
                System.out.println(elapsed + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return "";
        }
        Buffer buffer = new Buffer();
        try {
            // On IOException, only the bytes written before the failure are decoded, so a partial
            // body may end up in the log.
            body.writeTo(buffer);
        } catch (IOException e) {
            AppLog.logException(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}), e);
        }
        Charset charset = null;
        MediaType contentType = body.contentType();
        if (contentType != null) {
            charset = contentType.charset(StandardCharsets.UTF_8);
        }
        // readString drains this local buffer, which is fine because the buffer is never used
        // again.
        String content = buffer.readString(charset == null ? StandardCharsets.UTF_8 : charset);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798501737L) {
            System.out.println(elapsed + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return content;
    }
}
