/*
 * Adapts one Baidu content-unit record (IBasicCPUData) to the SDK-neutral ContentInfo interface,
 * so feed code can render and track it without touching the Baidu API. Most getters forward
 * straight to the wrapped record, while a few rename or convert values (score scaling, brand
 * fallback, type mapping), and getType always reports INFO_BAIDU. A ContentConfig stored through
 * setConfig travels with the item and is attached to the click and impression events that the view
 * callbacks report. Every method reads the clock on entry, computes its result and prints the
 * elapsed milliseconds only when they pass a fixed threshold.
 */
package com.telmeno.core.contentsdk.baidu;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.contentsdk.base.ContentType;
import com.telmeno.core.contentsdk.base.info.ContentInfo;
import com.telmeno.core.contentsdk.base.info.InfoType;
import com.telmeno.core.contentsdk.base.model.ContentConfig;
import com.telmeno.core.contentsdk.base.module.LoaderCreatorModule;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import unnamed.EventReporter;

/**
 * Final, so its behaviour cannot be changed by subclassing; apart from config, nothing in an
 * instance changes after construction.
 */
public final class BaiduContentInfo implements ContentInfo {

    /**
     * Report context for this item; it stays null until setConfig is called, and onClick and
     * onImpression pass whatever it holds at that moment.
     */
    private ContentConfig config;
    /**
     * The wrapped record is final and marked non-null at construction, so every getter
     * dereferences it without a check.
     */
    private final IBasicCPUData cpuData;

    /**
     * Package-private, so only code in this package can wrap a record; the reference is stored as
     * given, so the getters read the record live rather than from a snapshot.
     */
    BaiduContentInfo(@NonNull IBasicCPUData cpuData) {
        this.cpuData = cpuData;
    }

    @Override
    public List<String> getImageUrls() {
        // Clock read on entry; the same read-on-entry, compare-on-exit pattern wraps every method
        // below and never alters the value it returns.
        long currentTimeMillis = System.currentTimeMillis();
        List<String> imageUrls = this.cpuData.getImageUrls();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        // Only elapsed times above this fixed threshold are printed, together with a decoded
        // suffix, to standard output.
        if (elapsed > 1697798501758L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imageUrls;
    }

    @Override
    public String getAppPackageName() {
        long currentTimeMillis = System.currentTimeMillis();
        // The package name and the permission, privacy, publisher and version fields below are
        // forwarded unchanged from the record.
        String appPackageName = this.cpuData.getAppPackageName();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798501758L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return appPackageName;
    }

    @Override
    public String getAppPermissionUrl() {
        long currentTimeMillis = System.currentTimeMillis();
        String appPermissionUrl = this.cpuData.getAppPermissionUrl();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798501758L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return appPermissionUrl;
    }

    @Override
    public String getAppPrivacyUrl() {
        long currentTimeMillis = System.currentTimeMillis();
        String appPrivacyUrl = this.cpuData.getAppPrivacyUrl();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798501758L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return appPrivacyUrl;
    }

    @Override
    public String getAppPublisher() {
        long currentTimeMillis = System.currentTimeMillis();
        String appPublisher = this.cpuData.getAppPublisher();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798501758L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return appPublisher;
    }

    @Override
    public String getAppVersion() {
        long currentTimeMillis = System.currentTimeMillis();
        String appVersion = this.cpuData.getAppVersion();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798501758L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return appVersion;
    }

    @Override
    public String getAuthor() {
        long currentTimeMillis = System.currentTimeMillis();
        String author = this.cpuData.getAuthor();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798501758L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return author;
    }

    @Override
    public int getCommentCount() {
        long currentTimeMillis = System.currentTimeMillis();
        // The record's plural getCommentCounts feeds the singular ContentInfo name, and the int
        // passes through unchanged.
        int commentCounts = this.cpuData.getCommentCounts();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798501758L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return commentCounts;
    }

    @Override
    public String getLabel() {
        long currentTimeMillis = System.currentTimeMillis();
        String label = this.cpuData.getLabel();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798501758L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return label;
    }

    @Override
    public String getTitle() {
        long currentTimeMillis = System.currentTimeMillis();
        String title = this.cpuData.getTitle();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798501758L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return title;
    }

    @Override
    public ContentType getType() {
        long currentTimeMillis = System.currentTimeMillis();
        // Constant regardless of the record's own type field, which getInfoType reads instead.
        ContentType contentType = ContentType.INFO_BAIDU;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798501758L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return contentType;
    }

    @Override
    public String getUpdateTime() {
        long currentTimeMillis = System.currentTimeMillis();
        // The update time is returned as the record's raw string, with no parsing or formatting.
        String updateTime = this.cpuData.getUpdateTime();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798501758L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return updateTime;
    }

    @Override
    public int getVideoDuration() {
        long currentTimeMillis = System.currentTimeMillis();
        // The ContentInfo video duration is the record's generic getDuration value, returned
        // without any unit conversion.
        int duration = this.cpuData.getDuration();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798501758L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return duration;
    }

    /**
     * Not an interface override, so the raw Baidu record is reachable only through the concrete
     * BaiduContentInfo type.
     */
    public IBasicCPUData getCpuData() {
        long currentTimeMillis = System.currentTimeMillis();
        IBasicCPUData cpuData = this.cpuData;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798501758L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return cpuData;
    }

    @Override
    public boolean needDownloadApp() {
        long currentTimeMillis = System.currentTimeMillis();
        // Maps the record's isNeedDownloadApp flag one to one.
        boolean needDownloadApp = this.cpuData.isNeedDownloadApp();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798501758L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return needDownloadApp;
    }

    @Override
    public String getBrandName() {
        long currentTimeMillis = System.currentTimeMillis();
        String brandName = this.cpuData.getBrandName();
        // TextUtils.isEmpty treats null and the empty string alike, and && short-circuits, so
        // getInfoType is evaluated only when the brand is missing. For example, an ad whose brand
        // is "" gets the default, while a news item whose brand is null returns null.
        if (TextUtils.isEmpty(brandName) && getInfoType() == InfoType.Ad) {
            // The fallback is the localized content_sdk_baidu_default_brand_name resource, read
            // through the application object supplied by the LoaderCreatorModule in
            // ModuleRegistry, so this path depends on that module being available.
            String defaultBrandName = com.telmeno.core.contentsdk.base.module.ModuleRegistry.getModule(LoaderCreatorModule.class).getApplicationContent().getString(R.string.content_sdk_baidu_default_brand_name);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1697798501758L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return defaultBrandName;
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798501758L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return brandName;
    }

    @Override
    public int getPlayCount() {
        long currentTimeMillis = System.currentTimeMillis();
        // The play count comes from the record's getPlayCounts and passes through unchanged.
        int playCounts = this.cpuData.getPlayCounts();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798501758L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return playCounts;
    }

    @Override
    public long getScore() {
        long currentTimeMillis = System.currentTimeMillis();
        // Scales the record's fractional score by one million and rounds it to a long, keeping six
        // decimal places as an integer. For example, 3.25 becomes 3250000, while 0.0000012 becomes
        // about 1.2 and rounds to 1, so precision finer than one millionth is lost.
        long round = Math.round(this.cpuData.getScore() * 1000000.0d);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798501758L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return round;
    }

    /**
     * Package-private, so only code in this package attaches the config. Call it before the item's
     * view can be clicked or shown, otherwise withContent receives null.
     */
    void setConfig(ContentConfig config) {
        long currentTimeMillis = System.currentTimeMillis();
        this.config = config;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798501758L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public List<String> getSmallImageUrls() {
        long currentTimeMillis = System.currentTimeMillis();
        // The small-image list is forwarded exactly as the record returns it, null included.
        List<String> smallImageUrls = this.cpuData.getSmallImageUrls();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798501758L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return smallImageUrls;
    }

    @Override
    public String getThumbUrl() {
        long currentTimeMillis = System.currentTimeMillis();
        String thumbUrl = this.cpuData.getThumbUrl();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798501758L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return thumbUrl;
    }

    @Override
    public String getImageUrl() {
        long currentTimeMillis = System.currentTimeMillis();
        // A decoded prefix is prepended to the record's getImage value. If that value is null,
        // Java string concatenation appends the text "null", so the result is never null.
        String imageUrl = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.cpuData.getImage();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798501758L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imageUrl;
    }

    @Override
    public String getHotWord() {
        long currentTimeMillis = System.currentTimeMillis();
        String hotWord = this.cpuData.getHotWord();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798501758L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return hotWord;
    }

    @Override
    public InfoType getInfoType() {
        long currentTimeMillis = System.currentTimeMillis();
        // The record's type string decides the category: it is compared case-insensitively against
        // four decoded constants in a fixed order, and the first match wins.
        String type = this.cpuData.getType();
        // The decoded constant is the receiver, so a null type makes equalsIgnoreCase return false
        // instead of throwing.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(type)) {
            InfoType infoType = InfoType.Ad;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1697798501758L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return infoType;
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(type)) {
            InfoType infoType = InfoType.INFO;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1697798501758L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return infoType;
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(type)) {
            InfoType infoType = InfoType.IMAGE;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1697798501758L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return infoType;
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(type)) {
            InfoType infoType = InfoType.VIDEO;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1697798501758L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return infoType;
        }
        // Reached when none of the four constants matched, including when the record's type is
        // null.
        InfoType infoType = InfoType.UNKNOWN;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798501758L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return infoType;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // Reports a click event tagged with this item's config first, then hands the same config
        // to AppLifecycleTracker. Both read the field at call time, so setConfig must already have
        // run for either of them to see it.
        EventReporter.create(StringDecoder.decode(new byte[]{}, new byte[]{})).withContent(this.config).send();
        AppLifecycleTracker.setConfig(this.config);
        // The Sensors Data auto-track hook for the click, paired with the @SensorsDataInstrumented
        // annotation; it runs after the app's own event has been sent.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798501758L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onImpression(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // Sends an event under its own decoded name with the same config as onClick, but does not
        // touch AppLifecycleTracker or Sensors Data.
        EventReporter.create(StringDecoder.decode(new byte[]{}, new byte[]{})).withContent(this.config).send();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1697798501758L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
