/*
 * Sends a protobuf message through Volley and turns the protobuf reply into a typed message for
 * the caller. A caller gets a ProtoRequestBuilder from newBuilder, which fixes the request queue
 * and the reply prototype, then sets the outgoing message and options, and build creates a
 * ProtoRequest. When BaseApiRequest asks for the Volley request, buildRequest wraps the caller's
 * listeners and creates a ProtoBodyRequest. That request posts the serialized message, keeps the
 * reply bytes undecoded through the network step and parses them only at delivery. Unless raw mode
 * is on, the reply is read as a NetProtobuf.Response envelope whose code picks success or a
 * StarbabaServerError.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.googlecode.protobuf.format.JsonFormat;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.base.net.BaseApiRequest;
import com.telmeno.core.base.net.RequestQueues;
import com.telmeno.core.base.net.StarbabaServerError;
import com.telmeno.core.base.net.proto.bean.NetProtobuf;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Holds what the builder set and hands it to a ProtoBodyRequest; the type argument is the message
 * type the reply is decoded into.
 */
public class ProtoRequest<T extends Message> extends BaseApiRequest<ProtoRequest<T>, T> {
    /**
     * Outgoing message; when null the Volley request sends no body and the logs print an empty
     * string in its place.
     */
    private final Message requestMessage;
    /**
     * Instance of the expected reply type, used only through newBuilderForType so each reply is
     * built from a fresh builder.
     */
    private final T responsePrototype;
    /**
     * When true the reply bytes are the message itself; when false they are wrapped in a
     * NetProtobuf.Response envelope.
     */
    private boolean rawResponse;

    protected ProtoRequest(ProtoRequestBuilder<T> builder) {
        super(builder);
        requestMessage = builder.message;
        responsePrototype = builder.prototype;
        rawResponse = builder.rawBytes;
        // requestType is inherited from BaseApiRequest; every ProtoRequest sets it to 0.
        requestType = 0;
    }

    /**
     * Last success step: when logging is on it logs method, URL, request message, header string
     * and reply, then passes the parsed message to the listener kept by BaseApiRequest. The
     * listener is cast to a raw Response.Listener, so the message reaches it without a generic
     * check.
     */
    private void deliverResponse(final String requestHeader, final Message msg) {
        long startTime = System.currentTimeMillis();
        if(LogUtils2.isLoggingEnabled()) {
            LogUtils2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtils2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtils2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + method);
            LogUtils2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
            LogUtils2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (requestMessage != null ? JsonFormat.printToString(requestMessage) : ""));
            LogUtils2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + requestHeader);
            // The reply is printed as JSON unless its class simple name matches one decoded name;
            // a null reply is never printed.
            if(msg != null && !msg.getClass().getSimpleName().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                LogUtils2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonFormat.printToString(msg));
            }
            LogUtils2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // With no listener registered, the reply is dropped after logging.
        if(responseListener != null) {
            ((Response.Listener) responseListener).onResponse(msg);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1697798495975L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Entry point for callers: the builder is bound to the queue RequestQueues returns for this
     * context and to the reply prototype. setPrototype is private, so the prototype can only be
     * set here.
     */
    public static <T extends Message> ProtoRequest.ProtoRequestBuilder<T> newBuilder(Context context, T protoBufObject) {
        long startTime = System.currentTimeMillis();
        ProtoRequest.ProtoRequestBuilder builder = (ProtoRequest.ProtoRequestBuilder)(new ProtoRequest.ProtoRequestBuilder(context, RequestQueues.getRequestQueue(context))).setPrototype(protoBufObject);
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1697798495975L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return builder;
    }

    /**
     * Failure counterpart of deliverResponse: logs the same request details plus the error
     * message, then hands the error to the error listener. The error may be a StarbabaServerError
     * or ParseError raised by ProtoBodyRequest.
     */
    private void deliverError(String headerParams, VolleyError error) {
        long startTime = System.currentTimeMillis();
        if(LogUtils2.isLoggingEnabled()) {
            LogUtils2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtils2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtils2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + method);
            LogUtils2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
            LogUtils2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (requestMessage != null ? JsonFormat.printToString(requestMessage) : ""));
            LogUtils2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + headerParams);
            // A null error logs an empty string instead of failing on getMessage.
            LogUtils2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (error != null?error.getMessage():""));
            LogUtils2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if(errorListener != null) {
            errorListener.onErrorResponse(error);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1697798495975L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Called by BaseApiRequest to make the Volley request; headerParams becomes the value of the
     * request's one custom header and also appears in every log.
     */
    @Override
    protected Request<?> buildRequest(final String headerParams, final JSONObject postParams) {
        long startTime = System.currentTimeMillis();
        // Both listeners capture headerParams, so the delivery logs can show which header the
        // request was sent with.
        Response.Listener<T> onSuccess = new Response.Listener<T>() {
            @Override
            public void onResponse(T response) {
                deliverResponse(headerParams, response);
            }
        };
        Response.ErrorListener onError = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                deliverError(headerParams, error);
            }
        };

        ProtoBodyRequest<T> request;
        // headerParams fills the constructor's authorization slot, so a non-empty header string
        // replaces the default headers of Volley's Request.
        request = new ProtoBodyRequest<>(
                method, url, headerParams, requestMessage, responsePrototype,
                rawResponse, onSuccess, onError
        );
        // Without a policy from the builder, the first attempt times out after 30000 ms and one
        // retry follows; with backoff 1.0 the retry's timeout is 30000 + 30000 * 1.0 = 60000 ms.
        request.setRetryPolicy(this.retryPolicy != null ? this.retryPolicy : new DefaultRetryPolicy(30000, 1, 1.0F));
        if(LogUtils2.isLoggingEnabled()) {
            LogUtils2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtils2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtils2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + method);
            LogUtils2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
            String tag;
            String sb;
            // When requestBody is set, its JSON is logged; otherwise the protobuf message is
            // printed as JSON, or an empty string if there is none.
            if(requestBody != null) {
                tag = StringDecoder.decode(new byte[]{}, new byte[]{});
                sb = StringDecoder.decode(new byte[]{}, new byte[]{}) + requestBody.toString();
            } else {
                tag = StringDecoder.decode(new byte[]{}, new byte[]{});
                sb = StringDecoder.decode(new byte[]{}, new byte[]{}) + (requestMessage != null ? JsonFormat.printToString(requestMessage) : "");
            }
            LogUtils2.logVerbose(tag, sb);
            LogUtils2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + headerParams);
            LogUtils2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1697798495975L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return request;
    }

    /**
     * Volley request that posts a serialized protobuf and keeps the reply as raw bytes until
     * delivery. There the bytes are decoded into the prototype's type and sent to the success
     * listener, or turned into an error.
     */
    public static class ProtoBodyRequest<T extends Message> extends Request<byte[]> {

        /**
         * Same value as Volley's Request.Method.GET.
         */
        public final static int METHOD_GET = 0;

        private final Response.Listener<T> successListener;
        private final MessageLite requestBody;
        private final T prototype;

        /**
         * Sent as the value of the single custom header when not empty; ProtoRequest passes its
         * header parameter string here.
         */
        private final String authorization;
        private final boolean rawResponse;

        private final Object lock = new Object();

        public ProtoBodyRequest(int method,
                                String url,
                                String authorization,
                                MessageLite requestBody,
                                T prototype,
                                boolean raw,
                                Response.Listener<T> listener,
                                @Nullable Response.ErrorListener errorListener) {
            super(method, url, errorListener);
            this.authorization = authorization;
            this.requestBody = requestBody;
            this.successListener = listener;
            this.prototype = prototype;
            this.rawResponse = raw;
        }

        /**
         * Decodes data into a new message of the prototype's type and passes it to the success
         * listener. With no listener the bytes are never parsed, so bad data then raises nothing.
         * An empty ByteString yields a message with every field at its default.
         */
        private void parseMessage(ByteString data) throws InvalidProtocolBufferException {
            long startTime = System.currentTimeMillis();
            if(successListener != null) {
                Response.Listener<T> listener;
                synchronized (lock) {
                    listener = successListener;
                }
                listener.onResponse((T) prototype.newBuilderForType().mergeFrom(data).build());
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1697798495975L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Serializes the request message on each call; with no message it returns null, and Volley
         * then sends no body.
         */
        @Override
        public byte[] getBody() {
            long startTime = System.currentTimeMillis();
            byte[] body;
            if (requestBody != null) {
            	body = requestBody.toByteArray();
            	long elapsed = System.currentTimeMillis() - startTime;
	            if(elapsed > 1697798495975L) {
	                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
	            }
				
				return body;
			} else {
				body = null;
	            long elapsed = System.currentTimeMillis() - startTime;
	            if(elapsed > 1697798495975L) {
	                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				
				return body;
			}
			
        }

        /**
         * Runs from deliverResponse, so decoding happens on Volley's delivery thread rather than
         * the network thread. Example: a non-raw reply with code 0 whose data holds a serialized T
         * reaches the listener as that T. Code 5 instead yields a StarbabaServerError with code 5
         * and the envelope's msg.
         */
        protected void handleResponseBytes(byte[] responseBytes) {
            long startTime = System.currentTimeMillis();
            try {
                if(rawResponse){
                    // Raw mode copies the whole reply into a ByteString and parses it as the
                    // message, with no envelope.
                    parseMessage(ByteString.copyFrom(responseBytes));
                } else {
                    NetProtobuf.Response response = NetProtobuf.Response.parseFrom(responseBytes);
                    if(LogUtils2.isLoggingEnabled()){
                        LogUtils2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonFormat.printToString(response));
                    }
                    // Code 0 is the only success value; any other code, negative ones included, is
                    // reported as a server error.
                    if(response.getCode() == 0){
                        parseMessage(response.getData());
                    } else {
                        StarbabaServerError starbabaServerError = new StarbabaServerError();
                        starbabaServerError.setErrorCode(response.getCode());
                        starbabaServerError.setMessage(response.getMsg());
                        // This is Volley's Request.deliverError. It calls the error listener given
                        // to the constructor, which leads to ProtoRequest.deliverError.
                        deliverError(starbabaServerError);
                    }
                }

            } catch (InvalidProtocolBufferException e) {
                if(LogUtils2.isLoggingEnabled()){
                    e.printStackTrace();
                }
                // A parse failure in either the envelope or the payload becomes a ParseError that
                // carries the original stack trace.
                ParseError parseError = new ParseError(e);
                parseError.setStackTrace(e.getStackTrace());
                deliverError(parseError);
            }

            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1697798495975L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Returns the same decoded string on every call; Volley sends it as the body's content
         * type.
         */
        @Override
        public String getBodyContentType() {
            long startTime = System.currentTimeMillis();
            String contentType = StringDecoder.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1697798495975L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return contentType;
        }

        /**
         * Leaves the bytes undecoded, so protobuf parse errors surface at delivery rather than
         * here. Only an exception while reading the cache headers gives a ParseError at this
         * stage.
         */
        @Override
        protected Response<byte[]> parseNetworkResponse(NetworkResponse response) {
            long startTime = System.currentTimeMillis();

            Response<byte[]> result;
            try {
                result = Response.success(response.data, HttpHeaderParser.parseCacheHeaders(response));
            } catch (Exception e) {
                result = Response.error(new ParseError(e));
                long elapsed = System.currentTimeMillis() - startTime;
                if(elapsed > 1697798495975L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                return result;
            }

            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1697798495975L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return result;
        }

        /**
         * With a non-empty authorization the map holds only that one entry, in place of the base
         * headers. With null or empty it falls back to Request.getHeaders.
         */
        @Override
        public Map<String, String> getHeaders() throws AuthFailureError {
            long startTime = System.currentTimeMillis();
            Map<String, String> headers;
            if(!TextUtils.isEmpty(authorization)) {
                headers = new HashMap<>();
                headers.put(StringDecoder.decode(new byte[]{}, new byte[]{}), authorization);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1697798495975L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                return headers;
            } else {
                headers = super.getHeaders();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1697798495975L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                return headers;
            }
        }

        /**
         * Volley calls this with the bytes from parseNetworkResponse; all decoding and listener
         * dispatch happen in handleResponseBytes.
         */
        @Override
        protected void deliverResponse(byte[] response) {
            long startTime = System.currentTimeMillis();
            handleResponseBytes(response);
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1697798495975L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Collects the reply prototype, the outgoing message and the raw flag on top of the
     * ApiRequestBuilder fields. The constructor and setPrototype are private, so instances come
     * only from newBuilder.
     */
    public static class ProtoRequestBuilder<T extends Message> extends BaseApiRequest.ApiRequestBuilder<ProtoRequest<T>, T> {
        private Message message;
        private T prototype;
        /**
         * Defaults to the enveloped reply format.
         */
        private boolean rawBytes = false;

        private ProtoRequestBuilder(Context context, RequestQueue queue) {
            super(context, queue);
        }

        private ProtoRequest.ProtoRequestBuilder<T> setPrototype(T prototype) {
            long startTime = System.currentTimeMillis();
            this.prototype = prototype;
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1697798495975L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return this;
        }

        /**
         * M is independent of T, so the request and the reply may be different protobuf types; a
         * later call replaces the earlier message.
         */
        public <M extends Message> ProtoRequest.ProtoRequestBuilder<T> setMessage(M message) {
            long startTime = System.currentTimeMillis();
            this.message = message;
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1697798495975L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return this;
        }

        /**
         * The builder has no way to turn raw mode back off.
         */
        public ProtoRequest.ProtoRequestBuilder<T> enableRawResponse() {
            long startTime = System.currentTimeMillis();
            this.rawBytes = true;
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1697798495975L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return this;
        }

        /**
         * url must be set before this call, or IllegalArgumentException is thrown. A missing
         * requestBody becomes an empty JSONObject, so a built request always has one.
         */
        public ProtoRequest<T> build() {
            long startTime = System.currentTimeMillis();

            if(this.requestBody == null) {
                this.requestBody = new JSONObject();
            }

            if(this.url == null) {
                IllegalArgumentException exception = new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if(elapsed > 1697798495975L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                throw exception;
            } else {
                ProtoRequest request = new ProtoRequest(this);
                long elapsed = System.currentTimeMillis() - startTime;
                if(elapsed > 1697798495975L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                return request;
            }
        }

        /**
         * Lets ApiRequestBuilder's generic path produce the same ProtoRequest as build, url check
         * included.
         */
        @Override
        public BaseApiRequest buildRequest() {
            long startTime = System.currentTimeMillis();
            BaseApiRequest request = this.build();
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1697798495975L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return request;
        }
    }
}
