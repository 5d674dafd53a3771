/*
 * Turns bytes into lowercase-free hex text and computes digests of files and strings with a
 * MessageDigest algorithm whose name is decoded at runtime. md5 hashes a string's bytes and
 * converts them with bytesToHex, one byte at a time through byteToHex. fileHash memory-maps a
 * whole file and formats the digest as a zero-padded hex number.
 */
package unnamed;

import com.syvetor.vipgift.StringDecoder;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;

/**
 * Hash工具类
 *
 */
public class HashUtils {
	// 用来将字节转换成 16 进制表示的字符
	private static final String[] HEX_DIGITS = {};

	public static String bytesToHex(byte[] bytes) {
		StringBuffer buffer = new StringBuffer();
		for (int i = 0; i < bytes.length; i++) {
			buffer.append(byteToHex(bytes[i]));
		}
		return buffer.toString();
	}

	public static String fileHash(File file) {
		String value = null;
		FileInputStream in = null;
		try {
			in = new FileInputStream(file);
			// Maps the whole file read-only, so the digest covers exactly file.length() bytes.
			MappedByteBuffer byteBuffer = in.getChannel().map(FileChannel.MapMode.READ_ONLY, 0, file.length());
			MessageDigest digest = MessageDigest.getInstance(StringDecoder.decode(new byte[]{
			}, new byte[]{
			}));
			digest.update(byteBuffer);
			// Signum 1 forces a non-negative value, so a digest with its high bit set does not
			// print a minus sign.
			BigInteger bi = new BigInteger(1, digest.digest());
			// Pads to two hex characters per digest byte, keeping leading zeros. A 16-byte digest
			// gives the format "%032x".
			value = String.format("%0" + digest.getDigestLength() * 2 + "x", bi);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (null != in) {
				try {
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		// Stays null if opening, mapping or hashing throws.
		return value;
	}

	private static String byteToHex(byte bytes) {
		int num = bytes;
		// Converts the signed byte to 0..255. For example, -1 becomes 255, which gives d1 = 15 and
		// d2 = 15.
		if (num < 0) {
			num += 256;
		}
		int d1 = num / 16;
		int d2 = num % 16;
		return HEX_DIGITS[d1] + HEX_DIGITS[d2];
	}

	public static String md5(String url) {
		String value = null;
		try {
			value = new String(url);
			MessageDigest digest = MessageDigest.getInstance(StringDecoder.decode(new byte[]{
			}, new byte[]{
			}));
			// getBytes() uses the platform default charset, so non-ASCII input can hash
			// differently on other platforms.
			value = bytesToHex(digest.digest(value.getBytes()));
		} catch (Exception e) {
			e.printStackTrace();
		}
		// If getInstance throws, this returns the copy of the input text rather than a hash.
		return value;
	}
}
