/*
 * Text-file helpers that read and write UTF-8, plus recursive size and delete. The context-based
 * methods resolve names inside the app's external files directory, or the internal one when that
 * is unavailable. Failures come back as an empty string or false, or are dropped silently.
 */
package com.telmeno.core.base.utils;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/** Small file helpers: read/write/append text files, sizes, directories. */
public class FileHelper {

    private static File fileOf(Context context, String fileName) {
        File dir = context.getExternalFilesDir(null);
        // getExternalFilesDir gives null when shared storage is unavailable; the same name then
        // resolves to the internal files directory.
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return new File(dir, fileName);
    }

    /** Appends a line to the file at {@code path}. */
    public static void appendToFile(String path, String content) {
        if (TextUtils.isEmpty(path) || content == null) {
            return;
        }
        // The content is appended as given, with no line break added.
        write(new File(path), content, true);
    }

    /** Appends {@code content} followed by {@code separator} to a file of the app. */
    public static void appendToFile(Context context, String fileName, String content, String separator) {
        if (context == null || TextUtils.isEmpty(fileName) || content == null) {
            return;
        }
        // A null separator appends the content alone; for example, content "a" with separator "\n"
        // writes "a\n".
        write(fileOf(context, fileName), separator == null ? content : content + separator, true);
    }

    public static void appendFile(Context context, String fileName, String content, String separator) {
        appendToFile(context, fileName, content, separator);
    }

    public static void writeFile(Context context, String fileName, String content) {
        if (context == null || TextUtils.isEmpty(fileName) || content == null) {
            return;
        }
        // Overwrites any existing file.
        write(fileOf(context, fileName), content, false);
    }

    /** The text of a file of the app, or "" when it is missing. */
    public static String readFile(Context context, String fileName) {
        if (context == null || TextUtils.isEmpty(fileName)) {
            return "";
        }
        File file = fileOf(context, fileName);
        if (!file.isFile()) {
            return "";
        }
        try (InputStream in = new FileInputStream(file)) {
            // The buffer is sized to the file's length at open time. The loop handles short reads
            // and stops early at end of file, and only the bytes actually read are decoded.
            byte[] data = new byte[(int) file.length()];
            int off = 0;
            int n;
            while (off < data.length && (n = in.read(data, off, data.length - off)) > 0) {
                off += n;
            }
            return new String(data, 0, off, StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }

    public static String bytesToString(byte[] bytes) {
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }

    /** The extension of a file name (text after the last dot), or the name itself when it has none. */
    public static String getExtension(String name) {
        if (name == null) {
            return null;
        }
        int dot = name.lastIndexOf('.');
        // Examples: "a.tar.gz" gives "gz", "README" gives "README", and ".hidden" gives "hidden".
        return dot < 0 ? name : name.substring(dot + 1);
    }

    public static boolean createDirs(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File dir = new File(path);
        // True when the directory already existed or was created; false when the path names an
        // existing file.
        return dir.isDirectory() || dir.mkdirs();
    }

    /** Size of a file, or the total size of a directory's files. */
    public static long getSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null on an I/O error, so an unreadable directory counts as 0.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getSize(child);
            }
        }
        return size;
    }

    public static boolean delete(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        return deleteFile(new File(path));
    }

    private static boolean deleteFile(File file) {
        // Children are removed first because File.delete only removes an empty directory. A child
        // that stays makes the parent's delete, and so the result, fail.
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteFile(child);
                }
            }
        }
        // A path that is already gone counts as deleted.
        return !file.exists() || file.delete();
    }

    private static void write(File file, String content, boolean append) {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            // Parent directories are created first so a new nested name can be opened. A failed
            // mkdirs shows up only as the swallowed open error.
            parent.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file, append)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        } catch (IOException ignored) {
        }
    }
}
