/*
 * Static helpers for the statistics pipeline. createStat builds an unsent Stat record.
 * buildUploadPayload turns a list of such records into one JSON object holding an array of events.
 * parseStringList pulls one string field out of each element of a JSON array. newHandler and
 * createHandler start a background HandlerThread and return a Handler on it. Each method times
 * itself and prints the elapsed time only past a fixed threshold.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.base.utils.IdGenerator;
import com.telmeno.core.base.utils.TimeUtils;
import com.telmeno.core.statistics.cache.repository.Stat;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class StatUtils {

    @Nullable
    public static List<String> parseStringList(JSONObject jsonObject) {
        long startTime = System.currentTimeMillis();
        if (jsonObject == null) {
            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1697798495916L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        } else {
            JSONArray jsonArray = jsonObject.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (jsonArray != null) {
                if (jsonArray.length() == 0) {
                    long executionTime = System.currentTimeMillis() - startTime;
                    if (executionTime > 1697798495916L) {
                        System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return null;
                } else {
                    List<String> stringList = new ArrayList<>(jsonArray.length());

                    for(int i = 0; i < jsonArray.length(); ++i) {
                        JSONObject obj = jsonArray.optJSONObject(i);
                        String str = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        stringList.add(str);
                    }

                    long executionTime = System.currentTimeMillis() - startTime;
                    if (executionTime > 1697798495916L) {
                        System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return stringList;
                }
            } else {
                long executionTime = System.currentTimeMillis() - startTime;
                if (executionTime > 1697798495916L) {
                    System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
        }
    }

    @NonNull
    public static Handler newHandler(@NonNull String threadName, @Nullable Handler.Callback callback) {
        long startTime = System.currentTimeMillis();
        HandlerThread thread = new HandlerThread(threadName);
        // start() must come before getLooper(), which waits until the new thread has prepared its
        // looper.
        thread.start();
        Handler handler = new Handler(thread.getLooper(), callback);
        long executionTime = System.currentTimeMillis() - startTime;
        if (1697798495916L < executionTime) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return handler;
    }

    @Nullable
    public static JSONObject buildUploadPayload(List<Stat> statList, long timestamp) {
        long startTime = System.currentTimeMillis();
        JSONObject result = new JSONObject();
        JSONArray eventArray = new JSONArray();

        try {
            // One current time and one generated id are taken per call, so every event in the
            // batch shares them.
            long currentTime = TimeUtils.currentTime();
            String sessionId = IdGenerator.generateUniqueId();

            for (Stat stat : statList) {
                JSONObject eventObject = new JSONObject();
                eventObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), stat.eventName);
                eventObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), stat.sessionId);
                // Empty or null content starts from an empty object. Non-empty content must be
                // valid JSON, or the exception aborts the whole batch.
                JSONObject contentObject = TextUtils.isEmpty(stat.content) ? new JSONObject() : new JSONObject(stat.content);
                contentObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sessionId);
                contentObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), timestamp);
                contentObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), stat.sessionId);
                eventObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), contentObject);
                // Age is now minus the stat's cache time. For example, a stat cached at 1000 and
                // sent at 4500 gets 3500, in whatever unit TimeUtils uses.
                long serverTime = currentTime - stat.statCacheTime;
                eventObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), serverTime);
                eventArray.put(eventObject);
            }

            result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventArray);
        } catch (JSONException e) {
            logError(StringDecoder.decode(new byte[]{}, new byte[]{}) + e);
        }

        // The key is present only if the loop finished and the array was stored, so a partly built
        // batch is never returned.
        if (result.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1697798495916L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        } else {
            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1697798495916L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
    }

    public static void logError(String message) {
        long startTime = System.currentTimeMillis();
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1697798495916L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @NonNull
    public static Stat createStat(String eventName, JSONObject content) {
        long startTime = System.currentTimeMillis();
        Stat stat = new Stat();
        stat.sessionId = IdGenerator.generateUniqueId();
        stat.eventName = eventName;
        stat.content = content == null ? "" : content.toString();
        stat.statCacheTime = TimeUtils.currentTime();
        stat.uploadEnable = false;
        stat.uploadSuccess = false;
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1697798495916L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return stat;
    }

    @NonNull
    public static Handler createHandler(@NonNull String threadName) {
        long startTime = System.currentTimeMillis();
        Handler handler = newHandler(threadName, null);
        long executionTime = System.currentTimeMillis() - startTime;
        if (1697798495916L < executionTime) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return handler;
    }

}
