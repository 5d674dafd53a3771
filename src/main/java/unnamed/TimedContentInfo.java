package unnamed;

import android.view.View;

import com.telmeno.core.contentsdk.base.info.ContentInfo;
import com.telmeno.core.contentsdk.base.info.InfoType;

import java.util.List;

/**
 * A content item as a row of the news list: what the row view shows, read from the item.
 */
public final class TimedContentInfo implements InfoItem {

    private final ContentInfo info;

    public TimedContentInfo(ContentInfo info) {
        this.info = info;
    }

    public InfoType getInfoType() {
        return info.getInfoType();
    }

    public String getTitle() {
        return info.getTitle();
    }

    public String getLabel() {
        return info.getLabel();
    }

    public int getVideoDuration() {
        return info.getVideoDuration();
    }

    /** The item's big images. */
    public List<String> getImageList() {
        return info.getImageUrls();
    }

    /** The item's small images. */
    public List<String> getTags() {
        return info.getSmallImageUrls();
    }

    /** The cover: the thumbnail, else the main image. */
    public String getCoverUrl() {
        String thumb = info.getThumbUrl();
        return thumb == null || thumb.isEmpty() ? info.getImageUrl() : thumb;
    }

    /** For an ad: the advertiser's name. */
    public String getDescription() {
        return info.getBrandName();
    }

    /** For an ad: whether it offers an app to download (the row shows the app's details). */
    public boolean isVideoContent() {
        return info.needDownloadApp();
    }

    public String getAppVersion() {
        return info.getAppVersion();
    }

    public String getAppPublisher() {
        return info.getAppPublisher();
    }

    public String getAppPrivacyUrl() {
        return info.getAppPrivacyUrl();
    }

    public String getAppPermissionUrl() {
        return info.getAppPermissionUrl();
    }

    public String getAuthor() {
        return info.getAuthor();
    }

    public String getUpdateTime() {
        return info.getUpdateTime();
    }

    /** How often the item was played. */
    public int getPlayCount() {
        return info.getPlayCount();
    }

    public void onClick(View view) {
        info.onClick(view);
    }
}
