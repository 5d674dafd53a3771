/*
 * Static helpers that format and round numbers: printf-style formatting with patterns from
 * StringDecoder, scaling byte counts by 1024 into unit strings, checking for digits, finding an
 * array maximum and BigDecimal rounding. Most methods time their own work with
 * System.currentTimeMillis and print the elapsed milliseconds only when it exceeds a fixed
 * threshold. That check never alters the returned value. No state is kept between calls.
 */
package unnamed;

import com.syvetor.vipgift.StringDecoder;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class NumberUtils {

    /**
     * 格式化数字为字符串
     * @param number 要格式化的数字
     * @return 格式化后的字符串
     */
    public static String formatNumber(double number) {
        long startTime = System.currentTimeMillis();
        // The output shape depends entirely on the decoded pattern, and String.format applies the
        // default locale, so decimal separators can differ by device.
        String result = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), number);
        long elapsed = System.currentTimeMillis() - startTime;

        if (elapsed > 1697798495729L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }
    /**
     * 将字节数按 1024 进制逐级换算并格式化为带单位的文件大小字符串
     *
     * @param fileS     文件大小（字节）
     * @param scale     保留小数位数
     * @return 格式化后的文件大小字符串
     */
    public static String formatFileSize(double fileS, int scale) {
        long startTime = System.currentTimeMillis();
        double kb = fileS / 1024.0;
        // Below 1024 bytes the raw double is used unscaled, so 500 becomes "500.0" followed by the
        // decoded unit.
        if (kb < 1) {
            String result = fileS + StringDecoder.decode(new byte[]{}, new byte[]{});

            long elapsed = System.currentTimeMillis() - startTime;

            if (elapsed > 1697798495729L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return result;
        }
        double mb = kb / 1024.0;
        if (mb < 1) {
            // Going through Double.toString makes BigDecimal round the printed decimal, not the
            // binary value: 1536 bytes gives kb 1.5, which with scale 2 becomes "1.50" plus the
            // unit.
            BigDecimal bd = new BigDecimal(Double.toString(kb));
            String result = bd.setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString() + StringDecoder.decode(new byte[]{}, new byte[]{});

            long elapsed = System.currentTimeMillis() - startTime;

            if (elapsed > 1697798495729L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return result;
        }
        double gb = mb / 1024.0;
        // Each level divides by 1024 again, so 3,221,225,472 bytes gives mb 3072 and gb 3.0,
        // landing here as "3.00" with scale 2.
        if (gb < 1) {
            BigDecimal bd = new BigDecimal(Double.toString(mb));
            String result = bd.setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString() + StringDecoder.decode(new byte[]{}, new byte[]{});

            long elapsed = System.currentTimeMillis() - startTime;

            if (elapsed > 1697798495729L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return result;
        }
        // Anything of 1024 GB or more falls through to the last branch, which stays in TB however
        // large it is.
        double tb = gb / 1024.0;
        if (tb < 1) {
            BigDecimal bd = new BigDecimal(Double.toString(gb));
            String result = bd.setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString() + StringDecoder.decode(new byte[]{}, new byte[]{});

            long elapsed = System.currentTimeMillis() - startTime;

            if (elapsed > 1697798495729L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return result;
        }
        // Unlike the branches above, this one builds the BigDecimal directly from the double, so
        // rounding sees its exact binary expansion.
        BigDecimal bd = new BigDecimal(tb);
        String result = bd.setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString() + StringDecoder.decode(new byte[]{}, new byte[]{});


        long elapsed = System.currentTimeMillis() - startTime;

        if (elapsed > 1697798495729L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Checks if the given string contains only digits.
     *
     * @param s the string to be checked
     * @return true if the string contains only digits, false otherwise
     */
    public static boolean isDigitsOnly(String s) {
        long startTime = System.currentTimeMillis();
        // A null string is rejected outright, while an empty string skips the loop and returns
        // true.
        if (s == null) {
            long elapsed = System.currentTimeMillis() - startTime;

            if (elapsed > 1697798495729L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        for (int i = 0; i < s.length(); i++) {
            char ch = s.charAt(i);
            // Character.isDigit accepts any Unicode decimal digit, not only 0 to 9, so strings
            // such as Arabic-Indic numerals also pass.
            if (!Character.isDigit(ch)) {
                long elapsed = System.currentTimeMillis() - startTime;

                if (elapsed > 1697798495729L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                return false;
            }
        }

        long elapsed = System.currentTimeMillis() - startTime;

        if (elapsed > 1697798495729L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    public static String formatPrice(double tbPrice) {
        long startTime = System.currentTimeMillis();
        // Formatting is the same as formatNumber except for the decoded pattern, which sets the
        // decimals and any currency text.
        String result = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), tbPrice);
        long elapsed = System.currentTimeMillis() - startTime;


        if (elapsed > 1697798495729L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    public static String formatRate(double cashRate) {
        long startTime = System.currentTimeMillis();

        // The rate is formatted with its own decoded pattern, and the input is used as passed with
        // no scaling before formatting.
        String result = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), cashRate);
        long elapsed = System.currentTimeMillis() - startTime;

        if (elapsed > 1697798495729L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    public static int maxValue(int[] numbers) {
        long startTime = System.currentTimeMillis();

        // The array must be non-null and non-empty: an empty array throws
        // ArrayIndexOutOfBoundsException here. Seeding with the first element keeps all-negative
        // arrays correct, for example {-5, -2, -9} gives -2.
        int max = numbers[0];
        for (int value: numbers) {
            if (value > max) {
                max = value;
            }
        }

        long elapsed = System.currentTimeMillis() - startTime;

        if (elapsed > 1697798495729L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return max;
    }

    public static double roundOneDecimal(double number) {
        long startTime = System.currentTimeMillis();
        // new BigDecimal(double) keeps the exact binary value, so 0.15, stored as 0.1499999…,
        // rounds HALF_UP to 0.1, while 2.25, stored exactly, rounds to 2.3.
        BigDecimal bd = new BigDecimal(number);
        double result = bd.setScale(1, RoundingMode.HALF_UP).doubleValue();
        long elapsed = System.currentTimeMillis() - startTime;


        if (elapsed > 1697798495729L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /** An ad's eCPM weighted by its position's price factor, for comparing positions. */
    public static double weighted(double ecpm, double price) {
        // BigDecimal.valueOf goes through each double's shortest decimal string, so the product is
        // exact in decimal: ecpm 0.1 with price 3 gives 0.3 rather than 0.30000000000000004.
        return BigDecimal.valueOf(ecpm).multiply(BigDecimal.valueOf(price)).doubleValue();
    }
}
