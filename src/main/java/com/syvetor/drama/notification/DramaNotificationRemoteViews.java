/*
 * Custom notification layout that fills itself with one drama and tells the caller when it is
 * ready to post. loadAndBind takes the drama index first, then the selected drama, then the first
 * item of a history list that DataCenter fetches asynchronously. bindDramaItem writes the title,
 * subtitle and tag fields that the click receiver later reads, then loads the cover with Glide.
 * The callback gets true once the text is bound and again when the cover bitmap arrives, or false
 * when no drama is found.
 */
package com.syvetor.drama.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.RomUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.syvetor.basis.componentprovider.thridggsdk.drama.ks.DramaEpisode;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.drama.R;
import com.syvetor.drama.datacenter.DataCenter;
import com.syvetor.drama.datacenter.DramaItem;
import com.syvetor.drama.util.DimenUtils;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.List;

import kotlin.Unit;

import unnamed.BooleanCallback;
import unnamed.Callback1;
import unnamed.DramaInfo;
import unnamed.PushEventTracker;

public class DramaNotificationRemoteViews extends IDramaNotificationRemoteViews {
    static final String CLICK_ACTION = com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
            new byte[]{});
    private final int cornerRadiusPx;
    private final int coverWidthPx;
    private final int coverHeightPx;
    private final Context context;
    /**
     * Cached result of the ROM check; null until the first bind.
     */
    private Boolean isXiaomi;

    /**
     * Wires the close view to a broadcast PendingIntent with request code 0, and reads the corner
     * radius and cover size in pixels that the Glide request uses.
     */
    public DramaNotificationRemoteViews(Context context) {
        super(context.getPackageName(), R.layout.gz_drama_notification_view);
        this.context = context;
        Intent close = new Intent(com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                new byte[]{}));
        PushAutoTrackHelper.hookIntentGetBroadcast(context, 0, close, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent closePendingIntent = PendingIntent.getBroadcast(context, 0, close, PendingIntent.FLAG_UPDATE_CURRENT);
        PushAutoTrackHelper.hookPendingIntentGetBroadcast(closePendingIntent, context, 0, close, PendingIntent.FLAG_UPDATE_CURRENT);
        setOnClickPendingIntent(R.id.close, closePendingIntent);
        cornerRadiusPx = DimenUtils.getDimensionPixelSize(R.dimen.gz_dp_5);
        coverWidthPx = DimenUtils.getDimensionPixelSize(R.dimen.gz_dp_55);
        coverHeightPx = DimenUtils.getDimensionPixelSize(R.dimen.gz_dp_72);
    }

    /**
     * Binds the first list entry as a returning user; a null or empty list, or a null first entry,
     * reports false so the caller posts nothing.
     */
    private Unit bindFirstItem(BooleanCallback<Boolean> callback, List<? extends DramaItem> list) {
        if (list != null && !list.isEmpty()) {
            DramaItem dramaItem = list.get(0);
            if (dramaItem != null) {
                bindDramaItem(dramaItem, false, callback);
                return null;
            }
        }
        callback.onResult(false);
        return null;
    }

    private void bindDramaItem(DramaItem dramaItem, boolean isNewUser, BooleanCallback<Boolean> callback) {
        if (isXiaomi == null) {
            isXiaomi =RomUtils.isXiaomi();
        }
        // On Xiaomi ROMs both padding views get the same integer setter call with the value 8.
        if (isXiaomi) {
            setInt(R.id.l_padding, com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                    new byte[]{}), 8);
            setInt(R.id.r_padding,com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                    new byte[]{}), 8);
        }
        dramaCode = dramaItem.getDramaCode();
        String displayTitle = dramaCode;
        // A code longer than 8 characters is cut to its first 8 plus a suffix; a 12-character code
        // shows 8 characters and the suffix.
        if (dramaCode.length() > 8) {
            displayTitle = displayTitle.substring(0,8) + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                    new byte[]{});
        }
        setTextViewText(R.id.title, displayTitle);
        // isNewUser picks a fixed subtitle; otherwise the subtitle puts the item's award number
        // between two strings.
        if (isNewUser) {
            subtitle = com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{});
            setTextViewText(R.id.sub_title, subtitle);
        } else {
            subtitle =  com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}) + dramaItem.getAwardNo() + com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                    new byte[]{});
            setTextViewText(R.id.sub_title, subtitle);
        }
        tempTag = dramaItem.tempTag;
        // Reported before the cover loads, so the notification is posted at once with text and the
        // cover comes in a second post.
        callback.onResult(true);
        String imageUrl = "";
        // Source type 1 takes the cover from gzdpDrama and any other value from gzKSDrama.info; a
        // missing object leaves the URL empty.
        if (dramaItem.dramaSourceType == 1) {
            DramaInfo gzdpDrama = dramaItem.gzdpDrama;
            if (gzdpDrama != null) {
                imageUrl = gzdpDrama.coverImage;
            }
        } else {
            DramaEpisode gzksDrama = dramaItem.gzKSDrama;
            if (gzksDrama != null && gzksDrama.info != null) {
                imageUrl = gzksDrama.info.coverImage;
            }
        }
        try {
            // Clears the previous cover so that the last drama's image is not shown while the new
            // one loads; any exception is swallowed.
            setImageViewBitmap(R.id.drama_cover, (Bitmap) null);
        } catch (Exception ignored) {}
        Glide.with(AppContextHolder.getApplication()).asBitmap()
                .addListener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        // On failure the callback is not called again, so the notification keeps
                        // the blank cover from the first post.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        try {
                            setImageViewBitmap(R.id.drama_cover, resource);
                        } catch (Exception ignored){}
                        callback.onResult(true);
                        // Returning false lets Glide go on and deliver the bitmap to the submit
                        // target as well.
                        return false;
                    }
                })
                .optionalTransform(new RoundedCornersTransformation(cornerRadiusPx))
                .load(imageUrl)
                .submit(coverWidthPx, coverHeightPx);
        // Reported as soon as the request is submitted, whether or not the cover loads.
        PushEventTracker.reportPushReceived(dramaCode, subtitle, tempTag);
    }

    @Override
    public void loadAndBind(BooleanCallback<Boolean> callback) {
        DataCenter companion = DataCenter.Companion.getInstance();
        DramaItem currentItem = companion.getDramaIndex();
        if (currentItem == null) {
            DataCenter companion3 = DataCenter.Companion.getInstance();
            DramaItem selectedDrama = companion3.getSelectedDrama();
            if (selectedDrama != null) {
                bindDramaItem(selectedDrama, false, callback);
            } else {
                DataCenter companion4 = DataCenter.Companion.getInstance();
                companion4.requestDramaListHistory(new BindFirstItemCallback(this, callback));
            }
        } else {
            // The drama index is bound as a new user; the selected drama and the history item are
            // bound as returning users.
            bindDramaItem(currentItem, true, callback);
        }
    }

    public Unit bindList(BooleanCallback<Boolean> callback,List<? extends DramaItem> list) {
        bindFirstItem(callback, list);
        return null;
    }

    /**
     * Receives the history list asynchronously and passes it, with the callback given to
     * loadAndBind, to bindList.
     */
    static final class BindFirstItemCallback implements Callback1<List<? extends DramaItem>, Unit> {
        private final DramaNotificationRemoteViews remoteViews;
        private final BooleanCallback<Boolean> callback;

        BindFirstItemCallback(DramaNotificationRemoteViews remoteViews, BooleanCallback<Boolean> callback) {
            this.remoteViews = remoteViews;
            this.callback = callback;
        }

        @Override
        public Unit invoke(List<? extends DramaItem> list) {
            return remoteViews.bindList(callback, list);
        }
    }
}
