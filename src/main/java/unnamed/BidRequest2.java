/*
 * Holds the fields of a bid request as public mutable fields that fastjson maps to and from the
 * JSON keys named in each @JSONField annotation, so the Java names can change freely while the
 * annotation names fix the wire format. The top-level object carries an id, a list of impressions,
 * app and device descriptions, an ext block and an optional currency list, and nested static
 * classes model each of those sub-objects. Fields marked @Nullable may stay unset, while primitive
 * int fields read as 0 until assigned.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.annotation.JSONField;

import com.syvetor.vipgift.StringDecoder;

import java.util.List;

public class BidRequest2 {

    @JSONField(name = "id")
    public String requestId;

    @JSONField(name = "imp")
    public List<Imp> impressions;

    @JSONField(name = "app")
    public App app;

    @JSONField(name = "device")
    public Device device;

    @JSONField(name = "ext")
    public ExtInfo extInfo;

    @JSONField(name = "cur")
    @Nullable
    public List<String> currencies;

    public static class ExtInfo {
        /**
         * Boxed Boolean rather than boolean, so an unset flag stays null instead of reading as
         * false.
         */
        @JSONField(name = "wx_installed")
        @Nullable
        public Boolean wxInstalled;

        @JSONField(name = "support_splash_zoomout")
        @Nullable
        public Boolean supportSplashZoomout;

        @JSONField(name = "support_h265")
        @Nullable
        public Boolean supportH265;

        @JSONField(name = "opensdk_ver")
        @Nullable
        public String sdkVersion;

        @JSONField(name = "buyer_id")
        public String buyerId;
    }

    public static class Device {
        @JSONField(name = "geo")
        @Nullable
        public Geo geo;

        @JSONField(name = "devicetype")
        @Nullable
        public String deviceType;

        /**
         * Initialized from StringDecoder when a Device is constructed, so os already has a value
         * unless a caller overwrites it or the parsed JSON supplies its own.
         */
        @JSONField(name = "os")
        @Nullable
        public String os = StringDecoder.decode(new byte[]{}, new byte[]{});

        @JSONField(name = "osv")
        @Nullable
        public String osVersion;

        /**
         * Primitive ints, so a Device whose size or connection type was never set carries 0 for w,
         * h and connectiontype.
         */
        @JSONField(name = "w")
        public int width;

        @JSONField(name = "h")
        public int height;

        @JSONField(name = "connectiontype")
        public int connectionType;

        @JSONField(name = "make")
        @Nullable
        public String make;

        @JSONField(name = "model")
        @Nullable
        public String model;

        @JSONField(name = "language")
        @Nullable
        public String language;

        @JSONField(name = "didmd5")
        public String didMd5;

        @JSONField(name = "ifa")
        public String ifa;

        @JSONField(name = "ip")
        public String ip;

        @JSONField(name = "ipv6")
        public String ipv6;

        @JSONField(name = "ua")
        public String userAgent;

        @JSONField(name = "ext")
        public DeviceExt deviceExt;

        public static class Geo {
            @JSONField(name = "lat")
            public String lat;

            /**
             * The Java field is named lon because long is a reserved word; the annotation keeps
             * the JSON key as long.
             */
            @JSONField(name = "long")
            public String lon;

            @JSONField(name = "country")
            public String country;
        }

        /**
         * Nested under the device's ext key, separate from the request-level ExtInfo.
         */
        public static class DeviceExt {
            @JSONField(name = "time_zone")
            @Nullable
            public String timeZone;

            @JSONField(name = "android_id")
            public String androidId;

            @JSONField(name = "oaid")
            public String oaid;
        }
    }

    public static class App {
        @JSONField(name = "id")
        public String appId;

        @JSONField(name = "name")
        @Nullable
        public String appName;

        @JSONField(name = "bundle")
        public String bundle;
    }

    public static class Imp {
        @JSONField(name = "id")
        public String impId;

        @JSONField(name = "tagid")
        public String tagId;

        @JSONField(name = "video")
        @Nullable
        public Video video;

        @JSONField(name = "bidfloorcur")
        public String bidFloorCurrency;

        public static class Video {
            @JSONField(name = "h")
            public int height;

            @JSONField(name = "w")
            public int width;

            /**
             * Integer rather than int, so an absent duration bound stays null and is
             * distinguishable from a bound of 0.
             */
            @JSONField(name = "minduration")
            @Nullable
            public Integer minDuration;

            @JSONField(name = "maxduration")
            @Nullable
            public Integer maxDuration;
        }
    }
}
