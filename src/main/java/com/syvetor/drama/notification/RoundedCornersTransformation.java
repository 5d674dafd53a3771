/*
 * Glide bitmap transformation that center-crops an image to the requested size and then rounds its
 * corners by a pixel radius. equals, hashCode and updateDiskCacheKey all derive from one constant
 * key string.
 */
package com.syvetor.drama.notification;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.syvetor.vipgift.StringDecoder;

import java.security.MessageDigest;

public class RoundedCornersTransformation extends BitmapTransformation {
    private static final String cacheKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final byte[] cacheKeyBytes = StringDecoder.decode(new byte[]{}, new byte[]{}).getBytes(Key.CHARSET);

    private final int roundingRadius;

    /**
     * Center-crops the bitmap and then rounds its corners.
     *
     * @param roundingRadius The corner radius in pixels.
     */
    public RoundedCornersTransformation(int roundingRadius) {
        this.roundingRadius = roundingRadius;
    }

    /**
     * Any two instances compare equal and share one constant hash, keeping equals and hashCode
     * consistent.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornersTransformation;
    }

    @Override
    public int hashCode() {
        return cacheKey.hashCode();
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap source, int outWidth,
                               int outHeight) {
        // Cropping comes first so the rounding lands on the final corners; a 400×300 source at
        // 200×200 scales to about 267×200, crops to 200×200, then rounds.
        Bitmap transformed = TransformationUtils.centerCrop(pool, source, outWidth, outHeight);
        return TransformationUtils.roundedCorners(pool, transformed, roundingRadius);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(cacheKeyBytes);
    }
}
