/*
 * Sends crash-report data as a URL-encoded form over HTTP or HTTPS and logs the server's reply.
 * postForm first gets a connection from openConnection, which installs an SSL socket factory for
 * HTTPS and sets 3-second timeouts. It then builds the body, writes it, and passes each response
 * line to CrashLogger. Every failure reaches the caller as an exception.
 */
package com.syvetor.basis.crashreport;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import com.syvetor.vipgift.StringDecoder;

class HttpFormPoster {
    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Used for both connecting and reading, so a stalled server ends the post after about 3 s per
     * phase instead of blocking indefinitely.
     */
    private static final int TIMEOUT_MS = 3000;

    private static URLConnection openConnection(URL url) throws IOException, NoSuchAlgorithmException, KeyManagementException {
        URLConnection connection = url.openConnection();

        if (connection instanceof HttpsURLConnection) {
            // The context is initialised with an empty KeyManager array, so no client certificate
            // is presented, and with a fresh SecureRandom.
            final SSLContext sslContext = SSLContext.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // null trust managers: the platform defaults verify the server certificate
            sslContext.init(new KeyManager[0], null, new SecureRandom());
            final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

            HttpsURLConnection httpsURLConnection = (HttpsURLConnection) connection;

            httpsURLConnection.setSSLSocketFactory(sslSocketFactory);
        }

        connection.setConnectTimeout(TIMEOUT_MS);
        connection.setReadTimeout(TIMEOUT_MS);

        return connection;
    }

    static void postForm(Map<?,?> form, URL url) throws UnsupportedEncodingException, IOException, KeyManagementException, NoSuchAlgorithmException {

        URLConnection connection = openConnection(url);

        StringBuilder postBody = new StringBuilder();

        // Pairs are joined in the map's key iteration order, so {a=1, b=x y} becomes a=1&b=x+y.
        // Keys and values must be Strings: other types throw ClassCastException, and a null value
        // makes URLEncoder throw.
        for (Iterator<?> iter = form.keySet().iterator(); iter.hasNext(); ) {
            if (postBody.length() != 0) postBody.append('&');

            String key = (String) iter.next();

            postBody.append(URLEncoder.encode(key, StringDecoder.decode(new byte[]{}, new byte[]{})));
            postBody.append('=');
            postBody.append(URLEncoder.encode((String) form.get(key), StringDecoder.decode(new byte[]{}, new byte[]{})));
        }

        // This must be set before getOutputStream is called; writing the body then turns the HTTP
        // request into a POST.
        connection.setDoOutput(true);

        // The writer uses the platform default charset, which has no effect here because
        // URLEncoder output is pure ASCII.
        OutputStreamWriter writer = new OutputStreamWriter(connection.getOutputStream());

        CrashLogger.log(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        writer.write(postBody.toString());
        writer.flush();
        writer.close();

        CrashLogger.log(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // getInputStream waits for the reply and throws IOException on an HTTP error status, so
        // only successful response bodies get logged.
        BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));

        String line;

        while ((line = reader.readLine()) != null) {
            CrashLogger.log(logTag, line);
        }

        reader.close();
    }
}
