/*
 * Builds one bid request describing the calling app, a single ad placement and the device, turns
 * it into JSON and posts it to a server endpoint. The result goes back to the caller's
 * NetCallback, either as a parsed BidResponse or as an error message. A lazily created singleton
 * keeps the application context in the base request class, where the request builder reads it as
 * mContext. reportDeviceInfo fills the nested BidRequest objects field by field and maps the SIM
 * operator and network type to codes. It then hands the JSON to a POST request built with success
 * and failure handlers.
 */
package unnamed;

import android.os.Build;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.core.AdCoreManager;
import com.telmeno.core.base.net.ApiUrls;
import com.telmeno.core.base.net.BaseNetRequest;
import com.telmeno.core.base.net.JsonApiRequest;
import com.telmeno.core.base.net.NetCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceReportClient extends BaseNetRequest {

    /**
     * Private so that only InstanceHolder creates the object, using whatever application
     * AdCoreManager returns at that first access.
     */
    private DeviceReportClient() {
        super(AdCoreManager.getApplication());
    }

    /**
     * The JVM initializes InstanceHolder on first use, so the instance is created once, lazily,
     * even when several threads call this at the same time.
     */
    public static DeviceReportClient getInstance() {
        final long startTime = System.currentTimeMillis();
        DeviceReportClient instance = InstanceHolder.INSTANCE;
        final long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1697798495326L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }


    @Override
    protected String getFunName() {
        final long startTime = System.currentTimeMillis();
        final long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1697798495326L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * 设备信息上报，结果以 BidResponse 回调
     */
    public final void reportDeviceInfo(String appId, String placeId, String skdToken, NetCallback<BidResponse> callback) {
        final long startTime = System.currentTimeMillis();
        // The request always carries exactly one impression, built from the caller's placement id
        // plus constant StringDecoder values.
        BidRequest report = new BidRequest();
        List<BidRequest.Imp> imps = new ArrayList<>();
        BidRequest.Imp imp = new BidRequest.Imp();
        imp.placementId = placeId;
        imp.displayManager = StringDecoder.decode(new byte[]{}, new byte[]{});
        imp.displayManagerVer = StringDecoder.decode(new byte[]{}, new byte[]{});
        imp.bidFloorCur = StringDecoder.decode(new byte[]{}, new byte[]{});
        imps.add(imp);
        report.imps = imps;
        BidRequest.App app = new BidRequest.App();
        app.id = appId;
        app.ver = AppUtils.getAppVersionName();
        app.bundle = AppUtils.getAppPackageName();
        // Orientation and, below, device type are fixed at 1 whatever the device's real state is.
        app.orientation = 1;
        app.name = AppUtils.getAppName();
        report.app = app;
        BidRequest.Device device = new BidRequest.Device();
        device.ua = DeviceInfo2.getUserAgent();
        device.deviceType = 1;
        device.brand = Build.BRAND;
        device.make = Build.MANUFACTURER;
        device.model = Build.MODEL;
        device.os = StringDecoder.decode(new byte[]{}, new byte[]{});
        device.osv = Build.VERSION.RELEASE;
        // Height comes from the full screen but width from the app's screen area; screenHeight and
        // screenWidth further down both use the full screen size.
        device.height = ScreenUtils.getScreenHeight();
        device.width = ScreenUtils.getAppScreenWidth();
        device.language = StringDecoder.decode(new byte[]{}, new byte[]{});
        // mccmnc is set only when the operator name equals one of three StringDecoder values; for
        // any other operator the field keeps its default.
        String simOperatorByMnc = PhoneUtils.getSimOperatorByMnc();
        if (simOperatorByMnc.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            device.mccmnc = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (simOperatorByMnc.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            device.mccmnc = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (simOperatorByMnc.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            device.mccmnc = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        // Ethernet maps to 101 and Wi-Fi to 100, while 2G, 3G and 4G map to their generation
        // number; for example NETWORK_3G gives 3. Any other type gives 0.
        NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType();
        if (networkType == NetworkUtils.NetworkType.NETWORK_ETHERNET) {
            device.connectionType = 101;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_WIFI) {
            device.connectionType = 100;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_2G) {
            device.connectionType = 2;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_3G) {
            device.connectionType = 3;
        } else if (networkType == NetworkUtils.NetworkType.NETWORK_4G) {
            device.connectionType = 4;
        } else {
            device.connectionType = 0;
        }
        // Each identifier is sent twice, once raw and once hashed through HashUtils.md5.
        device.imei = DeviceInfo2.getImei(AdCoreManager.getApplication());
        device.imeiMd5 = HashUtils.md5(device.imei);
        device.oaid = AdCoreManager.getOaidHelper().getOaid();
        device.oaidMd5 = HashUtils.md5(device.oaid);
        device.dpid = DeviceInfo2.getDeviceId(AdCoreManager.getApplication());
        device.dpidMd5 = HashUtils.md5(device.dpid);
        device.screenHeight = ScreenUtils.getScreenHeight();
        device.screenWidth = ScreenUtils.getScreenWidth();

        report.device = device;

        // The token passes through unchanged from the skdToken parameter.
        report.sdkToken = skdToken;
        // The endpoint is the configured host joined with two fixed path pieces.
        String url = ApiUrls.buildUrl(ApiUrls.getHost(), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            // The report goes through a fastjson string and is reparsed into an org.json
            // JSONObject, the type the builder's json method takes. If that parse throws, the
            // empty catch ends the method without sending anything and without calling the
            // callback.
            JSONObject requestParams = new JSONObject(JSON.toJSONString(report));
            ((JsonApiRequest) JsonApiRequest.createBuilder(mContext)
                    .url(url)
                    .json(requestParams)
                    .method(Request.Method.POST).success(
                            jsonObject -> {
                                final long startTime1 = System.currentTimeMillis();
                                // The response object is turned back into a string and parsed with
                                // fastjson into a BidResponse before the caller sees it.
                                callback.onSuccess(JSON.parseObject(jsonObject.toString(), BidResponse.class));
                                final long endTime1 = System.currentTimeMillis();
                                if (endTime1 - startTime1 > 1697798495326L) {
                                    System.out.println(endTime1 - startTime1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                            }).fail(volleyError -> {
                        final long startTime1 = System.currentTimeMillis();
                        // The caller receives only the error's message string, not the error
                        // object itself.
                        callback.onFail(volleyError.getMessage());
                        final long endTime1 = System.currentTimeMillis();
                        if (endTime1 - startTime1 > 1697798495326L) {
                            System.out.println(endTime1 - startTime1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }).build()).request();
        } catch (JSONException e) {

        }
        final long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1697798495326L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Holder idiom: INSTANCE is built when this class is first loaded, which happens the first
     * time getInstance runs.
     */
    private static class InstanceHolder {
        private static final DeviceReportClient INSTANCE = new DeviceReportClient();
    }
}
