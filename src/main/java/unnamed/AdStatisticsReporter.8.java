package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.statistics.bean.StatisticsAdBean;
import com.telmeno.core.adcore.core.AdCoreManager;
import com.telmeno.core.sensorsdata.StatisticsDataAUtils;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AdStatisticsReporter {

    public static void reportAdStatistics(final StatisticsAdBean adBean){
        long start = System.currentTimeMillis();
        long end;
        if (adBean == null){
            end = System.currentTimeMillis();
            if (end - start > 1697798495646l) {
                System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            putAdFields(adBean, jsonObject);

            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getUnitRequestNum());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getUnitRequestType());

            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getStartRequestTime());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getFinishRequestTime());

            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getAdRewardTake());

            if (adBean.getIsShowWithView() != null){
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getIsShowWithView());
            }
            putEventData(jsonObject, adBean);
            getInstance().sendEventAndUpload(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        end = System.currentTimeMillis();
        if (end - start > 1697798495646l) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void reportAdRequest2(final StatisticsAdBean adBean){
        long start = System.currentTimeMillis();
        long end;
        if (adBean == null){
            end = System.currentTimeMillis();
            if (end - start > 1697798495646l) {
                System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            putAdFields(adBean, jsonObject);

            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getUnitRequestNum());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getUnitRequestType());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getStartRequestTime());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getFinishRequestTime());

            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adBean.getAdRewardTake());

            putEventData(jsonObject, adBean);
            getInstance().sendEventAndUpload(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        end = System.currentTimeMillis();
        if (end - start > 1697798495646l) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Collects device, app and screen properties into an unmodifiable map.
     */
    private Map<String, Object> collectDeviceInfo() {
        long start = System.currentTimeMillis();
        long end;
        Map<String, Object> properties = new HashMap<>();
        properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        String OSVersion = Build.VERSION.RELEASE;
        if (null == OSVersion) {
            OSVersion = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), OSVersion);
        properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), OSVersion);
        properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StatisticsDataAUtils.getDeviceProperty());
        properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StatisticsDataAUtils.getDeviceProperty());
        String brand = android.os.Build.BRAND;
        properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), brand);
        String model = android.os.Build.MODEL;
        if (TextUtils.isEmpty(model)) {
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), model.trim());
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), model.trim());
        }
        try {
            PackageManager packageManager = AdCoreManager.getContext().getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(AdCoreManager.getContext().getPackageName(), 0);

            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), packageInfo.versionName);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), packageInfo.versionCode);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), packageInfo.versionName);
        } catch (Exception e) {
        }

        DisplayMetrics displayMetrics = AdCoreManager.getContext().getResources().getDisplayMetrics();
        int dW = displayMetrics.widthPixels;
        int dH = displayMetrics.heightPixels;
        try {
            WindowManager vmManager = (WindowManager) AdCoreManager.getContext().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Display display = vmManager.getDefaultDisplay();
            int orientation = display.getRotation();
            if (Build.VERSION.SDK_INT >= 17) {
                Point realSize = new Point();
                display.getRealSize(realSize);
                dW = realSize.x;
                dH = realSize.y;
            }
            properties.put(StringDecoder.decode(new byte[]{9,66,82,70,85,80,90,110,64,89,85,89,89}, new byte[]{}), StatisticsDataAUtils.getScreenWidth(orientation, dW, dH));
            properties.put(StringDecoder.decode(new byte[]{9,66,82,70,85,80,90,110,95,85,88,74,89,69}, new byte[]{}), StatisticsDataAUtils.getScreenHeight(orientation, dW, dH));

            properties.put(StringDecoder.decode(new byte[]{85,92,110,71,83,71,81,84,89,111,70,68,85,69,92}, new byte[]{}), StatisticsDataAUtils.getScreenWidth(orientation, dW, dH));
            properties.put(StringDecoder.decode(new byte[]{85,92,110,71,83,71,81,84,89,111,89,72,88,86,92,68}, new byte[]{}), StatisticsDataAUtils.getScreenHeight(orientation, dW, dH));
        } catch (Exception e) {
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), dW);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), dH);

            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), dW);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), dH);
        }

        String androidId = DeviceInfo2.getAndroidId(AdCoreManager.getContext());
        if (!TextUtils.isEmpty(androidId)) {
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), androidId);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), androidId);
        }
        properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdCoreManager.getConfigValue());
        properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 23611);
        properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Map<String, Object> finalProperties = Collections.unmodifiableMap(properties);
        end = System.currentTimeMillis();
        if (end - start > 1697798495646l) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return finalProperties;
    }

}
