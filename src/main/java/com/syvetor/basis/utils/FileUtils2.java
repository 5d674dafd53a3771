/*
 * Reads and writes text, bytes and bitmaps on local storage, reads text from app assets and from
 * possibly gzip-compressed byte arrays, and deletes directory trees. The write methods first call
 * createFile so that missing parent directories and the target file exist, then open a stream in
 * the same try block. Every stream is released through closeQuietly, and exceptions are printed
 * rather than thrown, so failures surface as false, null or partially read text. The text readers
 * drop line terminators because readLine strips them, so lines are joined with nothing between
 * them.
 */
package com.syvetor.basis.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.syvetor.vipgift.StringDecoder;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.zip.GZIPInputStream;

public class FileUtils2 {

    /**
     * Returns false without touching disk when the path or the text is empty. FileWriter encodes
     * with the platform default charset, and append decides whether existing content is kept or
     * truncated.
     */
    public static boolean writeText(String filePath, String text, boolean append) {
        if (TextUtils.isEmpty(filePath) || TextUtils.isEmpty(text)) {
            return false;
        }
        boolean result = false;
        FileWriter fos = null;
        try {
            FileUtils2.createFile(filePath);
            fos = new FileWriter(filePath, append);
            fos.write(text);

            result = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(fos);
        }
        return result;
    }

    /**
     * bts must be non-null. If it is gzip-compressed it is inflated first, and the result is every
     * line joined without separators. On a read error the text gathered so far is returned.
     */
    public static String readGzipText(byte[] bts) {
        byte[] b;
        b = new byte[2];
        System.arraycopy(bts, 0, b, 0, Math.min(bts.length, 2));
        // 0x1f8b 为 gzip 文件头
        int header = b[0] << 8 | b[1] & 0xFF;
        boolean isGizp = header == 0x1f8b;

        InputStream in = null;
        StringBuilder sb = new StringBuilder();
        try {
            in = new ByteArrayInputStream(bts);
            if (isGizp) {
               in = new GZIPInputStream(in);
            }
            // The charset name is decoded at call time; the 1000 is the reader's buffer size in
            // chars.
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, StringDecoder.decode(new byte[]{}, new byte[]{})), 1000);
            String line;
            while ((line = reader.readLine()) != null)
                sb.append(line);
            in.close();

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            FileUtils2.closeQuietly(in);
        }
        return sb.toString();
    }

    /**
     * Creates missing parent directories and then an empty file if none exists. An existing file
     * is left as it is, and null comes back on an empty path or any exception.
     */
    public static File createFile(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }
        File file = null;
        try {
            file = new File(filePath);
            File parentFile = file.getParentFile();
            if (!parentFile.exists()) {
                parentFile.mkdirs();
            }
            if (!file.exists()) {
                file.createNewFile();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return file;
    }

    /**
     * Returns null for a null context or an empty path; otherwise returns the asset's lines
     * concatenated, which is empty text if the asset cannot be opened.
     */
    public static String readAssetText(Context context, String filePath) {
        if (context == null || TextUtils.isEmpty(filePath)) {
            return null;
        }
        InputStreamReader inputReader = null;
        BufferedReader bufReader = null;
        StringBuilder sb = new StringBuilder();
        try {
            inputReader = new InputStreamReader(context.getResources().getAssets().open(filePath));
            bufReader = new BufferedReader(inputReader);
            String line;
            while ((line = bufReader.readLine()) != null) {
                sb.append(line);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(inputReader);
            closeQuietly(bufReader);
        }
        return sb.toString();
    }

    /**
     * Empties the directory first because File.delete only removes empty directories; for a plain
     * file deleteDirectory returns at once and the delete below removes it.
     */
    public static void deleteFile(String strPath) {
        try {
            FileUtils2.deleteDirectory(strPath);
            File file = new File(strPath);
            file.delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * If createFile fails it returns null, and the stream constructor then fails inside the same
     * try, so the method returns false. A null array is rejected, but an empty one writes nothing
     * and returns true.
     */
    public static boolean writeBytes(byte[] bytes, String filePath, boolean append) {
        if (bytes == null || TextUtils.isEmpty(filePath)) {
            return false;
        }
        boolean result = false;

        FileOutputStream fos = null;
        try {
            File file = FileUtils2.createFile(filePath);
            fos = new FileOutputStream(file, append);
            fos.write(bytes);
            fos.flush();
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(fos);
        }
        return result;
    }

    /**
     * Returns false for a missing path or a plain file, and true only when at least one
     * subdirectory was found; a folder holding only files is emptied but still yields false.
     */
    public static boolean deleteDirectory(String path) {
        boolean flag = false;
        File file = new File(path);
        // 判断是否存在
        if (!file.exists()) {
            return flag;
        }
        // 判断是否是文件夹
        if (!file.isDirectory()) {
            return flag;
        }
        //为文件夹
        String[] arr = file.list();
        for (String element : arr) {
            File temp = null;
            if (path.endsWith(File.separator)) {
                temp = new File(path + element);
            } else {
                temp = new File(path + File.separator + element);
            }
            if (temp.isFile()) {
                temp.delete();
            }
            // Recursion empties the subdirectory, then deleteFile clears it again and deletes the
            // now-empty folder itself.
            if (temp.isDirectory()) {
                deleteDirectory(path + StringDecoder.decode(new byte[]{}, new byte[]{}) + element);  //删除一个文件夹下面的所有文件
                deleteFile(path + StringDecoder.decode(new byte[]{}, new byte[]{}) + element);
                flag = true;
            }
        }
        return flag;
    }

    /**
     * Rejects a recycled bitmap, since compressing it would fail. The stream opens without append,
     * so an existing file is overwritten, and the result is whatever compress reports.
     */
    public static boolean saveBitmap(Bitmap bitmap, String filePath, Bitmap.CompressFormat compressFormat) {
        if (bitmap == null || bitmap.isRecycled() || TextUtils.isEmpty(filePath) || compressFormat == null) {
            return false;
        }
        boolean result = false;

        FileOutputStream fos = null;
        try {
            FileUtils2.createFile(filePath);
            fos = new FileOutputStream(filePath);
            // Quality 100 asks for maximum quality; lossless formats ignore the value.
            result = bitmap.compress(compressFormat, 100, fos);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(fos);
        }
        return result;
    }

    /**
     * Close errors are printed and swallowed, so cleanup never masks the caller's own result.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns null when the path is empty or the file does not exist; otherwise returns the lines
     * joined, decoded with the platform default charset.
     */
    public static String readFileText(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }
        File file = new File(filePath);
        if (!file.exists()) {
            return null;
        }
        InputStreamReader inputReader = null;
        BufferedReader bufReader = null;
        StringBuilder builder = new StringBuilder();
        try {
            inputReader = new InputStreamReader(new FileInputStream(file));
            bufReader = new BufferedReader(inputReader);
            String line = "";
            while ((line = bufReader.readLine()) != null)
                builder.append(line);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(inputReader);
            closeQuietly(bufReader);
        }
        return builder.toString();
    }

}
