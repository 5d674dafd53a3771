package com.telmeno.core.channel.library;

import android.content.Context;

import org.json.JSONObject;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;

/**
 * Reads the channel that the packaging step writes into the APK Signing Block (the block before the ZIP
 * central directory, APK Signature Scheme v2): the entry of id 0x71777777 holds a JSON object with a
 * "channel" field (Walle's format). Returns null when the package has no such entry.
 */
public final class ChannelUtils {

    private static final int CHANNEL_BLOCK_ID = 0x71777777;
    private static final String CHANNEL_KEY = "channel";
    private static final int EOCD_SIGNATURE = 0x06054b50;
    private static final int EOCD_MIN_SIZE = 22;
    private static final long SIG_BLOCK_MAGIC_LO = 0x20676953204b5041L; // "APK Sig "
    private static final long SIG_BLOCK_MAGIC_HI = 0x3234206b636f6c42L; // "Block 42"

    private ChannelUtils() {
    }

    public static String readChannel(Context context) {
        if (context == null || context.getApplicationInfo() == null) {
            return null;
        }
        String apkPath = context.getApplicationInfo().sourceDir;
        if (apkPath == null) {
            return null;
        }
        try (RandomAccessFile apk = new RandomAccessFile(apkPath, "r")) {
            byte[] value = findBlockValue(apk, CHANNEL_BLOCK_ID);
            if (value == null) {
                return null;
            }
            return new JSONObject(new String(value, StandardCharsets.UTF_8)).optString(CHANNEL_KEY, null);
        } catch (Exception e) {
            return null;
        }
    }

    private static byte[] findBlockValue(RandomAccessFile apk, int id) throws IOException {
        long length = apk.length();
        if (length < EOCD_MIN_SIZE) {
            return null;
        }
        // End of central directory: scan back over a comment of up to 64 KiB
        long eocd = -1;
        long stop = Math.max(0, length - EOCD_MIN_SIZE - 0xffff);
        for (long p = length - EOCD_MIN_SIZE; p >= stop; p--) {
            apk.seek(p);
            if (readIntLE(apk) == EOCD_SIGNATURE) {
                eocd = p;
                break;
            }
        }
        if (eocd < 0) {
            return null;
        }
        apk.seek(eocd + 16);
        long centralDirOffset = readIntLE(apk) & 0xffffffffL;
        if (centralDirOffset < 32) {
            return null;
        }
        apk.seek(centralDirOffset - 16);
        if (readLongLE(apk) != SIG_BLOCK_MAGIC_LO || readLongLE(apk) != SIG_BLOCK_MAGIC_HI) {
            return null;
        }
        apk.seek(centralDirOffset - 24);
        long blockSize = readLongLE(apk);
        long blockStart = centralDirOffset - blockSize - 8;
        if (blockSize < 24 || blockStart < 0) {
            return null;
        }
        // id-value pairs: uint64 length, uint32 id, value (length - 4 bytes)
        long pos = blockStart + 8;
        long end = centralDirOffset - 24;
        while (pos + 12 <= end) {
            apk.seek(pos);
            long pairLength = readLongLE(apk);
            if (pairLength < 4 || pos + 8 + pairLength > end) {
                return null;
            }
            if (readIntLE(apk) == id) {
                byte[] value = new byte[(int) (pairLength - 4)];
                apk.readFully(value);
                return value;
            }
            pos += 8 + pairLength;
        }
        return null;
    }

    private static int readIntLE(RandomAccessFile f) throws IOException {
        int b0 = f.read(), b1 = f.read(), b2 = f.read(), b3 = f.read();
        return (b0 & 0xff) | (b1 & 0xff) << 8 | (b2 & 0xff) << 16 | (b3 & 0xff) << 24;
    }

    private static long readLongLE(RandomAccessFile f) throws IOException {
        long lo = readIntLE(f) & 0xffffffffL;
        long hi = readIntLE(f) & 0xffffffffL;
        return lo | hi << 32;
    }
}
