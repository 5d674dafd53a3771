/*
 * Provides static BigDecimal arithmetic and number-formatting helpers in String, double and
 * BigDecimal forms, plus random integers. Double inputs are first turned into text with
 * Double.toString, so the decimal matches the shortest printed form of the double and not its
 * exact binary value. Methods that take a scale reject a negative one first, then round half-up.
 * divideDoubles and divideStringsDefault share DEFAULT_SCALE, and multiplyDoublesScaled hands its
 * rounding to roundDouble.
 */
package com.syvetor.drama.util;

import com.syvetor.vipgift.StringDecoder;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class DecimalMath {
   /**
    * Digits kept after the point by divideDoubles and divideStringsDefault, which take no scale of
    * their own.
    */
   private static final int DEFAULT_SCALE = 10;

   /**
    * Going through Double.toString turns 0.1 into the decimal 0.1, so 0.1 plus 0.2 gives 0.3 here
    * instead of 0.30000000000000004.
    */
   public static double addDoubles(double firstValue, double secondValue) {
      BigDecimal firstDecimal = new BigDecimal(Double.toString(firstValue));
      BigDecimal secondDecimal = new BigDecimal(Double.toString(secondValue));
      return firstDecimal.add(secondDecimal).doubleValue();
   }

   // Counts of ten thousand and more are shown in units of ten thousand with one decimal
   public static String formatCount(long count) {
      // Zero and every negative count give the same decoded constant rather than a number.
      if(count <= 0L) {
         return StringDecoder.decode(new byte[]{}, new byte[]{});
      } else if(count < 10000L) {
         return String.valueOf(count);
      } else {
         // Example: 12345 becomes 1.2345, is rounded half-up to 1.2, and the decoded suffix is
         // appended; 10000 gives "1.0" plus the suffix, since a double prints with at least one
         // decimal.
         double tenThousandValue = (double)count / 10000.0D;
         BigDecimal decimal = new BigDecimal(tenThousandValue);
         decimal = decimal.setScale(1, BigDecimal.ROUND_HALF_UP);
         return decimal.doubleValue() + StringDecoder.decode(new byte[]{}, new byte[]{});
      }
   }

   /**
    * Both strings must be valid BigDecimal text or NumberFormatException is thrown; the product is
    * exact with a scale equal to the sum of the input scales, so "1.5" times "2.25" gives 3.375.
    */
   public static BigDecimal multiplyBig(String firstValue, String secondValue) {
      BigDecimal firstDecimal = new BigDecimal(firstValue);
      BigDecimal secondDecimal = new BigDecimal(secondValue);
      return firstDecimal.multiply(secondDecimal);
   }

   /**
    * Multiplies exactly, converts to double, then roundDouble parses that double again and rounds
    * it half-up; a negative scale throws there.
    */
   public static double multiplyDoublesScaled(double firstValue, double secondValue, int scale) {
      BigDecimal firstDecimal = new BigDecimal(Double.toString(firstValue));
      BigDecimal secondDecimal = new BigDecimal(Double.toString(secondValue));
      BigDecimal result = firstDecimal.multiply(secondDecimal);
      return roundDouble(result.doubleValue(), scale);
   }

   /** The value, or defaultValue when the value is empty. */
   public static String formatValue(String value, String defaultValue) {
      // Null is treated like the empty string, so both return defaultValue.
      return value == null || value.isEmpty() ? defaultValue : value;
   }

   /**
    * compareTo ignores scale, so "2.0" against "2" returns false; only a strictly larger value
    * returns true.
    */
   public static boolean isGreaterThan(String firstValue, String secondValue) {
      BigDecimal firstDecimal = new BigDecimal(firstValue);
      BigDecimal secondDecimal = new BigDecimal(secondValue);
      int result = firstDecimal.compareTo(secondDecimal);
      return result > 0;
   }

   /**
    * The exact sum becomes a double before being formatted with the decoded pattern, and a new
    * formatter is built on each call.
    */
   public static String addFormatted(String firstValue, String secondValue) {
      BigDecimal firstDecimal = new BigDecimal(firstValue);
      BigDecimal secondDecimal = new BigDecimal(secondValue);
      DecimalFormat formatter = new DecimalFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
      return formatter.format(firstDecimal.add(secondDecimal).doubleValue());
   }

   public static double multiplyDoubles(double firstValue, double secondValue) {
      BigDecimal firstDecimal = new BigDecimal(Double.toString(firstValue));
      BigDecimal secondDecimal = new BigDecimal(Double.toString(secondValue));
      return firstDecimal.multiply(secondDecimal).doubleValue();
   }

   /**
    * Rounding mode 4 is BigDecimal.ROUND_HALF_UP, so "1.25" times "1" at scale 1 gives "1.3", and
    * a larger scale pads with zeros.
    */
   public static String multiplyScaled(String firstValue, String secondValue, int scale) {
      if(scale < 0) {
         throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      } else {
         BigDecimal firstDecimal = new BigDecimal(firstValue);
         BigDecimal secondDecimal = new BigDecimal(secondValue);
         BigDecimal result = firstDecimal.multiply(secondDecimal);
         result = result.setScale(scale, 4);
         return result.toString();
      }
   }

   /**
    * Keeps ten decimal places; a zero divisor makes BigDecimal.divide throw ArithmeticException.
    */
   public static double divideDoubles(double firstValue, double secondValue) {
      return divideDoublesScaled(firstValue, secondValue, DEFAULT_SCALE);
   }

   /**
    * The remainder takes the dividend's sign: "-7" and "3" give -1, returned at scale 2 as
    * "-1.00"; a zero divisor throws ArithmeticException.
    */
   public static String remainderScaled(String dividend, String divisor, int scale) {
      if(scale < 0) {
         throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      } else {
         BigDecimal dividendDecimal = new BigDecimal(dividend);
         BigDecimal divisorDecimal = new BigDecimal(divisor);
         BigDecimal result = dividendDecimal.remainder(divisorDecimal);
         result = result.setScale(scale, 4);
         return result.toString();
      }
   }

   public static BigDecimal addBig(String firstValue, String secondValue) {
      BigDecimal firstDecimal = new BigDecimal(firstValue);
      BigDecimal secondDecimal = new BigDecimal(secondValue);
      return firstDecimal.add(secondDecimal);
   }

   /**
    * Same rule as remainderScaled but works on BigDecimal values and returns one.
    */
   public static BigDecimal remainderBig(BigDecimal dividend, BigDecimal divisor, int scale) {
      if(scale < 0) {
         throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      } else {
         return dividend.remainder(divisor).setScale(scale, 4);
      }
   }

   /**
    * "2.345" at scale 2 gives "2.35", and "2" at scale 2 gives "2.00".
    */
   public static String roundString(String value, int scale) {
      if(scale < 0) {
         throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      } else {
         BigDecimal decimal = new BigDecimal(value);
         decimal = decimal.setScale(scale, 4);
         return decimal.toString();
      }
   }

   /**
    * Double.toString keeps 2.675 as the decimal 2.675, so it rounds to 2.68 at two places, whereas
    * the exact binary value would round to 2.67.
    */
   public static double roundDouble(double number, int places) {
      if(places < 0) {
         throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      } else {
         BigDecimal decimal = new BigDecimal(Double.toString(number));
         decimal = decimal.setScale(places, 4);
         return decimal.doubleValue();
      }
   }

   /**
    * Both ends are included: for min 3 and max 5 the range is 2, Math.random() times 3 is below 3,
    * adding 3 stays below 6, and the cast truncates to 3, 4 or 5.
    */
   public static int randomInRange(int min, int max) {
      if(max == min) {
         return max;
      } else {
         int range = max - min;
         return (int)(Math.random() * (double)(range + 1) + (double)min);
      }
   }

   /**
    * A negative scale raises IllegalAccessException, a checked exception, so callers must catch or
    * declare it, unlike the methods that throw IllegalArgumentException.
    */
   public static String addScaled(String firstValue, String secondValue, int scale) throws IllegalAccessException {
      if(scale < 0) {
         throw new IllegalAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      } else {
         BigDecimal firstDecimal = new BigDecimal(firstValue);
         BigDecimal secondDecimal = new BigDecimal(secondValue);
         BigDecimal result = firstDecimal.add(secondDecimal);
         result = result.setScale(scale, 4);
         return result.toString();
      }
   }

   /**
    * Rounds the quotient half-up to scale digits: 1 over 3 at scale 4 gives 0.3333, and 2 over 3
    * gives 0.6667.
    */
   public static double divideDoublesScaled(double dividend, double divisor, int scale) {
      if(scale < 0) {
         throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      } else {
         BigDecimal dividendDecimal = new BigDecimal(Double.toString(dividend));
         BigDecimal divisorDecimal = new BigDecimal(Double.toString(divisor));
         BigDecimal result = dividendDecimal.divide(divisorDecimal, scale, RoundingMode.HALF_UP);
         return result.doubleValue();
      }
   }

   /**
    * Same checked-exception rule as addScaled.
    */
   public static String subtractScaled(String minuend, String subtrahend, int scale) throws IllegalAccessException {
      if(scale < 0) {
         throw new IllegalAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      } else {
         BigDecimal minuendDecimal = new BigDecimal(minuend);
         BigDecimal subtrahendDecimal = new BigDecimal(subtrahend);
         BigDecimal result = minuendDecimal.subtract(subtrahendDecimal);
         result = result.setScale(scale, 4);
         return result.toString();
      }
   }

   public static double subtractDoubles(double firstValue, double secondValue) {
      BigDecimal firstDecimal = new BigDecimal(Double.toString(firstValue));
      BigDecimal secondDecimal = new BigDecimal(Double.toString(secondValue));
      return firstDecimal.subtract(secondDecimal).doubleValue();
   }

   /**
    * Trailing zeros are kept, so "1" over "4" gives "0.2500000000".
    */
   public static String divideStringsDefault(String dividend, String divisor) {
      return divideStringsScaled(dividend, divisor, DEFAULT_SCALE);
   }

   /**
    * Only passes the value on to formatWithPattern.
    */
   public static String formatNumber(double value) {
      return formatWithPattern(value);
   }

   public static String formatWithPattern(double value) {
      DecimalFormat formatter = new DecimalFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
      return formatter.format(value);
   }

   /**
    * Text that Double.parseDouble rejects comes back unchanged; null is not caught, because
    * parseDouble throws NullPointerException for it.
    */
   public static String formatNumberString(String numberString) {
      try {
         double value = Double.parseDouble(numberString);
         DecimalFormat formatter = new DecimalFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
         return formatter.format(value);
      } catch (NumberFormatException e) {
         return numberString;
      }
   }

   public static String divideStringsScaled(String dividend, String divisor, int scale) {
      if(scale < 0) {
         throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      } else {
         BigDecimal dividendDecimal = new BigDecimal(dividend);
         BigDecimal divisorDecimal = new BigDecimal(divisor);
         BigDecimal result = dividendDecimal.divide(divisorDecimal, scale, RoundingMode.HALF_UP);
         return result.toString();
      }
   }

   public static BigDecimal subtractBig(String minuend, String subtrahend) {
      BigDecimal minuendDecimal = new BigDecimal(minuend);
      BigDecimal subtrahendDecimal = new BigDecimal(subtrahend);
      return minuendDecimal.subtract(subtrahendDecimal);
   }

   /**
    * Returns 0 through max inclusive via randomInRange.
    */
   public static int randomUpTo(int max) {
      return randomInRange(0, max);
   }
}
