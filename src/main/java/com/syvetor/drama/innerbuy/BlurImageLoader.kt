/*
 * Shows a URL's image in an ImageView through Glide and builds a shrunken, blurred copy of it on a
 * background task, keyed by the URL's hashCode. load2 passes the loaded bitmap to blurAndQueue,
 * which skips keys already pending or cached, marks the key pending and hands the work to
 * TaskRunner. blurAndCache scales the bitmap to one eighth, blurs it with blurRadius, stores the
 * result and clears the pending mark. showCached draws a stored copy, and clearCache empties the
 * cache but not the pending set.
 */
package com.syvetor.drama.innerbuy

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import androidx.annotation.FloatRange
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.syvetor.basis.utils.LogUtils
import com.syvetor.vipgift.StringDecoder
import unnamed.TaskRunner

class BlurImageLoader(
    @param:FloatRange(
        from = 0.0,
        fromInclusive = false,
        to = 25.0
    ) val blurRadius: Float, @param:FloatRange(
        from = 0.0,
        fromInclusive = false,
        to = 1.0
    ) val scale: Float
) {
    val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    private val bitmapCache: MutableMap<Int, Bitmap> = LinkedHashMap()
    /**
     * Holds keys whose blur job has started but not finished, so the same URL never gets two jobs
     * at once.
     */
    private val pendingKeys: MutableSet<Int> = mutableSetOf<Int>()

    fun load2(context: Context, imageView: ImageView, url: String) {
        Glide.with(context)
            .asBitmap()
            .load(url)
            .addListener(object : RequestListener<Bitmap> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>?,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }

                override fun onResourceReady(
                    bitmap: Bitmap?,
                    model: Any?,
                    target: Target<Bitmap>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    bitmap?.let {
                        blurAndQueue(bitmap, url)
                    }
                    // Returning false lets Glide still put the unblurred bitmap into imageView;
                    // the blur only fills the cache.
                    return false
                }
            })
            .into(imageView)
    }

    fun blurAndQueue(bitmap: Bitmap, url: String) {
        if (pendingKeys.contains(url.hashCode())) {
            LogUtils.log(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + url)
            return
        }
        // Cached keys are skipped too, so each URL hash is blurred once until clearCache runs.
        if (!bitmapCache.containsKey(url.hashCode())) {
            LogUtils.log(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + url)
            pendingKeys.add(url.hashCode())
            TaskRunner.execute(Runnable { blurAndCache(bitmap, this, url) })
        }
    }

    /**
     * 模糊回调后放入缓存
     */
    companion object {
        private fun blurAndCache(bitmap: Bitmap, loader: BlurImageLoader, url: String) {
            var resultBitmap = bitmap
            try {
                val scalex: Float = 0.125f
                // Example: 1080x1920 becomes 135x240 before blurring.
                val width = Math.round(bitmap.width * scalex)
                val height = Math.round(bitmap.height * scalex)
                val bitmapx: Bitmap? =
                    Bitmap.createScaledBitmap(bitmap, width, height, false)
                // If scaling throws, resultBitmap keeps the full-size source.
                resultBitmap = bitmapx ?: bitmap
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            val blurBitmap = ImageUtils.renderScriptBlur(resultBitmap, loader.blurRadius)
            // A null blur result leaves the cache unchanged, but the key is still removed from
            // pendingKeys below, so a later load can retry.
            blurBitmap?.let {
                loader.bitmapCache.put(url.hashCode(), it)
            }
            LogUtils.log(loader.TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + url)
            loader.pendingKeys.remove(url.hashCode())
        }
    }


    fun showCached(imageView: ImageView, url: String) {
        val bitmap = bitmapCache[url.hashCode()]
        // Nothing is drawn if the blur has not finished yet.
        bitmap?.let {
            imageView.setImageBitmap(it)
        }
    }

    fun clearCache() {
        // A job that is still running will put its result in the cache after this clear.
        bitmapCache.clear()
    }
}
