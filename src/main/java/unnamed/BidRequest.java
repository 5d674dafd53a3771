/*
 * Bid request data model serialised with fastjson. Each field's JSONField name fixes its JSON key,
 * so renaming a Java field leaves the wire format unchanged. The request carries a list of Imp
 * entries plus nested Device and App objects, and Device nests Geo. Fields are public and hold no
 * logic, so callers fill them directly. Unset objects and strings stay null and are left out by
 * fastjson's default settings, while int fields are always written, as 0 when unset. Device.os is
 * the one field that starts with a decoded default.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.annotation.JSONField;

import com.syvetor.vipgift.StringDecoder;

import java.util.List;

/**
 * BidRequest
 * 请求数据
 */
public class BidRequest {

    /**
     * 请求唯一标识
     */
    @JSONField(name = "id")
    public String id;

    @JSONField(name = "test")
    public int test;

    @JSONField(name = "sdktoken")
    public String sdkToken;

    /**
     * imp 对象的 array
     */
    @JSONField(name = "imp")
    public List<Imp> imps;

    /**
     * 手机设备对象
     */
    @JSONField(name = "device")
    public Device device;

    /**
     * 手机app对象
     */
    @JSONField(name = "app")
    public App app;

    /**
     * The Java name auctionType maps to the short key at; only the name attribute changes the
     * JSON.
     */
    @JSONField(name = "at")
    public int auctionType;

    /**
     * One entry of the imps list; its id is separate from the request-level id.
     */
    public static class Imp {

        @JSONField(name = "id")
        public String id;
        @JSONField(name = "placementid")
        public String placementId;
        @JSONField(name = "displaymanager")
        public String displayManager;
        @JSONField(name = "displaymanagerver")
        public String displayManagerVer;

        /**
         * Kept as a String, so the value goes out exactly as set, with no validation.
         */
        @JSONField(name = "bidfloorcur")
        public String bidFloorCur;
    }

    /**
     * device
     */
    public static class Device {

        /**
         * imei md5值
         */
        @JSONField(name = "imeimd5")
        public String imeiMd5;

        /**
         * 	dpid 的md5值
         */
        @JSONField(name = "dpidmd5")
        public String dpidMd5;

        /**
         * Serialised independently of the raw oaid field below; either, both or neither may be
         * sent.
         */
        @JSONField(name = "oaidmd5")
        public String oaidMd5;

        @JSONField(name = "dpid")
        public String dpid;

        @JSONField(name = "oaid")
        public String oaid;

        @JSONField(name = "imei")
        public String imei;

        /**
         * Advertiser ID
         */
        @JSONField(name = "ifa")
        public String ifa;

        /**
         * 	请求的 IPV4地址
         */
        @JSONField(name = "ip")
        public String ip;

        @JSONField(name = "ipv6")
        public String ipv6;

        /**
         * 用户代理字符串
         */
        @JSONField(name = "ua")
        public String ua;

        /**
         * Primitive int, so it is written as 0 when never set.
         */
        @JSONField(name = "devicetype")
        public int deviceType;

        /**
         * 地理位置
         */
        @JSONField(name = "geo")
        public Geo geo;

        /**
         * manufacturer name
         */
        @JSONField(name = "make")
        @Nullable
        public String make;

        /**
         * Device model
         */
        @JSONField(name = "model")
        @Nullable
        public String model;

        /**
         * Device operating system
         */
        @JSONField(name = "os")
        @Nullable
        public String os = StringDecoder.decode(new byte[]{},
                new byte[]{});

        /**
         * Device operating system version
         */
        @JSONField(name = "osv")
        @Nullable
        public String osv;

        @JSONField(name = "timezone")
        public String timezone;

        /**
         * screen width
         */
        @JSONField(name = "scrennwidth")
        public int screenWidth;

        /**
         * screen height
         */
        @JSONField(name = "screenheight")
        public int screenHeight;

        @JSONField(name = "brand")
        @Nullable
        public String brand;

        @JSONField(name = "connectiontype")
        public int connectionType;

        @JSONField(name = "language")
        @Nullable
        public String language;

        @JSONField(name = "mccmnc")
        @Nullable
        public String mccmnc;

        /**
         * Latitude, longitude and accuracy are Strings, so they serialise as JSON strings, not
         * numbers.
         */
        static public class Geo {

            @JSONField(name = "lat")
            public String lat;

            @JSONField(name = "lon")
            public String lon;

            @JSONField(name = "accuracy")
            public String accuracy;
        }

        /**
         * w and h are keys separate from the screen width and height fields; all four ints are
         * always written.
         */
        @JSONField(name = "w")
        public int width;

        @JSONField(name = "h")
        public int height;
    }

    /**
     * App
     */
    public static class App {

        /**
         * App id, distinct from both the request id and each Imp id.
         */
        @JSONField(name = "id")
        public String id;

        @JSONField(name = "bundle")
        public String bundle;

        @JSONField(name = "ver")
        public String ver;

        /**
         * Primitive int, written as 0 when never set.
         */
        @JSONField(name = "orientation")
        public int orientation;

        @JSONField(name = "name")
        @Nullable
        public String name;
    }

}
