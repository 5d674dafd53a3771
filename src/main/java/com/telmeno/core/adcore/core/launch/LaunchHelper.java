/*
 * Launches content that is described by JSON. It also writes fallback values into Intents and
 * builds a JSON document from a fallback string and a parameter object. Dispatch first reads
 * optional fields that update the launch source, set a pending stats tag and may start the
 * configured unlock activity. It then tries two launch methods found by reflection when the class
 * loads, and finally falls back to LaunchChain. The two reflected Method fields are static state
 * shared by every call, and each stays null if its lookup fails.
 */
package com.telmeno.core.adcore.core.launch;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.telmeno.core.adcore.core.AdCoreManager;
import com.telmeno.core.statistics.StatsReporter;

import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

public class LaunchHelper {


    /**
     * Static methods taking (Context, String), looked up once in the static block; launchFromJson
     * skips a field that is still null.
     */
    private static Method primaryLaunchMethod;
    private static Method fallbackLaunchMethod;
    static {
        // Each lookup has its own try block, so a failure to find the first class or method does
        // not prevent the second lookup.
        try {
            Class<?> clazz = Class.forName(
                    com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
            primaryLaunchMethod = clazz.getMethod(
                    com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}),
                    Context.class, String.class);
        }catch (Exception e){

        }
        try{
            Class<?> clazz = Class.forName(
                    com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
            fallbackLaunchMethod = clazz.getMethod(
                    com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}),
                    Context.class, String.class);
        }catch (Exception e){

        }
    }

    /**
     * Does nothing when the intent is null or fallback is null or empty. The package name is added
     * only when it is non-empty, so the fallback extra can be present without it.
     */
    public static void putLaunchExtras(Intent intent, String fallback,
                                       String packageName){
        long time = System.currentTimeMillis();
        if(intent == null || TextUtils.isEmpty(fallback)){
            long elapsed = System.currentTimeMillis() - time;
            if (elapsed > 1697798495716L) System.out.println(elapsed + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        intent.putExtra(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}), fallback);
        if(!TextUtils.isEmpty(packageName)) {
            intent.putExtra(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}), packageName);
        }
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1697798495716L) System.out.println(elapsed + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns a JSON string with the fallback under one key and extraJson, parsed as an object,
     * under another.
     */
    public static String buildLaunchJson(String fallback,
                                         String extraJson){
        long time = System.currentTimeMillis();
        JSONObject launchObject = new JSONObject();
        JSONObject paramObject;
        // If extraJson is not a valid JSON object, the parse throws after the fallback has been
        // put, so the result holds only the fallback field. A null fallback makes put remove the
        // key rather than store it.
        try {
            launchObject.put(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}), fallback);
            paramObject = new JSONObject(extraJson);
            launchObject.put(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}), paramObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String var = launchObject.toString();
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1697798495716L) System.out.println(elapsed + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        return var;
    }

    /**
     * The parse and side-effect block swallows every exception, so malformed JSON only skips the
     * source, tag and unlock steps; the launch attempts below still receive the raw string.
     */
    public static void launchFromJson(Context context, String fallbackJson){
        long time = System.currentTimeMillis();
        try {
            JSONObject data = null;
            JSONObject json = new JSONObject(fallbackJson);
            data = json.optJSONObject(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (data != null) {
                String from = data.optString( com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (!TextUtils.isEmpty(from)) {
                    AdCoreManager.updateLaunchSource(from);
                }
                // optString returns an empty string for a missing key, so the pending tag is set
                // whenever the nested object exists, possibly to an empty value.
                StatsReporter.setPendingTag(data.optString(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{})));
                boolean shouldUnlock = data.optBoolean(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                // The unlock activity starts only when the flag is true and a config with an
                // unlock activity class is present. FLAG_ACTIVITY_NEW_TASK allows the context to
                // be something other than an Activity.
                if (shouldUnlock && AdCoreManager.getConfig() != null
                        && AdCoreManager.getConfig().getUnlockActivity() != null) {
                    Intent intent = new Intent(context, AdCoreManager.getConfig().getUnlockActivity());
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            }
        } catch (Exception e){
        }

        // Try the reflected launchers first, then fall back to the built-in handler chain.
        boolean launchResult;
        // A null method, a thrown exception or a false return all count as not launched. A null
        // return from invoke fails the unboxing cast, and that exception also lands in the catch.
        try{
            if(primaryLaunchMethod != null){
                launchResult = (boolean) primaryLaunchMethod.invoke(null, context, fallbackJson);
            }else {
                launchResult = false;
            }
        }catch (Exception e){
            launchResult = false;
        }
        if(!launchResult){
            try{
                if(fallbackLaunchMethod != null){
                    launchResult = (boolean) fallbackLaunchMethod.invoke(null, context, fallbackJson);
                }
            }catch (Exception e){

            }
        }
        // The chain runs only when neither reflected method returned true, and its result is
        // ignored.
        if(!launchResult){
            LaunchChain.launch(context, fallbackJson);
        }
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1697798495716L) System.out.println(elapsed + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns early if either argument is null; otherwise copies one string from the JSON object
     * into one intent extra, using an empty string when the key is missing.
     */
    public static void putExtraFromJson(Intent intent, JSONObject jsonObject){
        long time = System.currentTimeMillis();
        if(intent == null || jsonObject == null){
            long elapsed = System.currentTimeMillis() - time;
            if (elapsed > 1697798495716L) System.out.println(elapsed + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        intent.putExtra(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}),
                jsonObject.optString(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{})));

        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1697798495716L) System.out.println(elapsed + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
