/*
 * Stand-in for the Tongdun device-fingerprint SDK (cn.tongdun.android.shell.FMAgent), which no registry serves.
 * Only the members the app calls. The SDK's token ("black box") is made on the device from what it reads of the
 * device and handed to the app, which sends it to its own back end; this stand-in makes it from the build and
 * display properties, the Android id and the package (never the installed-package list or the sensors, which the
 * app turns off), as Base64 of that JSON. It calls the option's callback with the token on a worker thread.
 */
package cn.tongdun.android.shell;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.Base64;
import android.util.DisplayMetrics;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import cn.tongdun.android.shell.inter.FMCallback;

public final class FMAgent {

    private static volatile String blackBox;

    private FMAgent() {
    }

    public static void init(Context context, TDOption option) {
        final String token = onEvent(context);
        final FMCallback callback = option == null ? null : option.callback;
        if (callback != null) {
            new Thread(() -> callback.onEvent(token), "FMAgent").start();
        }
    }

    /** The device token; made once, then the same for the process. */
    public static String onEvent(Context context) {
        String token = blackBox;
        if (token == null) {
            synchronized (FMAgent.class) {
                if (blackBox == null) {
                    blackBox = makeBlackBox(context.getApplicationContext());
                }
                token = blackBox;
            }
        }
        return token;
    }

    private static String makeBlackBox(Context context) {
        JSONObject info = new JSONObject();
        try {
            info.put("brand", Build.BRAND);
            info.put("manufacturer", Build.MANUFACTURER);
            info.put("model", Build.MODEL);
            info.put("device", Build.DEVICE);
            info.put("release", Build.VERSION.RELEASE);
            info.put("sdk", Build.VERSION.SDK_INT);
            info.put("androidId", Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
            info.put("package", context.getPackageName());
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            info.put("screen", dm.widthPixels + "x" + dm.heightPixels + "@" + dm.densityDpi);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return Base64.encodeToString(info.toString().getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static final class Builder {
        private boolean production;
        private boolean collectInstallPackageList = true;
        private boolean collectSensor = true;
        private FMCallback callback;

        public Builder production(boolean production) {
            this.production = production;
            return this;
        }

        public Builder disableInstallPackageList() {
            collectInstallPackageList = false;
            return this;
        }

        public Builder disableSensor() {
            collectSensor = false;
            return this;
        }

        public Builder callback(FMCallback callback) {
            this.callback = callback;
            return this;
        }

        public TDOption build() {
            return new TDOption(production, collectInstallPackageList, collectSensor, callback);
        }
    }
}
