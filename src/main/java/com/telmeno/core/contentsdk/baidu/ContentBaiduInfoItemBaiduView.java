/*
 * Renders one feed item (an article, image set, video or ad) inside this RelativeLayout, built
 * from an inflated child layout. The constructors find every child view once; bindData then copies
 * a TimedContentInfo into fields, formats the time, duration and play-count text, wires the
 * ad-only click targets and calls updateViewState to push the fields into the views. applyStyle
 * recolors and resizes the text independently of binding and can be called before or after it. All
 * user-facing text fragments, date and format patterns come from StringDecoder.
 */
package com.telmeno.core.contentsdk.baidu;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.contentsdk.R;
import com.telmeno.core.contentsdk.base.AppLog;
import com.telmeno.core.contentsdk.base.info.InfoType;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import unnamed.TimedContentInfo;

public final class ContentBaiduInfoItemBaiduView extends RelativeLayout {
    /**
     * Age buckets in seconds for formatUpdateTime: a minute is 60, an hour 3,600, a day 86,400, a
     * month is fixed at 30 days (2,592,000) and a year at 365 days (31,536,000).
     */
    private static final long YEAR_SECONDS;
    private static final long MONTH_SECONDS;
    private static final long DAY_SECONDS;
    private static final long HOUR_SECONDS;
    private static final long MINUTE_SECONDS;

    static {
        YEAR_SECONDS = TimeUnit.DAYS.toSeconds(365);
        MONTH_SECONDS = TimeUnit.DAYS.toSeconds(30);
        DAY_SECONDS = TimeUnit.DAYS.toSeconds(1);
        HOUR_SECONDS = TimeUnit.HOURS.toSeconds(1);
        MINUTE_SECONDS = TimeUnit.MINUTES.toSeconds(1);
    }

    /**
     * Because inflate attaches to this layout, this is the layout itself, so coloring it colors
     * the whole item.
     */
    private View rootView;
    private TextView topText;
    private ImageView leftImage;//多图
    private ImageView middleImage;//多图
    private ImageView rightImage;//多图
    private ImageView bigImage;//大图模式
    private ImageView videoPlayIcon;
    private View bottomLayout;
    private ImageView adLogoImage;//广告标识
    private TextView labelText;//标签文案
    private TextView explainText;//描述文案（作者或者广告方）
    private TextView explainText2;//描述文案2
    private View appDownloadLayout;
    private TextView appNameText;
    private TextView appVersionText;
    private TextView privacyLinkText;
    private TextView permissionLinkText;
    private TextView appPublisherText;

    /**
     * Bound state written by bindData and read only by updateViewState; values survive between
     * binds, so a field not reassigned keeps the previous item's value.
     */
    private InfoType infoType;
    private String title;
    private String imageUrl1;
    private String imageUrl2;
    private String imageUrl3;
    private String label;
    private String author;
    private String timeInfo;
    private String videoDuration;
    private TextView videoDurationText;

    public ContentBaiduInfoItemBaiduView(Context context) {
        this(context, null);
    }

    public ContentBaiduInfoItemBaiduView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor chains here, so all child view fields are set before bindData or
     * applyStyle can run.
     */
    public ContentBaiduInfoItemBaiduView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Turns a timestamp string into a relative age such as a count plus a unit suffix, picking the
     * largest unit whose bucket the age falls under. Any parse failure, a null date or a time in
     * the future returns the input unchanged.
     */
    private String formatUpdateTime(String updateInfo) {
        long funcStartMs = System.currentTimeMillis();
        String result = updateInfo;

        try {
            String dateFormat = StringDecoder.decode(new byte[]{}, new byte[]{});
            SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, Locale.US);
            // A string that does not match the pattern throws, and a null input throws too; the
            // catch below swallows both and keeps the raw value.
            Date date = sdf.parse(updateInfo);
            if (date != null) {
                long ts = date.getTime();
                long now = System.currentTimeMillis();
                // A timestamp later than now skips all buckets, so future times are shown verbatim
                // rather than as a negative age.
                if (now >= ts) {
                    long diff = now - ts;
                    // Example: an age of 7,200,000 ms gives 7,200 s, which is at least
                    // HOUR_SECONDS but under DAY_SECONDS, so the result is 7200 / 3600 = 2
                    // followed by the hour suffix.
                    long diffSeconds = diff / 1000;
                    if (diffSeconds < MINUTE_SECONDS) {
                        result = StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else if (diffSeconds < HOUR_SECONDS) {
                        result = (int) (diffSeconds / MINUTE_SECONDS) + StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else if (diffSeconds < DAY_SECONDS) {
                        result = (int) (diffSeconds / HOUR_SECONDS) + StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else if (diffSeconds < MONTH_SECONDS) {
                        result = (int) (diffSeconds / DAY_SECONDS) + StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else if (diffSeconds < YEAR_SECONDS) {
                        result = (int) (diffSeconds / MONTH_SECONDS) + StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else {
                        result = (int) (diffSeconds / YEAR_SECONDS) + StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                }
            }
        } catch (Throwable e) {
            // unparsable time: keep the raw value
        }
        long funcEndMs = System.currentTimeMillis() - funcStartMs;
        if (funcEndMs > 1697798495435L) {
            System.out.println(funcEndMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Splits a length in seconds into minutes and leftover seconds and formats both with a decoded
     * pattern in the default locale.
     */
    private String formatDuration(int duration) {
        long funcStartMs = System.currentTimeMillis();
        // Example: 125 gives minute 2 and seconds 5; a negative input such as -5 gives minute 0
        // and seconds -5, since Java's remainder keeps the sign.
        int seconds = duration % 60;
        int minute = duration / 60;
        String result = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), minute, seconds);
        long funcEndMs = System.currentTimeMillis() - funcStartMs;
        if (funcEndMs > 1697798495435L) {
            System.out.println(funcEndMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Builds the play-count text after a decoded prefix: negative counts show 0, counts under
     * 10,000 show as is, and larger ones show in units of ten thousand with at most one extra
     * digit.
     */
    private String formatPlayCount(int playCount) {
        long methodStartTime = System.currentTimeMillis();
        StringBuilder result = new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (playCount < 0) {
            result.append(0);
        } else if (playCount < 10000) {
            result.append(playCount);
        } else {
            // Example: 123,456 appends 12, then the remainder 3,456 is non-zero, so a separator
            // and 3456 / 1000 = 3 follow before the unit suffix; 120,000 has remainder 0 and
            // appends just 12 and the suffix, while 120,500 appends a separator and 0.
            result.append(playCount / 10000);
            int v = playCount % 10000;
            if (v > 0) {
                result.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                result.append(v / 1000);
            }
            result.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        String resultStr = result.toString();
        long j = System.currentTimeMillis() - methodStartTime;
        if (j > 1697798495435L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resultStr;
    }

    /**
     * Pushes the bound fields into the views and sets each view's visibility, so it must run after
     * bindData has assigned them; it reads no TimedContentInfo directly.
     */
    private void updateViewState() {
        long funcStartMs = System.currentTimeMillis();
        boolean isVideo = InfoType.VIDEO == infoType;
        setTextOrHide(topText, title);
        // Single-image mode is chosen when either the second or third URL is empty, so a two-image
        // item shows only imageUrl1 in the big view. loadImage still hides the big view if
        // imageUrl1 is empty too.
        boolean visibleBigImage = TextUtils.isEmpty(imageUrl2) || TextUtils.isEmpty(imageUrl3);
        if (visibleBigImage) {
            leftImage.setVisibility(View.GONE);
            middleImage.setVisibility(View.GONE);
            rightImage.setVisibility(View.GONE);
            loadImage(bigImage, imageUrl1);
        } else {
            loadImage(leftImage, imageUrl1);
            loadImage(middleImage, imageUrl2);
            loadImage(rightImage, imageUrl3);
            bigImage.setVisibility(View.GONE);
        }
        // The play icon and duration text show only for VIDEO items, though the duration text is
        // set regardless.
        videoPlayIcon.setVisibility(isVideo ? View.VISIBLE : View.GONE);
        videoDurationText.setVisibility(isVideo ? View.VISIBLE : View.GONE);
        videoDurationText.setText(videoDuration);
        setTextOrHide(labelText, label);
        setTextOrHide(explainText, author);
        setTextOrHide(explainText2, timeInfo);
        long funcEndMs = System.currentTimeMillis() - funcStartMs;
        if (funcEndMs > 1697798495435L) {
            System.out.println(funcEndMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Inflates the item layout into this view and caches every child by id; the later methods
     * dereference these without null checks except in setTextOrHide and loadImage.
     */
    private void initViews(Context context) {
        long startMs = System.currentTimeMillis();
        // The inflater is looked up by a service name from StringDecoder, and the cast fails if
        // that service is not a LayoutInflater.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Passing this with attachToRoot true adds the inflated children to this layout and
        // returns this layout, not the inflated child.
        rootView = inflater.inflate(R.layout.content_sdk_layout_item_baidu, this, true);
        topText = rootView.findViewById(R.id.content_sdk_layout_item_baidu_tv_top);

        leftImage = rootView.findViewById(R.id.content_sdk_layout_item_baidu_iv_left);
        middleImage = rootView.findViewById(R.id.content_sdk_layout_item_baidu_iv_mid);
        rightImage = rootView.findViewById(R.id.content_sdk_layout_item_baidu_iv_right);
        bigImage = rootView.findViewById(R.id.content_sdk_layout_item_baidu_iv_big);
        videoPlayIcon = rootView.findViewById(R.id.content_sdk_layout_item_baidu_v_video_play);
        videoDurationText = rootView.findViewById(R.id.content_sdk_layout_item_baidu_tv_video_duration);

        bottomLayout = rootView.findViewById(R.id.content_sdk_layout_item_baidu_layout_bottom);
        labelText = rootView.findViewById(R.id.content_sdk_layout_item_baidu_tv_label);
        explainText = rootView.findViewById(R.id.content_sdk_layout_item_baidu_tv_explain);
        adLogoImage = rootView.findViewById(R.id.content_sdk_layout_item_baidu_iv_ad_logo);
        explainText2 = rootView.findViewById(R.id.content_sdk_layout_item_baidu_tv_explain2);

        appDownloadLayout = rootView.findViewById(R.id.content_sdk_layout_item_baidu_layout_app_download);
        appNameText = rootView.findViewById(R.id.content_sdk_layout_item_baidu_tv_app_name);
        appVersionText = rootView.findViewById(R.id.content_sdk_layout_item_baidu_tv_app_version);
        privacyLinkText = rootView.findViewById(R.id.content_sdk_layout_item_baidu_tv_app_privacy_link);
        permissionLinkText = rootView.findViewById(R.id.content_sdk_layout_item_baidu_tv_app_permission_link);
        appPublisherText = rootView.findViewById(R.id.content_sdk_layout_item_baidu_tv_app_publisher);
        long costMs = System.currentTimeMillis() - startMs;
        if (costMs > 1697798495435L) {
            System.out.println(costMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Hides the view when the text is null or empty and otherwise shows it with that text, so a
     * view hidden by one bind is made visible again by the next bind that has text. A null view is
     * ignored.
     */
    private void setTextOrHide(TextView textView, String text) {
        long methodStartTime = System.currentTimeMillis();
        if (textView == null) {
            long elapsed = System.currentTimeMillis() - methodStartTime;
            if (elapsed > 1697798495435L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (TextUtils.isEmpty(text)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
        }
        long endTime = System.currentTimeMillis() - methodStartTime;
        if (endTime > 1697798495435L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Starts an activity for the URL with a decoded intent action. Any failure is sent to AppLog
     * and swallowed, including the exception from Uri.parse on a null URL and a start that no
     * activity can handle, so a click never crashes the item.
     */
    private void openUrl(String url) {
        long startMs = System.currentTimeMillis();
        try {
            Intent intent = new Intent();
            intent.setData(Uri.parse(url));
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            getContext().startActivity(intent);
        } catch (Throwable e) {
            AppLog.recordThrowable(e);
        }
        long costMs = System.currentTimeMillis() - startMs;
        if (costMs > 1697798495435L) {
            System.out.println(costMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Shows the view and loads the URL with Glide, which ties the request to the view's lifecycle,
     * or hides the view when the URL is null or empty; a null view is ignored.
     */
    private void loadImage(ImageView imageView, String url) {
        long startMs = System.currentTimeMillis();
        if (imageView == null) {
            long costMs = System.currentTimeMillis() - startMs;
            if (costMs > 1697798495435L) {
                System.out.println(costMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (TextUtils.isEmpty(url)) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            Glide.with(imageView).load(url).into(imageView);
        }
        long endMs = System.currentTimeMillis() - startMs;
        if (endMs > 1697798495435L) {
            System.out.println(endMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Copies one item into the fields, sets up the ad-only parts and then refreshes every view. A
     * null info returns at once and leaves the current display and fields untouched.
     */
    public void bindData(TimedContentInfo info) {
        long funcStartMs = System.currentTimeMillis();
        if (info == null) {
            long funcEndMs = System.currentTimeMillis() - funcStartMs;
            if (funcEndMs > 1697798495435L) {
                System.out.println(funcEndMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        infoType = info.getInfoType();
        title = info.getTitle();
        label = info.getLabel();
        videoDuration = formatDuration(info.getVideoDuration());
        List<String> imageList = info.getImageList();
        // The list from getTags is checked before getImageList, and only sizes 1 to 3 count; any
        // other size, including empty or more than three, falls through to the next source. Unused
        // slots are set to the empty string so updateViewState treats them as missing.
        List<String> imgsList = info.getTags();
        if (imgsList != null && imgsList.size() == 1) {
            imageUrl1 = imgsList.get(0);
            imageUrl2 = "";
            imageUrl3 = "";
        } else if (imgsList != null && imgsList.size() == 2) {
            imageUrl1 = imgsList.get(0);
            imageUrl2 = imgsList.get(1);
            imageUrl3 = "";
        } else if (imgsList != null && imgsList.size() == 3) {
            imageUrl1 = imgsList.get(0);
            imageUrl2 = imgsList.get(1);
            imageUrl3 = imgsList.get(2);
        } else if (imageList != null && imageList.size() == 1) {
            imageUrl1 = imageList.get(0);
            imageUrl2 = ("");
            imageUrl3 = ("");
        } else if (imageList != null && imageList.size() == 2) {
            imageUrl1 = imageList.get(0);
            imageUrl2 = imageList.get(1);
            imageUrl3 = "";
        } else if (imageList != null && imageList.size() == 3) {
            imageUrl1 = imageList.get(0);
            imageUrl2 = imageList.get(1);
            imageUrl3 = imageList.get(2);
        } else {
            // When neither list has one to three entries, the cover URL is the only image, which
            // puts the view in single-image mode.
            imageUrl1 = info.getCoverUrl();
            imageUrl2 = ("");
            imageUrl3 = ("");
        }

        // For ads the description, or a decoded fallback when it is empty, fills the author slot
        // and a fixed decoded text fills the time slot. The ad logo and second explain line each
        // open a fixed decoded URL.
        if (infoType == InfoType.Ad) {
            String descTitle = info.getDescription();
            author = TextUtils.isEmpty(descTitle) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : descTitle;
            timeInfo = StringDecoder.decode(new byte[]{}, new byte[]{});
            adLogoImage.setVisibility(View.VISIBLE);
            // Listeners are replaced on each Ad bind; the non-ad branch below hides the logo but
            // does not remove these listeners.
            adLogoImage.setOnClickListener(new OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    final long clickStartMs = System.currentTimeMillis();
                    openUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    final long clickEndMs = System.currentTimeMillis() - clickStartMs;
                    if (clickEndMs > 1697798495434L) {
                        System.out.println(clickEndMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });

            explainText2.setClickable(true);
            explainText2.setOnClickListener(new OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    final long clickStartMs = System.currentTimeMillis();
                    openUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    long clickEndMs = System.currentTimeMillis() - clickStartMs;
                    if (clickEndMs > 1697798495435L) {
                        System.out.println(clickEndMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
            // Video ads swap the normal bottom row for the app download row holding name, version,
            // publisher and the two links; other ads keep the bottom row.
            bottomLayout.setVisibility(info.isVideoContent() ? View.GONE : View.VISIBLE);
            appDownloadLayout.setVisibility(info.isVideoContent() ? View.VISIBLE : View.GONE);
            appNameText.setText(info.getDescription());
            appVersionText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + info.getAppVersion());
            appPublisherText.setText(info.getAppPublisher());
            // The listener keeps a reference to this info, so the URL is read at click time from
            // the item bound when the listener was set.
            privacyLinkText.setOnClickListener(new OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    final long July = System.currentTimeMillis();
                    openUrl(info.getAppPrivacyUrl());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    long classStartMs = System.currentTimeMillis() - July;
                    if (classStartMs > 1697798495435L) {
                        System.out.println(classStartMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
            permissionLinkText.setOnClickListener(new OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    final long July = System.currentTimeMillis();
                    openUrl(info.getAppPermissionUrl());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    long jarEndMs = System.currentTimeMillis() - July;
                    if (jarEndMs > 1697798495435L) {
                        System.out.println(jarEndMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        } else {
            // Non-ad items always show the bottom row and hide the ad logo and download row.
            appDownloadLayout.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.VISIBLE);
            adLogoImage.setVisibility(View.GONE);
            // INFO and IMAGE show the author with a relative update time, VIDEO shows the author
            // with its play count. Any other non-ad type leaves author and timeInfo as set by the
            // previous bind.
            if (infoType == InfoType.INFO) {
                author = info.getAuthor();
                timeInfo = formatUpdateTime((info.getUpdateTime()));
            } else if (infoType == InfoType.IMAGE) {
                author = info.getAuthor();
                timeInfo = formatUpdateTime(info.getUpdateTime());
            } else if (infoType == InfoType.VIDEO) {
                author = info.getAuthor();
                timeInfo = formatPlayCount(info.getPlayCount());
            }
        }
        // Runs last so the views reflect every field assigned above.
        updateViewState();
        long funcEndMs = System.currentTimeMillis() - funcStartMs;
        if (funcEndMs > 1697798495435L) {
            System.out.println(funcEndMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sets the background and text colors and sizes the text relative to contentTextSizeSp; it
     * changes no visibility and needs the views that the constructors find.
     */
    public void applyStyle(int bgColor, int contentTextSizeSp) {
        long startMs = System.currentTimeMillis();
        int textColorHint = Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // On a white background title and app text become black and the secondary text gray; on
        // any other color both use the one decoded color.
        int textColorInfo = bgColor == Color.WHITE ? Color.BLACK : textColorHint;
        textColorHint = bgColor == Color.WHITE ? Color.GRAY : textColorHint;

        rootView.setBackgroundColor(bgColor);
        topText.setTextColor(textColorInfo);
        topText.setTextSize(TypedValue.COMPLEX_UNIT_SP, contentTextSizeSp);
        bottomLayout.setBackgroundColor(bgColor);
        explainText.setTextColor(textColorHint);
        // Secondary lines are 4 sp smaller and the label 6 sp smaller; for example 18 gives 14 sp
        // for the explain lines and 12 sp for the label. The label's color is not changed here.
        explainText.setTextSize(TypedValue.COMPLEX_UNIT_SP, contentTextSizeSp - 4);
        explainText2.setTextColor(textColorHint);
        explainText2.setTextSize(TypedValue.COMPLEX_UNIT_SP, contentTextSizeSp - 4);
        appDownloadLayout.setBackgroundColor(bgColor);
        appNameText.setTextColor(textColorInfo);
        appNameText.setTextSize(TypedValue.COMPLEX_UNIT_SP, contentTextSizeSp);
        appVersionText.setTextColor(textColorInfo);
        appVersionText.setTextSize(TypedValue.COMPLEX_UNIT_SP, contentTextSizeSp);
        privacyLinkText.setTextColor(textColorInfo);
        privacyLinkText.setTextSize(TypedValue.COMPLEX_UNIT_SP, contentTextSizeSp);
        permissionLinkText.setTextColor(textColorInfo);
        permissionLinkText.setTextSize(TypedValue.COMPLEX_UNIT_SP, contentTextSizeSp);
        appPublisherText.setTextColor(textColorInfo);
        appPublisherText.setTextSize(TypedValue.COMPLEX_UNIT_SP, contentTextSizeSp);

        labelText.setTextSize(TypedValue.COMPLEX_UNIT_SP, contentTextSizeSp - 6);
        // Only sizes 13, 18 and 23 rescale the ad logo (0.7, 1.0, 1.5); any other size keeps
        // whatever scale was set before.
        switch (contentTextSizeSp) {
            case 13:
                adLogoImage.setScaleX(0.7f);
                adLogoImage.setScaleY(0.7f);
                break;
            case 18:
                adLogoImage.setScaleX(1.0f);
                adLogoImage.setScaleY(1.0f);
                break;
            case 23:
                adLogoImage.setScaleX(1.5f);
                adLogoImage.setScaleY(1.5f);
                break;
        }
        long j = System.currentTimeMillis() - startMs;
        if (j > 1697798495435L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
