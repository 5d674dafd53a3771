/*
 * Posts app notifications, either with the platform's standard layout or with a custom RemoteViews
 * layout, and manages the notification channels they need on Android O and later. showNotification
 * first fills the placeholders in the title and content, then chooses the custom path or the
 * standard path by iconType. Both paths build from createBaseBuilder and call
 * createChannelIfNeeded before build(), because the builder must carry the channel ID. A custom
 * notification that shows a picture is posted later by CustomNotificationTask, after the picture
 * loads in the background. notifyWithTag and createOrUpdateChannel share the manager obtained
 * once, in the constructor, for the singleton.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.syvetor.basis.R;
import com.syvetor.basis.utils.ChannelUtils;
import com.syvetor.basis.utils.ConfigManager;
import com.syvetor.vipgift.StringDecoder;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.LinkedList;

/**
 * 通知栏工具类
 */
public class NotificationHelper {

    /**
     * iconType code 1: the custom layout shows only the right image view.
     */
    private final int typeNone = 1;
    /**
     * iconType code 2: the custom layout shows only the left image view.
     */
    private final int typeLeftOnly = 2;

    /**
     * iconType code 3: uses the standard layout without the app's large icon.
     */
    private final int typeBothIcons = 3;


    /**
     * Manager used by notifyWithTag, createOrUpdateChannel and the cancel methods; the
     * showNotification paths fetch their own manager from the passed Context instead.
     */
    private final NotificationManager notificationManager;

    /**
     * getSoundUri compares the caller's channelId with these two IDs to pick a bundled raw sound.
     */
    private final String iphoneChannelId = StringDecoder.decode(new byte[]{}, new byte[]{});
    private final String goldChannelId = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Volatile, so the double-checked locking in getInstance never hands another thread a
     * half-built object.
     */
    private static volatile NotificationHelper instance;

    private NotificationHelper(Context context) {
        notificationManager = (NotificationManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    //替换动态内容占位符
    private final String  titlePlaceholder= StringDecoder.decode(new byte[]{},
            new byte[]{});
    //替换动态内容占位符
    private final String contentPlaceholder = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Returns a raw-resource URI built from decoded prefix, package name, decoded separator and
     * resource ID for the two known channel IDs, otherwise null, which means the default sound.
     * channelId must not be null, because equals is called on it.
     */
    private Uri getSoundUri(Context context, String channelId) {
        Uri soundUri = null;
        if (channelId.equals(iphoneChannelId)) {
            soundUri = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + context.getPackageName() + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + R.raw.notify_iphone);
        } else if (channelId.equals(goldChannelId)) {
            soundUri = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + context.getPackageName() + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + R.raw.notify_gold);
        }
        return soundUri;
    }

    /**
     * A null URI leaves the channel's sound unchanged. The version check guards the O-only
     * AudioAttributes and channel APIs.
     */
    private void setChannelSound(Uri soundUri, NotificationChannel channel) {
        if (soundUri == null) {
            return;
        }
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build();
            channel.setSound(soundUri, audioAttributes);
        }
    }

    /**
     * Reports whether the system's default notification text is far enough from black that the
     * custom layout needs explicit colors; a light default text color, which suggests a dark
     * theme, gives true.
     */
    private boolean isCustomColorNeeded(Context context) {
        // Opaque black, the color the custom layout's text is compared against.
        int customColor = 0xff000000;
        int defaultColor = getDefaultTextColor(context);
        boolean similar = isColorSimilar(customColor, defaultColor);
        return !similar;
    }

    /**
     * Fills the custom layout with HTML-parsed title and content, picks which image view to show,
     * and posts either at once or after the picture has loaded.
     */
    private void showCustomNotification(Context context, ChannelConfig channelConfig, int notificationId, PendingIntent pendingIntent,
                                        String title,
                                        String content,
                                        int iconType, String backgroundImage, Uri soundUri) {
        RemoteViews customNotification = new RemoteViews(context.getPackageName(), R.layout.notification_custom);
        customNotification.setTextViewText(R.id.tv_title, Html.fromHtml(title));
        customNotification.setTextViewText(R.id.tv_content, Html.fromHtml(content));
        // Stays 0 for any iconType other than 1 or 2, and 0 later skips the background picture
        // load.
        int imageResId = 0;
        switch (iconType) {
            case typeLeftOnly:
                imageResId = R.id.iv_left;
                customNotification.setViewVisibility(R.id.iv_left, View.VISIBLE);
                customNotification.setViewVisibility(R.id.iv_right, View.GONE);
                break;
            case typeNone:
                imageResId = R.id.iv_right;
                customNotification.setViewVisibility(R.id.iv_left, View.GONE);
                customNotification.setViewVisibility(R.id.iv_right, View.VISIBLE);
                break;
            default:
                customNotification.setViewVisibility(R.id.iv_left, View.GONE);
                customNotification.setViewVisibility(R.id.iv_right, View.GONE);
        }
        // getDefaultTextColor inflates a system layout and reads resources, so a failure is caught
        // here and the layout keeps its own text colors.
        try {
            if (isCustomColorNeeded(context)) {
                customNotification.setTextColor(R.id.tv_title, context.getResources().getColor(R.color.custom_notification_title_color));
                customNotification.setTextColor(R.id.tv_content, context.getResources().getColor(R.color.custom_notification_content_color));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Pre-O the sound goes on the builder; on O and later createChannelIfNeeded puts it on the
        // channel.
        final Notification.Builder builder = createBaseBuilder(context, pendingIntent, soundUri);
        Notification notification;
        builder.setContent(customNotification);

        NotificationManager manager = (NotificationManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Must run before build(), because it sets the channel ID on the builder.
        createChannelIfNeeded(channelConfig, soundUri, builder, manager);
        notification = builder.build();
        // Assigning flags replaces any flags build() set, leaving the notification both ongoing
        // and auto-cancelled.
        notification.flags = Notification.FLAG_ONGOING_EVENT | Notification.FLAG_AUTO_CANCEL;

        // A picture is loaded only when an image view was chosen and a URL was given; otherwise
        // the notification is posted without a picture.
        if (imageResId != 0 && !TextUtils.isEmpty(backgroundImage)) {
            TaskRunner.execute(new CustomNotificationTask(this, context, backgroundImage, manager, notificationId, notification, customNotification, imageResId));
        } else {
            if (manager != null) {
                manager.notify(notificationId, notification);
                PushAutoTrackHelper.onNotify(manager, notificationId, notification);
            }
        }

    }

    /**
     * Walks the view tree breadth first, using the list as a queue: child groups join its tail,
     * and the head is removed after its children are scanned. Returns the color of the last
     * non-white TextView visited, or 0 if there is none.
     */
    private int findTextColorInGroup(ViewGroup group) {
        //逐层遍历，取最后一个不为白色的 textView 的颜色
        int textColor = 0;
        LinkedList<ViewGroup> list = new LinkedList<>();
        list.add(group);
        while (list.size() > 0) {
            ViewGroup first = list.getFirst();
            for (int i = 0; i < first.getChildCount(); i++) {
                if (first.getChildAt(i) instanceof ViewGroup) {
                    list.add((ViewGroup) first.getChildAt(i));
                } else if (first.getChildAt(i) instanceof TextView) {
                    int color = ((TextView) first.getChildAt(i)).getCurrentTextColor();
                    if (color != Color.WHITE) {
                        textColor = ((TextView) first.getChildAt(i)).getCurrentTextColor();
                    }
                }
            }
            list.remove(first);
        }
        // A result of 0 becomes opaque black in isColorSimilar, so an empty tree counts as similar
        // to black and no custom colors are applied.
        return textColor;
    }

    // 辅助方法来比较两个颜色是否相似
    private boolean isColorSimilar(int color1, int color2) {
        // Forces full alpha so only RGB takes part in the comparison.
        color1 |= 0xFF000000;
        color2 |= 0xFF000000;
        int diffRed = Color.red(color1) - Color.red(color2);
        int diffGreen = Color.green(color1) - Color.green(color2);
        int diffBlue = Color.blue(color1) - Color.blue(color2);
        // Euclidean RGB distance; its largest value is about 441.7 (black against white), and the
        // sum of squares stays under 195075, so the int cannot overflow.
        double distance = Math.sqrt((double) (diffRed * diffRed + diffGreen * diffGreen + diffBlue * diffBlue));
        // Example: black against 0xFF757575 gives diffs of 117 each, sqrt(3 × 13689) ≈ 202.6,
        // which is not similar, so custom colors are applied.
        return distance < 180; // 这个阈值可以根据需要调整
    }

    /**
     * Builds an empty notification only to get the system's standard content layout, inflates it,
     * and reads the text color of its title view, falling back to a scan of all text views.
     */
    private int getDefaultTextColor(Context context) {
        // 创建一个简单的通知
        Notification.Builder builder = new Notification.Builder(context);
        Notification notification = builder.build();

        RemoteViews contentView;
        // From N the content view is created by the builder; before N it is stored on the built
        // notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            contentView = builder.createContentView();
        } else {
            contentView = notification.contentView;
        }
        int layoutId = contentView.getLayoutId();

        // 使用获取的布局ID创建一个View
        ViewGroup inflatedView = (ViewGroup) LayoutInflater.from(context).inflate(layoutId, null, false);
        // 查找通知的主标题
        if (inflatedView.findViewById(android.R.id.title) != null) {
            TextView titleView = inflatedView.findViewById(android.R.id.title);
            return titleView.getCurrentTextColor();
        }
        //没有找到，遍历所有 textView 取其颜色
        return findTextColorInGroup(inflatedView);
    }

    /**
     * On O and later it creates the channel at high importance with the chosen sound each time.
     * Creating an ID that already exists leaves that channel's sound as it was, which
     * createOrUpdateChannel avoids by deleting the channel first.
     */
    private void createChannelIfNeeded(ChannelConfig channelConfig, Uri soundUri, Notification.Builder builder, NotificationManager manager) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            String channel = channelConfig.id;
            String channelName = channelConfig.name;
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel(channel, channelName, importance);
            setChannelSound(soundUri, notificationChannel);
            manager.createNotificationChannel(notificationChannel);

            builder.setChannelId(channelConfig.id);
        }
    }

    /**
     * The Context from the first call alone sets up the manager; Contexts passed later are
     * ignored.
     */
    public static NotificationHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (NotificationHelper.class) {
                if (instance == null) {
                    instance = new NotificationHelper(context);
                }
            }
        }
        return instance;
    }

    /**
     * Builds the settings both posting paths share: small icon, sound, highest pre-O priority,
     * timestamp, auto-cancel and tap intent. Callers add the title, content or custom view.
     */
    private Notification.Builder createBaseBuilder(Context context, PendingIntent pendingIntent, Uri soundUri) {
        // ChannelUtils decides between the colored and the white small icon.
        int defAppIconRes = ChannelUtils.useColoredSmallIcon() ? R.drawable.business_app_icon_small : R.drawable.business_app_icon_small_white;
        Notification.Builder builder =
                new Notification.Builder(context)
                        .setSmallIcon(defAppIconRes)
                        .setSound(soundUri)
                        .setPriority(Notification.PRIORITY_MAX)
                        .setWhen(System.currentTimeMillis())
                        .setShowWhen(true)
                        .setAutoCancel(true)
                        .setContentIntent(pendingIntent);
        // Private visibility hides the content on a secure lock screen; it needs Lollipop or
        // later.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder.setVisibility(Notification.VISIBILITY_PRIVATE);
        }

        return builder;
    }

    /**
     * isTypeC gives a silent channel with no sound, lights or vibration; otherwise the channel
     * gets the system default sound and lights, and vibration is enabled with an empty pattern.
     */
    private void applyChannelSettings(boolean isTypeC, NotificationChannel channel) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            if (isTypeC) {
                channel.setSound(null, null);
                channel.setVibrationPattern(new long[]{});  // 设置振动模式为空，不振动
            } else {
                channel.setSound(Settings.System.DEFAULT_NOTIFICATION_URI, Notification.AUDIO_ATTRIBUTES_DEFAULT);
                channel.setVibrationPattern(new long[]{});  // 设置振动模式
            }
            channel.enableLights(!isTypeC);
            channel.enableVibration(!isTypeC);
        }
    }

    /**
     * Same as notifyWithTag with no tag, so only the ID identifies the notification.
     */
    public void notifyDefault(int notifyId, ChannelConfig channelConfig, Notification.Builder builder, boolean updateChannel, boolean isTypeC) {
        notifyWithTag(null, notifyId, channelConfig, builder, updateChannel, isTypeC);
    }

    /**
     * On O and later the channel is made sure of and set on the caller's builder before build(),
     * since a notification without a valid channel is not shown there.
     */
    public void notifyWithTag(String tag, int notificationId, ChannelConfig channelConfig, Notification.Builder builder, boolean updateChannel, boolean isTypeC) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            createOrUpdateChannel(channelConfig, updateChannel, isTypeC);
            builder.setChannelId(channelConfig.id);
        }

        Notification notification = builder.build();
        notificationManager.notify(tag, notificationId, notification);
        PushAutoTrackHelper.onNotify(notificationManager, tag, notificationId, notification);
    }

    /**
     * Creates the channel if it is missing. If it exists and shutdownChannel is true, it deletes
     * and recreates it so the new sound and vibration settings apply. If it exists and the flag is
     * false, it is left as it is.
     */
    public void createOrUpdateChannel(ChannelConfig channelConfig, boolean shutdownChannel, boolean isTypeC) {
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O || notificationManager == null) return;

        String channel = channelConfig.id;
        String channelName = channelConfig.name;
        if (notificationManager.getNotificationChannel(channel) == null) {
            NotificationChannel notificationChannel = new NotificationChannel(channel, channelName, NotificationManager.IMPORTANCE_HIGH);
            applyChannelSettings(isTypeC, notificationChannel);
            notificationManager.createNotificationChannel(notificationChannel);
        } else if (shutdownChannel) {
            // Deleting first is needed because createNotificationChannel alone does not replace an
            // existing channel's sound or vibration.
            notificationManager.deleteNotificationChannel(channel);
            NotificationChannel notificationChannel = new NotificationChannel(channel, channelName, NotificationManager.IMPORTANCE_HIGH);
            applyChannelSettings(isTypeC, notificationChannel);
            notificationManager.createNotificationChannel(notificationChannel);
        }
    }


    /**
     * The custom layout is used only when both title and content are non-empty and iconType is 1
     * or 2; in every other case the standard layout is used, with defTitle and defContent when
     * either given text is empty.
     */
    public void showNotification(Context context, ChannelConfig channelConfig, int notificationId, PendingIntent pendingIntent,
                                 String defTitle,
                                 String defContent,
                                 String title,
                                 String content,
                                 int iconType, String backgroundImage, String channelId) {
        Uri soundUri = getSoundUri(context, channelId);

        String newTitle = title;
        String newContent = content;
        // Placeholders are filled only in caller-supplied text, never in the defaults.
        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(content)) {
            String nick = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            // A non-empty value from ConfigManager replaces the decoded fallback; for example with
            // "u42", each titlePlaceholder in title and content becomes "u42".
            String userNick = ConfigManager.getInstance().getUserId();

            if (!TextUtils.isEmpty(userNick)) {
                nick = userNick;
            }
            String randomCount = StringDecoder.decode(new byte[]{},
                    new byte[]{});

            if (title.contains(titlePlaceholder)) {
                newTitle = title.replace(titlePlaceholder, nick);
            }
            // Both placeholders are replaced in both title and content: titlePlaceholder by the
            // nick and contentPlaceholder by randomCount.
            if (newTitle.contains(contentPlaceholder)) {
                newTitle = newTitle.replace(contentPlaceholder, randomCount);
            }
            if (content.contains(titlePlaceholder)) {
                newContent = content.replace(titlePlaceholder, nick);
            }
            if (newContent.contains(contentPlaceholder)) {
                newContent = newContent.replace(contentPlaceholder, randomCount);
            }
            // The custom path posts by itself, so the method returns here and skips the standard
            // builder.
            if (iconType == typeNone || iconType == typeLeftOnly) {
                showCustomNotification(context, channelConfig, notificationId, pendingIntent, newTitle, newContent, iconType, backgroundImage, soundUri);
                return;
            }
        } else {
            newTitle = defTitle;
            newContent = defContent;
        }

        final Notification.Builder builder = createBaseBuilder(context, pendingIntent, soundUri);
        Notification notification;
        builder.setContentTitle(Html.fromHtml(newTitle));
        builder.setContentText(Html.fromHtml(newContent));
        // The app's large icon is added for every code except 3.
        if (iconType != typeBothIcons) {
            builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.business_app_icon));
        }

        NotificationManager manager = (NotificationManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // As on the custom path, the channel must be set before build().
        createChannelIfNeeded(channelConfig, soundUri, builder, manager);
        notification = builder.build();
        // Channel type 5 from ChannelUtils makes the notification ongoing as well as
        // auto-cancelled; assigning flags replaces those build() set.
        if (ChannelUtils.getChannelType() == 5) {
            notification.flags = Notification.FLAG_ONGOING_EVENT | Notification.FLAG_AUTO_CANCEL;
        } else {
            notification.flags = Notification.FLAG_AUTO_CANCEL;
        }

        // Unlike the custom path, there is no null check on the manager here.
        manager.notify(notificationId, notification);
        PushAutoTrackHelper.onNotify(manager, notificationId, notification);
    }

    /**
     * A null manager makes cancelling a no-op; tag and ID must match those used to post.
     */
    public void cancelNotification(String tag, int notificationId) {
        if (notificationManager != null) {
            notificationManager.cancel(tag, notificationId);
        }
    }

    public void cancelAll() {
        if (notificationManager != null) notificationManager.cancelAll();
    }

    /**
     * Always deletes and recreates an existing channel with the sound, lights and vibration
     * settings (isTypeC false).
     */
    public void ensureChannel(ChannelConfig channelConfig) {
        createOrUpdateChannel(channelConfig, true, false);
    }

    // Loads the notification's picture in the background, puts it into the custom view, then posts the notification.
    static final class CustomNotificationTask implements Runnable {
        private final Context context;
        private final String imageUrl;
        private final NotificationManager manager;
        private final int notificationId;
        private final Notification notification;
        private final RemoteViews customNotification;
        private final int imageResId;

        /**
         * The helper argument is not stored; every other value is kept for run().
         */
        CustomNotificationTask(NotificationHelper helper, Context context, String imageUrl, NotificationManager manager,
                               int notificationId, Notification notification, RemoteViews customNotification, int imageResId) {
            this.context = context;
            this.imageUrl = imageUrl;
            this.manager = manager;
            this.notificationId = notificationId;
            this.notification = notification;
            this.customNotification = customNotification;
            this.imageResId = imageResId;
        }

        @Override
        public void run() {
            // Glide's submit().get() blocks until the bitmap is ready, so run() must run off the
            // main thread, as TaskRunner.execute is used for.
            try {
                android.graphics.Bitmap bitmap = com.bumptech.glide.Glide.with(context.getApplicationContext()).asBitmap()
                        .load(imageUrl).submit().get();
                customNotification.setImageViewBitmap(imageResId, bitmap);
            } catch (Exception e) {
                // If loading fails, the image view is hidden and the notification is still posted,
                // without the picture.
                customNotification.setViewVisibility(imageResId, View.GONE);
            }
            if (manager != null) {
                manager.notify(notificationId, notification);
                PushAutoTrackHelper.onNotify(manager, notificationId, notification);
            }
        }
    }

}
