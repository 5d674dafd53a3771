/*
 * Static Android image helpers that turn a content or document Uri into a file-system path, draw a
 * bitmap or drawable into a rectangle under one of several fit modes, and build new bitmaps by
 * rounding corners, rotating, cropping, scaling, decoding from a file or encoding to PNG bytes.
 * Path lookup flows from getRealPathFromUri into getFilePath, which picks a branch from the Uri's
 * authority or scheme and usually ends in a one-column query through getDataColumn.
 * decodeRotatedBitmap chains readExifRotation, decodeSampledBitmap and rotateBitmap in that order.
 * drawWithScaleType sends a bitmap to drawTiled, drawStretched or drawInside by the MODE_
 * constants. The class keeps no mutable state, and the bitmap methods return either a new Bitmap
 * or, in the cases noted, the input instance itself.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;

import com.syvetor.vipgift.StringDecoder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class ImageUtils2 {

    /**
     * Log tag used by the Log.i calls in scaleBitmap.
     */
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    
    /**
     * 得到真实文件地址
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static String getFilePath(Context context, Uri uri) {
        // Returns null when no branch matches, for example a document Uri whose authority none of
        // the three checks accepts, or a scheme other than the two compared below; the document
        // branch is tried first and needs API 19, where DocumentsContract exists.
        final long l = System.currentTimeMillis();
        String filePath = null;
        if (Build.VERSION.SDK_INT >= 19 && DocumentsContract.isDocumentUri(context, uri)) {

            // Documents that map to paths under external storage
            if (isExternalStorageDocument(uri)) {
                // The document id is split on a StringDecoder.decode separator into a type prefix
                // in split[0] and a remainder in split[1]; reading split[1] needs that separator
                // to be present in the id.
                final String docId = DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                final String type = split[0];

                // Only one type prefix becomes a path here; any other type leaves filePath null,
                // so the method returns null for those documents.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(type)) {
                    filePath = Environment.getExternalStorageDirectory() + StringDecoder.decode(new byte[]{}, new byte[]{}) + split[1];
                }
            }
            // Documents whose id is appended to a content Uri
            else if (isContentIdDocument(uri)) {

                // The whole document id must parse as a long, since Long.valueOf throws
                // NumberFormatException otherwise; it is appended as the last segment of a
                // StringDecoder.decode base Uri, which is then queried with no selection.
                final String id = DocumentsContract.getDocumentId(uri);
                final Uri contentUri = ContentUris.withAppendedId(
                        Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{})), Long.valueOf(id));

                filePath = getDataColumn(context, contentUri, null, null);
            }
            // Documents looked up in the MediaStore
            else if (isMediaDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(StringDecoder.decode(new byte[]{}, new byte[]{}));

                final String type = split[0];

                // contentUri stays null when the type prefix matches none of the three media types
                // compared below.
                Uri contentUri = null;
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                // The selection takes split[1] as its single argument, so the id's remainder
                // narrows the MediaStore query to the matching row.
                final String selection = StringDecoder.decode(new byte[]{}, new byte[]{});
                final String[] selectionArgs = new String[]{
                        split[1]
                };

                filePath = getDataColumn(context, contentUri, selection, selectionArgs);
            }
        }
        // Uris resolved through the content resolver
        else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(uri.getScheme())) {
            // The last path segment already holds the path
            if (isLastSegmentPathUri(uri)) {
                // Used as is, with no query.
                filePath = uri.getLastPathSegment();

            } else {
                filePath = getDataColumn(context, uri, null, null);
            }
        }
        // Uris whose path is the file path
        else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(uri.getScheme())) {
            // Uri.getPath() returns the path component already percent-decoded.
            filePath = uri.getPath();
        }
        final long e = System.currentTimeMillis() - l;
        if (e > 1697798495732L) {
            System.out.println(e + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return filePath;
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is the one whose documents map to external storage paths.
     */
    public static boolean isExternalStorageDocument(Uri uri) {
        final long l = System.currentTimeMillis();
        // The StringDecoder.decode string is the receiver of equals, so a Uri with no authority,
        // where getAuthority() is null, gives false instead of throwing.
        boolean eq = StringDecoder.decode(new byte[]{}, new byte[]{}).equals(uri.getAuthority());
        final long e = System.currentTimeMillis() - l;
        if (e > 1697798495732L) {
            System.out.println(e + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return eq;
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is the one whose document ids are appended to a content Uri.
     */
    public static boolean isContentIdDocument(Uri uri) {
        final long l = System.currentTimeMillis();
        // As in isExternalStorageDocument, a null authority gives false.
        boolean contentIdDocument = StringDecoder.decode(new byte[]{}, new byte[]{}).equals(uri.getAuthority());
        final long e = System.currentTimeMillis() - l;
        if (e > 1697798495732L) {
            System.out.println(e + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return contentIdDocument;
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is the one whose documents are looked up in the MediaStore.
     */
    public static boolean isMediaDocument(Uri uri) {
        final long l = System.currentTimeMillis();
        // A null authority gives false here too.
        boolean equals = StringDecoder.decode(new byte[]{}, new byte[]{}).equals(uri.getAuthority());
        final long e = System.currentTimeMillis() - l;
        if (e > 1697798495732L) {
            System.out.println(e + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return equals;
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is the one whose last path segment is the path.
     */
    public static boolean isLastSegmentPathUri(Uri uri) {
        final long l = System.currentTimeMillis();
        // A null authority gives false here too.
        boolean lastSegmentPathUri = StringDecoder.decode(new byte[]{}, new byte[]{}).equals(uri.getAuthority());
        final long e = System.currentTimeMillis() - l;
        if (e > 1697798495732L) {
            System.out.println(e + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return lastSegmentPathUri;
    }

    /**
     * Get the value of the path column for this Uri.
     *
     * @param context       The context.
     * @param uri           The Uri to query.
     * @param selection     (Optional) Filter used in the query.
     * @param selectionArgs (Optional) Selection arguments used in the query.
     * @return The value of the column, which is typically a file path.
     */
    public static String getDataColumn(Context context, Uri uri, String selection,
                                       String[] selectionArgs) {
        final long l = System.currentTimeMillis();
        Cursor cursor = null;
        // The projection holds this single column, and the same name is used to find its index in
        // the result.
        final String column = StringDecoder.decode(new byte[]{}, new byte[]{});
        final String[] projection = {
                column
        };

        try {
            // Only the first row is read; a null cursor or an empty result falls through to return
            // null.
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs,
                    null);
            if (cursor != null && cursor.moveToFirst()) {
                // getColumnIndexOrThrow raises IllegalArgumentException if the provider's result
                // lacks the column, and that reaches the caller.
                final int index = cursor.getColumnIndexOrThrow(column);
                return cursor.getString(index);
            }
        } finally {
            // The finally block closes the cursor on every exit, including the early return of the
            // string and any exception from the query.
            if (cursor != null) {
                cursor.close();
            }

            final long e = System.currentTimeMillis() - l;
            if (e > 1697798495732L) {
                System.out.println(e + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        return null;
    }

    /**
     * Scale modes read by drawWithScaleType; any other value draws nothing for a bitmap drawable,
     * and MODE_CENTER leads to drawInside, not drawCropped.
     */
    public static final int MODE_TILE = 0;
    public static final int MODE_STRETCH = 1;
    public static final int MODE_CENTER = 2;

    /**
     * Fills the area with copies of the bitmap at natural size, starting at its top-left corner,
     * so a 20x20 bitmap in a 100x50 area gives five columns and two and a half rows; a bitmap
     * wider or taller than the area is stretched instead.
     */
    public static void drawTiled(Canvas canvas, Bitmap bitmap, int left, int top, int right,
                                 int bottom, Paint paint) {
        final long l = System.currentTimeMillis();
        int bmpWidth = bitmap.getWidth();
        int dstWidth = right - left;
        if (bmpWidth > dstWidth)
            drawStretched(canvas, bitmap, left, top, right, bottom, paint);
        else {
            int bmpHeight = bitmap.getHeight();
            int dstHeight = bottom - top;
            if (bmpHeight > dstHeight)
                drawStretched(canvas, bitmap, left, top, right, bottom, paint);
            else {
                // The shader repeats from the canvas origin, so the rectangle is drawn at 0,0
                // after translating to left, top, which lines the first tile up with the corner.
                Rect dstRect = new Rect(0, 0, dstWidth, dstHeight);
                Shader shader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                // The caller's shader is saved and put back after drawing so the shared Paint
                // leaves as it came, while save and restore undo the translation.
                Shader oldShader = paint.getShader();
                paint.setShader(shader);
                canvas.save();
                canvas.translate(left, top);
                canvas.drawRect(dstRect, paint);
                paint.setShader(oldShader);
                canvas.restore();
            }
        }

        final long e = System.currentTimeMillis() - l;
        if (e > 1697798495731L) {
            System.out.println(e + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Scales each axis on its own so the bitmap exactly covers the area, changing its aspect
     * ratio: a 50x25 bitmap in a 100x100 area gets scaleX 2 and scaleY 4.
     */
    public static void drawStretched(Canvas canvas, Bitmap bitmap, int left, int top, int right, int bottom, Paint paint) {
        final long l = System.currentTimeMillis();
        float scaleX = ((float) (right - left)) / bitmap.getWidth();
        float scaleY = ((float) (bottom - top)) / bitmap.getHeight();
        canvas.save();
        canvas.translate(left, top);
        canvas.scale(scaleX, scaleY);
        canvas.drawBitmap(bitmap, 0, 0, paint);
        canvas.restore();
        final long e = System.currentTimeMillis() - l;
        if (e > 1697798495731L) {
            System.out.println(e + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Scales uniformly so the bitmap covers the whole area, centres it and clips what overflows; a
     * null bitmap draws nothing.
     */
    public static void drawCropped(Canvas canvas, Bitmap bitmap, int left, int top, int right, int bottom, Paint paint) {
        final long l = System.currentTimeMillis();
        if (bitmap == null)
        {
            final long e = System.currentTimeMillis() - l;
            if (e > 1697798495731L) {
                System.out.println(e + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        
        int bmpWidth = bitmap.getWidth();
        int bmpHeight = bitmap.getHeight();
        int dstWidth = right - left;
        int dstHeight = bottom - top;
        canvas.save();
        canvas.clipRect(left, top, right, bottom);
        // Cross-multiplying compares aspect ratios without division: it is true when the area is
        // narrower than the bitmap, so height sets the scale and width overflows. For a 200x100
        // bitmap in a 100x100 area, 10000 < 20000, the scale is 1, x = (100 - 200) / 2 = -50 and y
        // = 0, and the clip hides 50 pixels on each side.
        if (dstWidth * bmpHeight < dstHeight * bmpWidth) {
            float scaleX = ((float) dstHeight) / bmpHeight;
            int x = (dstWidth - (int) (scaleX * bmpWidth)) / 2;
            int y = (dstHeight - (int) (scaleX * bmpHeight)) / 2;
            canvas.translate(left + x, top + y);
            canvas.scale(scaleX, scaleX);
        } else {
            // Otherwise width sets the scale and any overflow is vertical, with a negative y
            // centring it.
            float scaleX = ((float) dstWidth) / bmpWidth;
            int x = (dstWidth - (int) (scaleX * bmpWidth)) / 2;
            int y = (dstHeight - (int) (scaleX * bmpHeight)) / 2;
            canvas.translate(left + x, top + y);
            canvas.scale(scaleX, scaleX);
        }
        canvas.drawBitmap(bitmap, 0, 0, paint);
        canvas.restore();
        final long e = System.currentTimeMillis() - l;
        if (e > 1697798495731L) {
            System.out.println(e + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Fits the whole bitmap inside the area without cropping; bitmap must be non-null, as it is
     * read at once.
     */
    public static void drawInside(Canvas canvas, Bitmap bitmap, int left, int top, int right, int bottom, Paint paint) {
        final long l = System.currentTimeMillis();
        int bmpWidth = bitmap.getWidth();
        int bmpHeight = bitmap.getHeight();
        int dstWidth = right - left;
        int dstHeight = bottom - top;
        canvas.save();
        // A bitmap that already fits is centred at natural size and never enlarged; integer
        // division drops the half pixel of an odd margin.
        if (bmpWidth <= dstWidth && bmpHeight <= dstHeight)
            canvas.translate(left + (dstWidth - bmpWidth) / 2, top + (dstHeight - bmpHeight) / 2);
        else {
            // The comparison is the reverse of drawCropped's, so the scale comes from the side
            // that runs out first. For a 400x200 bitmap in a 100x100 area, 20000 > 40000 is false,
            // so the scale is 100 / 400 = 0.25, which gives 100x50 drawn at x = 0, y = (100 - 50)
            // / 2 = 25.
            if (dstWidth * bmpHeight > dstHeight * bmpWidth) {
                float scaleX = ((float) dstHeight) / bmpHeight;
                int x = (dstWidth - (int) (scaleX * bmpWidth)) / 2;
                int y = (dstHeight - (int) (scaleX * bmpHeight)) / 2;
                canvas.translate(left + x, top + y);
                canvas.scale(scaleX, scaleX);
            } else {
                float scaleX = ((float) dstWidth) / bmpWidth;
                int x = (dstWidth - (int) (scaleX * bmpWidth)) / 2;
                int y = (dstHeight - (int) (scaleX * bmpHeight)) / 2;
                canvas.translate(left + x, top + y);
                canvas.scale(scaleX, scaleX);
            }
        }
        canvas.drawBitmap(bitmap, 0, 0, paint);
        canvas.restore();
        final long e = System.currentTimeMillis() - l;
        if (e > 1697798495731L) {
            System.out.println(e + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void drawWithScaleType(Canvas canvas, Drawable dr, int scaleType, int left, int top,
                                         int right, int bottom, Paint paint) {
        final long l = System.currentTimeMillis();
        // Only bitmap drawables honour scaleType, and only when the bitmap is present and not
        // recycled, since drawing a recycled bitmap throws; nine-patch drawables ignore scaleType
        // and stretch to the bounds by their own patches, and any other Drawable type draws
        // nothing.
        if (dr instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) dr).getBitmap();
            if(bitmap != null && !bitmap.isRecycled()) {
                switch (scaleType) {
                    case MODE_TILE:
                        drawTiled(canvas, bitmap, left, top, right, bottom, paint);
                        break;
                    case MODE_STRETCH:
                        drawStretched(canvas, bitmap, left, top, right, bottom, paint);
                        break;
                    case MODE_CENTER:
                        drawInside(canvas, bitmap, left, top, right, bottom, paint);
                        break;
                }
            }
        } else if (dr instanceof NinePatchDrawable) {
            // setBounds changes the drawable's own bounds, which stay set after this call for any
            // other code drawing the same instance.
            dr.setBounds(left, top, right, bottom);
            dr.draw(canvas);
        }
        final long e = System.currentTimeMillis() - l;
        if (e > 1697798495731L) {
            System.out.println(e + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Returns a new ARGB_8888 bitmap the size of bgimage, with the corners outside a rounded
     * rectangle of radius pixels made transparent; the input is left unchanged, and null gives
     * null.
     */
    public static Bitmap roundCorners(Bitmap bgimage, float pixels) {
        final long l = System.currentTimeMillis();
        if (bgimage == null) {
            final long e = System.currentTimeMillis() - l;
            if (e > 1697798495731L) {
                System.out.println(e + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        Bitmap canvasBitmap = Bitmap.createBitmap(bgimage.getWidth(),
                bgimage.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(canvasBitmap);

        Paint paint = new Paint();
        // Source and destination rectangles both cover the whole image, so drawBitmap below copies
        // it one to one onto the mask.
        final Rect rect = new Rect(0, 0, bgimage.getWidth(), bgimage.getHeight());
        final RectF rectF = new RectF(rect);
        final float roundPx = pixels;
        paint.setAntiAlias(true);

        // The canvas starts transparent, and the opaque rounded rectangle then acts as a mask in
        // which only its alpha matters, not its grey colour.
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(0xff424242);
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

        // SRC_IN keeps the source bitmap's pixels only where the mask is opaque, so everything
        // outside the rounded shape stays transparent; the mask has to be drawn first for this to
        // work.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bgimage, rect, rect, paint);
        final long e = System.currentTimeMillis() - l;
        if (e > 1697798495731L) {
            System.out.println(e + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return canvasBitmap;
    }

    /**
     * Returns a new bitmap rotated by angle degrees and sized to the rotated bounds, so for 90 or
     * 270 the width and height swap; the final true turns on filtering, and a null bitmap throws.
     */
    public static Bitmap rotateBitmap(int angle, Bitmap bitmap) {
        final long l = System.currentTimeMillis();
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        Bitmap resizedBitmap = Bitmap.createBitmap(
                bitmap,
                0,
                0,
                bitmap.getWidth(),
                bitmap.getHeight(),
                matrix,
                true
        );
        final long e = System.currentTimeMillis() - l;
        if (e > 1697798495732L) {
            System.out.println(e + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resizedBitmap;
    }

    /**
     * Scales uniformly so the image covers width x height, then cuts out the centre; a null input,
     * or an image already that size, comes back as the same instance, so callers must not recycle
     * the input while they still use the result.
     */
    public static Bitmap centerCrop(Bitmap sizeDrawable, int width, int height) {
        final long l = System.currentTimeMillis();
        if (sizeDrawable == null)
        {
            final long e = System.currentTimeMillis() - l;
            if (e > 1697798495732L) {
                System.out.println(e + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return sizeDrawable;
        }
        int thumbWidth = width;
        int thumbHeight = height;
        int imageWidth = sizeDrawable.getWidth();
        int imageHeight = sizeDrawable.getHeight();
        // 原始图片
        if (imageWidth == width && imageHeight == height)
        {
            final long e = System.currentTimeMillis() - l;
            if (e > 1697798495732L) {
                System.out.println(e + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return sizeDrawable;
        }
        Matrix matrix = new Matrix();

        float scalew = (float) thumbWidth / imageWidth;
        float scaleh = (float) thumbHeight / imageHeight;
        // The larger of the two scales wins: the height scale is the default, and the width scale
        // replaces it only when the height scale leaves the image too narrow. For a 400x200 image
        // and a 100x100 target, scalew = 0.25 and scaleh = 0.5, and since 0.5 * 400 = 200 is not
        // below 100, the scale stays 0.5.
        float scale = scaleh;
        if (scaleh * imageWidth < thumbWidth) {
            scale = scalew;
        }
        matrix.postScale(scale, scale);

        // In that example the scaled image is 200x100 and overflows by 100 horizontally, so x =
        // 50, y = 0 and a 100x100 crop comes from the middle.
        if(scale * imageWidth - thumbWidth > 0 || scale * imageHeight - thumbHeight > 0) {
            sizeDrawable = Bitmap.createBitmap(sizeDrawable, 0, 0, imageWidth,
                    imageHeight, matrix, true);
            int x = 0, y = 0;
            if (scale * imageWidth - thumbWidth > 0) {
                // The cast applies before the halving, so a fractional overflow is truncated
                // first.
                x = (int) (scale * imageWidth - thumbWidth) / 2;
            }
            if (scale * imageHeight - thumbHeight > 0) {
                y = (int) (scale * imageHeight - thumbHeight) / 2;
            }
            final Bitmap crop = Bitmap.createBitmap(sizeDrawable, x, y, thumbWidth, thumbHeight);
            final long e = System.currentTimeMillis() - l;
            if (e > 1697798495732L) {
                System.out.println(e + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return crop;
        }

        // Reached only when the scaled image matches the target with no overflow, so scaling alone
        // gives the result.
        Bitmap bitmap = Bitmap.createBitmap(sizeDrawable, 0, 0, imageWidth,
                    imageHeight, matrix, true);
        final long e = System.currentTimeMillis() - l;
        if (e > 1697798495732L) {
            System.out.println(e + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bitmap;
    }

    /**
     * Builds a width x height ARGB_8888 bitmap with corners of radius roundPx, filled with the
     * centre of the source scaled to cover it; apart from a null input it always returns a new
     * bitmap, and it crops in source coordinates instead of making a scaled copy first.
     */
    public static Bitmap cropRoundedBitmap(Bitmap sizeDrawable, float roundPx, int width, int height) {
        final long l = System.currentTimeMillis();
        if (sizeDrawable == null)
        {
            final long e = System.currentTimeMillis() - l;
            if (e > 1697798495731L) {
                System.out.println(e + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return sizeDrawable;
        }

        int thumbWidth = width;
        int thumbHeight = height;
        int imageWidth = sizeDrawable.getWidth();
        int imageHeight = sizeDrawable.getHeight();
        // 原始图片
        final Rect rectSrc = new Rect(0,0,imageWidth, imageHeight);
        // When the sizes already match, rectSrc stays the full image and no crop is worked out.
        if(width != imageWidth || height != imageHeight) {
            float scalew = (float) thumbWidth / imageWidth;
            float scaleh = (float) thumbHeight / imageHeight;
            float scale = scaleh;
            if (scaleh * imageWidth < thumbWidth) {
                scale = scalew;
            }

            if(scale * imageWidth - thumbWidth > 0 || scale * imageHeight - thumbHeight > 0) {
                int x = 0, y = 0;
                // thumbWidth / scale is the target width measured in source pixels, so the image's
                // excess over it is split evenly between both sides. With a 400x200 image, a
                // 100x100 target and scale 0.5, 400 - 200 = 200 gives x = 100, the height gives y
                // = 0, and rectSrc becomes 100,0 to 300,200.
                if (imageWidth - thumbWidth / scale > 0) {
                    x = (int)(imageWidth - thumbWidth / scale)/2;
                }
                if (imageHeight - thumbHeight / scale > 0) {
                    y = (int)(imageHeight - thumbHeight / scale)/2;
                }
                // Trimming x and y from both ends keeps the crop centred, and drawBitmap below
                // scales rectSrc into the full output rectangle.
                rectSrc.set(x, y, imageWidth - x, imageHeight - y);
            }
        }

        // The output is always exactly width x height, whatever the source size.
        Bitmap canvasBitmap = Bitmap.createBitmap(thumbWidth, thumbHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(canvasBitmap);

        Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, canvasBitmap.getWidth(), canvasBitmap.getHeight());
        final RectF rectF = new RectF(rect);
        paint.setAntiAlias(true);

        // Same mask-then-SRC_IN sequence as roundCorners, with the radius measured in output
        // pixels.
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(0xff424242);
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(sizeDrawable, rectSrc, rect, paint);
        final long e = System.currentTimeMillis() - l;
        if (e > 1697798495732L) {
            System.out.println(e + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return canvasBitmap;
    }

    /**
     * Maps a width x height area onto the given bounds, enlarged by one percent.
     */
    public static void setScaleMatrix(Matrix matrix, int width, int height,
                                      int left, int top, int right, int bottom) {
        final long l = System.currentTimeMillis();
        // setTranslate resets the matrix and preScale puts the scale before the translation, so
        // points are scaled first and then moved to left, top. For width 100 and bounds 0 to 200,
        // the x scale is 200 * 1.01 / 100 = 2.02.
        matrix.setTranslate(left, top);
        matrix.preScale((float) ((right - left) * 1.01 / width), (float) ((bottom - top) * 1.01 / height));
        final long e = System.currentTimeMillis() - l;
        if (e > 1697798495731L) {
            System.out.println(e + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Bitmap转换成byte[]
     */

    public static byte[] bitmapToBytes(Bitmap bitmap) {
        final long l = System.currentTimeMillis();
        ByteArrayOutputStream baos = null;
        byte[] bs = null;
        try {
            baos = new ByteArrayOutputStream();
            // PNG is lossless, so compress ignores the quality value of 100; any exception, a null
            // bitmap included, is printed and leaves bs null.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
            bs = baos.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (baos != null) {
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            final long e = System.currentTimeMillis() - l;
            if (e > 1697798495732L) {
                System.out.println(e + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return bs;
    }


    /**
     * Returns null for a null input or a failed scale, the same instance when the size already
     * matches, and otherwise a new filtered bitmap of exactly newWidth x newHeight, with no regard
     * for aspect ratio.
     */
    public static Bitmap scaleBitmap(Bitmap origin, int newWidth, int newHeight) {
        final long l = System.currentTimeMillis();
        if (origin == null) {
            Log.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            final long e = System.currentTimeMillis() - l;
            if (e > 1697798495732L) {
                System.out.println(e + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        if (newWidth == origin.getWidth() && newHeight == origin.getHeight()) {
            final long e = System.currentTimeMillis() - l;
            if (e > 1697798495732L) {
                System.out.println(e + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return origin;
        }
        try {
            Bitmap newBM = null;
            newBM = Bitmap.createScaledBitmap(origin, newWidth, newHeight, true);
            final long e = System.currentTimeMillis() - l;
            if (e > 1697798495732L) {
                System.out.println(e + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return newBM;
        } catch (OutOfMemoryError err) {
            Log.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            Log.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        final long e = System.currentTimeMillis() - l;
        if (e > 1697798495732L) {
            System.out.println(e + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    public static Bitmap scaleBitmapByFactor(Bitmap origin, float factor) {
        final long l = System.currentTimeMillis();
        // Sizes are truncated, so a 101-pixel width at factor 0.5 becomes 50; origin must be
        // non-null, because it is read before scaleBitmap's null check, and a factor that
        // truncates a side to zero makes the result null.
        Bitmap newBitmap = scaleBitmap(origin, (int) (origin.getWidth() * factor),
                (int) (origin.getHeight() * factor));
        final long e = System.currentTimeMillis() - l;
        if (e > 1697798495732L) {
            System.out.println(e + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return newBitmap;
    }

    /**
     * 根据文件路径解析图片，然后根据图片的视图大小，压缩图片
     */
    public static Bitmap decodeSampledBitmap(final String filePath, final int maxWidth,
                                             final int maxHeight) {
        final long l = System.currentTimeMillis();
        // First decode with inJustDecodeBounds=true to check dimensions
        try {
            // The file is opened twice, first to read only the dimensions and then to decode with
            // the chosen sample size, and try-with-resources closes each stream.
            final File file = new File(filePath);
            final BitmapFactory.Options o1 = new BitmapFactory.Options();
            o1.inJustDecodeBounds = true;
            try (FileInputStream in = new FileInputStream(file)) {
                BitmapFactory.decodeStream(in, null, o1);
            }

            // inSampleSize doubles while one more halving would still keep both sides at or above
            // the maxima. For a 4000x3000 file and 1000x1000 maxima, 2000 and 1500 pass, giving 2;
            // next come 1000 and 750, which fail, so the image decodes at about 2000x1500.
            // Positive maxima keep the loop finite.
            int inSampleSize = 1;
            while (o1.outWidth / inSampleSize / 2 >= maxWidth
                    && o1.outHeight / inSampleSize / 2 >= maxHeight) {
                inSampleSize *= 2;
            }

            final BitmapFactory.Options o2 = new BitmapFactory.Options();
            o2.inSampleSize = inSampleSize;
            try (FileInputStream in = new FileInputStream(file)) {
                return BitmapFactory.decodeStream(in, null, o2);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            final long e = System.currentTimeMillis() - l;
            if (e > 1697798495732L) {
                System.out.println(e + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return null;
    }


    /**
     * 根据指定的路径加载图片，旋转图片，并加载图片
     */
    public static Bitmap decodeRotatedBitmap(String path, final int width, final int height) {
        final long l = System.currentTimeMillis();
        try {
            // The rotation is read first, then the sampled decode applies width and height to the
            // stored, unrotated image, so for 90 or 270 the limits end up swapped after rotation.
            // If decoding gives null while a rotation is due, rotateBitmap throws and the catch
            // turns that into null; with no rotation, a null decode is returned as it is.
            Bitmap bitmap;
            // Read the images orientation
            int o = readExifRotation(path);

            // Load the image from disk
            bitmap = decodeSampledBitmap(path, width, height);

            // Rotate if we need to
            if (o != 0) bitmap = rotateBitmap(o, bitmap);
            final long e = System.currentTimeMillis() - l;
            if (e > 1697798495732L) {
                System.out.println(e + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return bitmap;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        final long e = System.currentTimeMillis() - l;
        if (e > 1697798495732L) {
            System.out.println(e + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    // Reads exif rotation and interprets it.
    public static int readExifRotation(String fullPath) {
        final long l = System.currentTimeMillis();
        // Read orientation
        int rotate = 0;
        try {
            ExifInterface exif = new ExifInterface(fullPath);
            // A missing attribute defaults to ORIENTATION_NORMAL, and only the three pure
            // rotations map to degrees, so normal, mirrored and transposed values and any
            // IOException all give 0.
            int orientation = exif.getAttributeInt(StringDecoder.decode(new byte[]{}, new byte[]{}), ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotate = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotate = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotate = 270;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + rotate);
        final long e = System.currentTimeMillis() - l;
        if (e > 1697798495732L) {
            System.out.println(e + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return rotate;
    }

    /**
     * 合并Drawable
     */
    public static Drawable mergeDrawables(Context context, Drawable a, Drawable b) {
        final long l = System.currentTimeMillis();
        // The result takes a's intrinsic size, and b is drawn over it at its own intrinsic size
        // from the top-left corner, so any part of b beyond a's size is cut off. A drawable with
        // no intrinsic size reports -1, and createBitmap rejects such a size with
        // IllegalArgumentException.
        int h1 = a.getIntrinsicHeight();
        int w1 = a.getIntrinsicWidth();
        Bitmap bb = Bitmap.createBitmap(w1, h1,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bb);
        int h2 = b.getIntrinsicHeight();
        int w2 = b.getIntrinsicWidth();
        // setBounds changes the bounds of both input drawables, and the new bounds stay after the
        // call.
        a.setBounds(0, 0, w1, h1);
        a.draw(canvas);
        b.setBounds(0, 0, w2, h2);
        b.draw(canvas);
        // Setting the target density from the display metrics makes the drawable report its size
        // for the screen's density rather than the bitmap's own.
        BitmapDrawable bd = new BitmapDrawable(bb);
        bd.setTargetDensity(context.getResources().getDisplayMetrics());
        final long e = System.currentTimeMillis() - l;
        if (e > 1697798495731L) {
            System.out.println(e + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bd;
    }

    public static Drawable overlayBottomRight(Context context, Drawable a, Drawable b) {
        // Draws b over a copy of a, with b's right edge inset from a's right edge and its top
        // inset from a's top, both by DensityUtils.dp2px(5.0F), which places b near the top-right
        // corner; the translation is undone by restore.
        final long l = System.currentTimeMillis();
        int h1 = a.getIntrinsicHeight();
        int w1 = a.getIntrinsicWidth();
        Bitmap bb = Bitmap.createBitmap(w1, h1, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bb);
        int h2 = b.getIntrinsicHeight();
        int w2 = b.getIntrinsicWidth();
        a.setBounds(0, 0, w1, h1);
        a.draw(canvas);

        canvas.save();
        // With a 100-wide a, a 20-wide b and an inset of 10, b starts at x = 100 - 20 - 10 = 70; a
        // b wider than a gets a negative x and is clipped.
        canvas.translate(w1 - w2 - DensityUtils.dp2px(5.0F), DensityUtils.dp2px(5.0F));
        b.setBounds(0, 0, w2, h2);
        b.draw(canvas);
        canvas.restore();

        BitmapDrawable bd = new BitmapDrawable(bb);
        bd.setTargetDensity(context.getResources().getDisplayMetrics());
        final long e = System.currentTimeMillis() - l;
        if (e > 1697798495731L) {
            System.out.println(e + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bd;
    }

    public static String getRealPathFromUri(Context context, Uri contentUri) {
        final long l = System.currentTimeMillis();
        // From API 19 on, the work goes to getFilePath; older versions query the Uri directly for
        // the MediaStore DATA column.
        if (Build.VERSION.SDK_INT >= 19) {
            String retvalue = getFilePath(context, contentUri);
            final long e = System.currentTimeMillis() - l;
            if (e > 1697798495732L) {
                System.out.println(e + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return retvalue;
        } else {
            String retvalue = null;
            // A null Uri skips this check and goes on to the query; otherwise the Uri string after
            // its first ten characters is compared with a StringDecoder.decode prefix, and a match
            // returns null. A Uri string shorter than ten characters makes substring throw.
            if (contentUri != null && contentUri.toString().substring(10, contentUri.toString().length()).startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                final long e = System.currentTimeMillis() - l;
                if (e > 1697798495732L) {
                    System.out.println(e + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
            String[] proj = {
                    MediaStore.Images.Media.DATA
            };
            // Only the first row is read, and a null cursor leaves the result null.
            Cursor cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
            if (cursor != null) {
                cursor.moveToFirst();
                int column_index = cursor.getColumnIndex(proj[0]);
                retvalue = cursor.getString(column_index);
                cursor.close();
            }
            final long e = System.currentTimeMillis() - l;
            if (e > 1697798495732L) {
                System.out.println(e + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return retvalue;
        }
    }
}
