/*
 * Wraps each drama-related server call in its own method: it builds a URL from NetworkUtils2's
 * debug-aware host and path parts, starts from NetworkUtils2.getBaseParams(context), adds the
 * call's own fields, encodes them with encodeParams and passes them to a transport. The list,
 * history, progress and event reports put their data into a JSONObject whose text signParams signs
 * with a timestamp, and only the signature and that timestamp go into the params. The details,
 * config, batch, postEvent and play-state calls put their values straight into the params without
 * a signature. sendRequest picks NetworkPoster or NetworkSender from the URL, but requestBatch
 * always posts. Callers share one instance through the companion object.
 */
package com.syvetor.drama.model

import android.text.TextUtils
import com.android.volley.Response
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.net.BaseNetModel
import com.syvetor.basis.net.NetworkPoster
import com.syvetor.basis.net.NetworkSender
import com.syvetor.basis.net.NetworkUtils2
import com.syvetor.basis.utils.AppContextHolder
import com.syvetor.basis.utils.ConfigManager
import com.syvetor.basis.utils.CryptoUtils
import com.syvetor.basis.utils.DebugFlags
import com.syvetor.basis.utils.LogUtils
import com.syvetor.vipgift.StringDecoder
import org.json.JSONArray
import org.json.JSONObject

/**
 * @Description The Net Model
 */
class DramaNetModel : BaseNetModel(AppContextHolder.getContext()) {

    /**
     * The getter runs StringDecoder.decode on every read and does not cache the result; the
     * request methods below build their URLs through NetworkUtils2.buildUrl instead.
     */
    protected override val baseUrl: String
            get() = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    /**
     * Asks for the list by signing a one-field JSON whose value is 1; requestHistory runs the same
     * steps with 2, and that number is the only difference between the two calls.
     */
    fun requestList(
        listener: Response.Listener<JSONObject>,
        errorListener: Response.ErrorListener
    ) {
        // The third URL part comes from BaseNetModel's getServicePath(); the config, batch and
        // postEvent calls use a decoded constant in its place.
        val url = NetworkUtils2.buildUrl(
            NetworkUtils2.getHost(DebugFlags.isDebug()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            getServicePath(),
            DebugFlags.isDebug()
        )

        val jsonObject = JSONObject()
        // The JSON object itself is never added to params; its text only feeds signParams, so any
        // change to its key or value changes the signature that is sent.
        jsonObject.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 1)

        val params = NetworkUtils2.getBaseParams(context)
        // One clock reading serves as both the signing input and the sent field; two separate
        // reads could differ, and the signature would then not match the timestamp sent with it.
        val timeStamp = System.currentTimeMillis()
        // signParams can return an empty string, and that string is still stored under the key, so
        // the request is sent either way.
        params.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), signParams(jsonObject.toString(), timeStamp))
        params.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), timeStamp)

        val encodedParams = NetworkUtils2.encodeParams(
            params,
            DebugFlags.isDebug()
        )
        sendRequest(url, encodedParams, listener, errorListener)
    }

    fun requestHistory(
        listener: Response.Listener<JSONObject>,
        errorListener: Response.ErrorListener
    ) {
        val url = NetworkUtils2.buildUrl(
            NetworkUtils2.getHost(DebugFlags.isDebug()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            getServicePath(),
            DebugFlags.isDebug()
        )

        val jsonObject = JSONObject()
        // The same field carries 2 here, where requestList sends 1.
        jsonObject.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 2)

        val params = NetworkUtils2.getBaseParams(context)
        val timeStamp = System.currentTimeMillis()
        params.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), signParams(jsonObject.toString(), timeStamp))
        params.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), timeStamp)

        val encodedParams = NetworkUtils2.encodeParams(
            params,
            DebugFlags.isDebug()
        )
        sendRequest(url, encodedParams, listener, errorListener)
    }

    /**
     * Sends the ids as one JSON array under a decoded key, with no signature or timestamp; an
     * empty list gives an empty array and the request still goes out.
     */
    fun requestDetails(
        dramaIds: List<String>,
        listener: Response.Listener<JSONObject>,
        errorListener: Response.ErrorListener
    ) {
        // Base path
        val url = NetworkUtils2.buildUrl(
            NetworkUtils2.getHost(DebugFlags.isDebug()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            getServicePath(),
            DebugFlags.isDebug()
        )

        // Build params
        val params = NetworkUtils2.getBaseParams(context)
        // JSONArray copies the strings in list order, so duplicate ids are sent as duplicates.
        val jsonArray = JSONArray(dramaIds)
        params.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), jsonArray)

        val encodedParams = NetworkUtils2.encodeParams(
            params,
            DebugFlags.isDebug()
        )

        sendRequest(url, encodedParams, listener, errorListener)
    }

    /**
     * Both path parts are decoded constants rather than getServicePath(), and the fixed value 7 is
     * added to the base params without a signature.
     */
    fun requestDramaConfig(
        listener: Response.Listener<JSONObject>,
        errorListener: Response.ErrorListener
    ) {
        // Base path
        val url = NetworkUtils2.buildUrl(
            NetworkUtils2.getHost(DebugFlags.isDebug()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            DebugFlags.isDebug()
        )
        // Build params
        val params = NetworkUtils2.getBaseParams(context)
        params.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 7)

        val encodedParams = NetworkUtils2.encodeParams(
            params,
            DebugFlags.isDebug()
        )

        sendRequest(url, encodedParams, listener, errorListener)
    }

    fun requestBatch(
        operations: JSONArray,
        listener: Response.Listener<JSONObject>,
        errorListener: Response.ErrorListener
    ) {
        // Base path
        val url = NetworkUtils2.buildUrl(
            NetworkUtils2.getHost(DebugFlags.isDebug()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            DebugFlags.isDebug()
        )

        // Build params
        val params = NetworkUtils2.getBaseParams(context)
        // The caller's array goes in as given, with no check for emptiness or content.
        params.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), operations)

        val encodedParams = NetworkUtils2.encodeParams(
            params,
            DebugFlags.isDebug()
        )

        // Calls NetworkPoster.post directly instead of sendRequest, so this request is posted
        // whatever the URL contains.
        NetworkPoster.post(
            url,
            encodedParams,
            listener,
            errorListener
        )
    }

    /**
     * Signs the drama id, episode index and progress in milliseconds, then sends only the
     * signature and its timestamp, as requestList does; the values are not checked, so a zero or
     * negative progress is signed as given.
     */
    fun reportProgress(
        dramaId: Long,
        episodeIndex: Int,
        progressMs: Int,
        listener: Response.Listener<JSONObject>,
        errorListener: Response.ErrorListener
    ) {
        val url = NetworkUtils2.buildUrl(
            NetworkUtils2.getHost(DebugFlags.isDebug()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            getServicePath(),
            DebugFlags.isDebug()
        )

        val json = JSONObject()
        json.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), dramaId)
        json.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), episodeIndex)
        json.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), progressMs)

        val params = NetworkUtils2.getBaseParams(context)

        val timeStamp = System.currentTimeMillis()
        params.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), signParams(json.toString(), timeStamp))
        params.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), timeStamp)

        val encodedParams = NetworkUtils2.encodeParams(
            params,
            DebugFlags.isDebug()
        )

        sendRequest(url, encodedParams, listener, errorListener)
    }

    fun reportEvent(
        dramaId: Long,
        episodeIndex: Int,
        eventPosition: Int,
        eventName: String,
        source: String,
        triggerCount: Int,
        listener: Response.Listener<JSONObject>,
        errorListener: Response.ErrorListener
    ) {
        // Base path
        val url = NetworkUtils2.buildUrl(
            NetworkUtils2.getHost(DebugFlags.isDebug()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            getServicePath(),
            DebugFlags.isDebug()
        )

        // All six caller values are signed unchecked; the Kotlin types keep eventName and source
        // non-null, but an empty string is signed as it is.
        val json = JSONObject()
        json.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), dramaId)
        json.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), episodeIndex)
        json.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), eventPosition)
        json.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), eventName)
        json.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), source)
        json.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), triggerCount)

        val params = NetworkUtils2.getBaseParams(context)

        val timeStamp = System.currentTimeMillis()
        params.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), signParams(json.toString(), timeStamp))
        params.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), timeStamp)

        val encodedParams = NetworkUtils2.encodeParams(
            params,
            DebugFlags.isDebug()
        )

        sendRequest(url, encodedParams, listener, errorListener)
    }

    /**
     * Puts every field flat into the params without signing; dramaId is an Int here, while
     * reportProgress and reportEvent take a Long.
     */
    fun postEvent(
        eventType: Int,
        eventTime: Int,
        dramaId: Int,
        eventContent: String?,
        listener: Response.Listener<JSONObject>,
        errorListener: Response.ErrorListener
    ) {
        val url = NetworkUtils2.buildUrl(
            NetworkUtils2.getHost(DebugFlags.isDebug()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            DebugFlags.isDebug()
        )

        val params = NetworkUtils2.getBaseParams(context)
        params.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), eventType)
        params.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), eventTime)
        params.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), dramaId)
        // This timestamp is tied to no signature; it is read separately from the clock for each
        // call.
        params.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), System.currentTimeMillis())
        // TextUtils.isEmpty is true for both null and "", so eventContent is sent only when it has
        // at least one character, while the other fields are always sent.
        if (!TextUtils.isEmpty(eventContent)) {
            params.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), eventContent)
        }

        val encodedParams = NetworkUtils2.encodeParams(
            params,
            DebugFlags.isDebug()
        )

        sendRequest(url, encodedParams, listener, errorListener)
    }

    fun reportPlayState(
        isStart: Boolean,
        listener: Response.Listener<JSONObject>,
        errorListener: Response.ErrorListener
    ) {
        val url = NetworkUtils2.buildUrl(
            NetworkUtils2.getHost(DebugFlags.isDebug()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            getServicePath(),
            DebugFlags.isDebug()
        )

        val params = NetworkUtils2.getBaseParams(context)

        // Only a positive numeric value is sent
        var sessionId = 0.0
        // Any exception thrown while reading or converting the config value leaves sessionId at
        // 0.0. For example, a value that converts to 12.0 is sent, while 0, -3 or a failed
        // conversion adds nothing.
        try {
            val x = ConfigManager.getInstance().getValue()
            sessionId = x.toDouble()
        } catch (e: Exception) {
            // Ignore
        }
        if (sessionId > 0) params.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), sessionId)
        // isStart is sent as the number 1 or 0, not as a boolean.
        params.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), if (isStart) 1 else 0)

        val encodedParams = NetworkUtils2.encodeParams(
            params,
            DebugFlags.isDebug()
        )

        // Only the URL is logged, under a decoded tag; the params are not.
        LogUtils.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()), url)

        sendRequest(url, encodedParams, listener, errorListener)
    }

    // Picks the transport by what the url contains
    private fun sendRequest(
        url: String,
        params: JSONObject,
        listener: Response.Listener<JSONObject>,
        errorListener: Response.ErrorListener
    ) {
        // contains with ignoreCase false is a case-sensitive substring test; a URL holding the
        // decoded text anywhere goes to NetworkPoster.post, and every other URL goes to
        // NetworkSender.send.
        if (url.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)) {
            NetworkPoster.post(
                url,
                params,
                listener,
                errorListener
            )
        } else {
            NetworkSender.send(
                url,
                params,
                listener,
                errorListener
            )
        }
    }

    /**
     * Returns "" when the JSON text is empty, when the account token is empty, or when
     * CryptoUtils.encrypt throws; otherwise it returns encrypt's result keyed by the token and the
     * timestamp's decimal text, so 1234L becomes "1234". Callers cannot tell these three empty
     * cases apart.
     */
    private fun signParams(jsonStr: String, timeStamp: Long): String {
        if (TextUtils.isEmpty(jsonStr)) {
            return ""
        }
        // The account token is read again on every call, so a token that changes between requests
        // is used by the next signature.
        val userInfo = ComponentManager.getInstance().getAccountProvider().userInfo
        var signKey = ""
        if (!TextUtils.isEmpty(userInfo.token)) {
            signKey = try {
                CryptoUtils.encrypt(jsonStr, userInfo.token, timeStamp.toString())
            } catch (e: Exception) {
                ""
            }
        }

        return signKey
    }

    companion object {
        /**
         * lazy uses its default synchronized mode, so the single instance is created on first
         * access even when several threads reach it at once.
         */
        private val dramaNetModel: DramaNetModel by lazy { DramaNetModel() }

        val instance: DramaNetModel
            /**
             * Without JvmName, this getter would compile to getInstance() and clash with the
             * function below on the JVM.
             */
            @JvmName("instanceValue") get() = dramaNetModel

        /**
         * Both this function and instance return the same lazily created object.
         */
        fun getInstance(): DramaNetModel = dramaNetModel
    }
}
