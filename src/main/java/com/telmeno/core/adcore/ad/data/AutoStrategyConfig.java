/*
 * Holds an ad auto-strategy configuration as a tree of plain beans built from a protobuf strategy
 * file response. parseFromProtoBuf walks the response: each inline entry becomes an
 * AutoStrategyConfigTables holding AutoStrategyConfigItem rows, and each row holds EcpmInterval
 * entries; each address entry becomes an AutoStrategyConfigTables with only an id, a position type
 * and a url. Every bean has value-based equals and hashCode that recurse through the nested lists,
 * so two configs are equal only when the whole tree matches field by field and in the same list
 * order. The beans have no-argument constructors and setters, and their getters return the stored
 * lists themselves rather than copies.
 */
package com.telmeno.core.adcore.ad.data;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.data.pb.AdAutoStrategyFileProto;

import java.util.ArrayList;
import java.util.List;

/**
 * Root of the tree, with two lists of AutoStrategyConfigTables. Both lists stay null until a
 * setter runs, and parseFromProtoBuf always sets both, to empty lists when the response has no
 * entries.
 */
public class AutoStrategyConfig {
    //手动设置
    public static final int MANUAL_CONFIG = 2;
    //自动设置
    public static final  int AUTO_CONFIG = 5;
    /**
     * Filled by parseFromProtoBuf from the response's flash entries. Each element carries an id, a
     * position type and its item rows, and its url is left null.
     */
    private ArrayList<AutoStrategyConfig.AutoStrategyConfigTables> autoStrategies;
    /**
     * Filled from the response's addr entries. Each element carries an id, a position type and a
     * url, and its item list is left null, so code reading these elements must not expect rows.
     */
    private ArrayList<AutoStrategyConfig.AutoStrategyConfigTables> autoV2Strategies;


    /**
     * One interval entry inside an AutoStrategyConfigItem: two int bounds, a double probability
     * and an int ordinate, copied one to one from a proto AdAutoStrategyItem. The class is not
     * final, so it defines canEqual to let a subclass refuse equality with this type. It relies on
     * the default constructor, so all four fields start at zero.
     */
    public static class EcpmInterval {
        private int ecpmGapHigh;
        private int ecpmGapLow;
        private double probability;
        private int ordinate;

        /**
         * equals calls this on the other object, so equality needs both sides to accept each
         * other. A subclass that overrides it to accept only its own type keeps equals symmetric
         * with this class.
         */
        protected boolean canEqual(Object o) {
            boolean result;
            long start = System.currentTimeMillis();
            result = o instanceof AutoStrategyConfig.EcpmInterval;
            // Each getter, setter, equals, hashCode, toString and canEqual in this file wraps its
            // work in the same timing pattern: it reads the clock before and after, and the branch
            // that follows only prints. The value returned or the field assigned is settled before
            // the branch runs.
            long offset = System.currentTimeMillis() - start;
            if (offset > 1701320878632L) {
                System.out.println(offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        /**
         * Checks identity, then type, then the other side's canEqual, then ecpmGapHigh,
         * ecpmGapLow, probability and ordinate, and returns false at the first mismatch. It reads
         * every field through the getters, so a subclass that overrides a getter changes what
         * equals sees.
         */
        @Override
        public boolean equals(Object o) {
            long start = System.currentTimeMillis();
            if (o == this) {
                long offset = System.currentTimeMillis() - start;
                if (offset > 1701320878632L) {
                    System.out.println(offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
            if (!(o instanceof AutoStrategyConfig.EcpmInterval)) {
                long offset = System.currentTimeMillis() - start;
                if (offset > 1701320878632L) {
                    System.out.println(offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            AutoStrategyConfig.EcpmInterval other = (AutoStrategyConfig.EcpmInterval) o;
            // The call goes to the other object, not this one, so a subclass with a narrower
            // canEqual can refuse equality whichever side equals is called on.
            if (!other.canEqual(this)) {
                long offset = System.currentTimeMillis() - start;
                if (offset > 1701320878632L) {
                    System.out.println(offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            // The bounds are compared as plain ints, so intervals with the same numbers but built
            // separately are equal.
            if (this.getEcpmGapHigh() != other.getEcpmGapHigh()) {
                long offset = System.currentTimeMillis() - start;
                if (offset > 1701320878632L) {
                    System.out.println(offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            if (this.getEcpmGapLow() != other.getEcpmGapLow()) {
                long offset = System.currentTimeMillis() - start;
                if (offset > 1701320878632L) {
                    System.out.println(offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            // Double.compare treats two NaN probabilities as equal and 0.0 and -0.0 as different.
            // This matches the doubleToLongBits step in hashCode, so equal intervals always hash
            // alike.
            if (Double.compare(this.getProbability(), other.getProbability()) != 0) {
                long offset = System.currentTimeMillis() - start;
                if (offset > 1701320878632L) {
                    System.out.println(offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            // Reached only when both bounds and the probability match, so ordinate is the last
            // field that can make two intervals unequal.
            if (this.getOrdinate() != other.getOrdinate()) {
                long offset = System.currentTimeMillis() - start;
                if (offset > 1701320878632L) {
                    System.out.println(offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            long offset = System.currentTimeMillis() - start;
            if (offset > 1701320878632L) {
                System.out.println(offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }

        /**
         * Returns the field as stored. equals, hashCode and toString read fields only through the
         * getters, so changing what a getter returns changes all three together.
         */
        public int getEcpmGapHigh() {
            long start = System.currentTimeMillis();
            int value = this.ecpmGapHigh;
            long offset = System.currentTimeMillis() - start;
            if (offset > 1701320878632L) {
                System.out.println(offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return value;
        }

        public int getEcpmGapLow() {
            long start = System.currentTimeMillis();
            int value = this.ecpmGapLow;
            long offset = System.currentTimeMillis() - start;
            if (offset > 1701320878632L) {
                System.out.println(offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return value;
        }

        public int getOrdinate() {
            long start = System.currentTimeMillis();
            int value = this.ordinate;
            long offset = System.currentTimeMillis() - start;
            if (offset > 1701320878632L) {
                System.out.println(offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return value;
        }

        /**
         * Returns the probability with no clamping; whatever the setter or the proto gave,
         * including values outside 0 to 1 or NaN, comes back unchanged.
         */
        public double getProbability() {
            long start = System.currentTimeMillis();
            double value = this.probability;
            long offset = System.currentTimeMillis() - start;
            if (offset > 1701320878632L) {
                System.out.println(offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return value;
        }

        /**
         * Combines the four fields with multiplier 59, in the order equals compares them. Example:
         * high 10, low 5, probability 0.0 (bits 0), ordinate 1 gives 59+10=69, 69*59+5=4076,
         * 4076*59+0=240484, 240484*59+1=14188557. Larger values wrap around in int arithmetic
         * without error.
         */
        @Override
        public int hashCode() {
            long start = System.currentTimeMillis();
            int result = 59 + this.getEcpmGapHigh();
            result = result * 59 + this.getEcpmGapLow();
            long bits = Double.doubleToLongBits(this.getProbability());
            // The shift binds tighter than the XOR, so this folds the 64-bit pattern into an int
            // by XORing its high and low halves, the same way Double.hashCode does.
            result = result * 59 + (int) (bits >>> 32 ^ bits);
            result = result * 59 + this.getOrdinate();
            long offset = System.currentTimeMillis() - start;
            if (offset > 1701320878632L) {
                System.out.println(offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        /**
         * The setters check nothing, so ecpmGapLow above ecpmGapHigh, or a negative value, is
         * stored as given. Changing a field after the interval is placed in a hash-based
         * collection changes its hashCode.
         */
        public void setEcpmGapHigh(int ecpmGapHigh) {
            long start = System.currentTimeMillis();
            this.ecpmGapHigh = ecpmGapHigh;
            long offset = System.currentTimeMillis() - start;
            if (offset > 1701320878632L) {
                System.out.println(offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        public void setEcpmGapLow(int ecpmGapLow) {
            long start = System.currentTimeMillis();
            this.ecpmGapLow = ecpmGapLow;
            long offset = System.currentTimeMillis() - start;
            if (offset > 1701320878632L) {
                System.out.println(offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        public void setOrdinate(int ordinate) {
            long start = System.currentTimeMillis();
            this.ordinate = ordinate;
            long offset = System.currentTimeMillis() - start;
            if (offset > 1701320878632L) {
                System.out.println(offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Stores the double exactly as passed; equals and hashCode later compare its bit pattern,
         * not a rounded value.
         */
        public void setProbability(double probability) {
            long start = System.currentTimeMillis();
            this.probability = probability;
            long offset = System.currentTimeMillis() - start;
            if (offset > 1701320878632L) {
                System.out.println(offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Joins the four getter values with the results of StringDecoder.decode, in the order
         * high, low, probability, ordinate. Item and table toString reach this through the list
         * toString of their nested lists.
         */
        @Override
        public String toString() {
            long start = System.currentTimeMillis();
            java.lang.String value = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getEcpmGapHigh() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getEcpmGapLow() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getProbability() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getOrdinate() + StringDecoder.decode(new byte[]{}, new byte[]{});
            long offset = System.currentTimeMillis() - start;
            if (offset > 1701320878632L) {
                System.out.println(offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return value;
        }
    }

    /**
     * One row of a strategy table: an abscissa, a bid price range, the ad platform names the row
     * applies to and its EcpmInterval entries. The class is final, so its equals checks instanceof
     * alone and has no canEqual.
     */
    public static final class AutoStrategyConfigItem {
        private int abscissa;
        private int bidPriceHigh;
        private int bidPriceLow;
        /**
         * Holds the interval entries in the order the proto listed them; that order takes part in
         * equals and hashCode.
         */
        private ArrayList<AutoStrategyConfig.EcpmInterval> autoStrategyDetails;
        private List<String> adPlatforms;

        /**
         * Leaves both lists null until set; equals and hashCode treat a null list as its own
         * value.
         */
        public AutoStrategyConfigItem() {
        }

        /**
         * Compares abscissa, the two bid prices, then the interval list and the platform list,
         * returning false at the first mismatch. Two null lists count as equal, and a null list
         * never equals a non-null one.
         */
        @Override
        public boolean equals(Object o) {
            long start = System.currentTimeMillis();
            if (o == this) {
                long offset = System.currentTimeMillis() - start;
                if (offset > 1701320878631L) {
                    System.out.println(offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
            if (!(o instanceof AutoStrategyConfig.AutoStrategyConfigItem)) {
                long offset = System.currentTimeMillis() - start;
                if (offset > 1701320878631L) {
                    System.out.println(offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            AutoStrategyConfig.AutoStrategyConfigItem other = (AutoStrategyConfig.AutoStrategyConfigItem) o;
            if (this.getAbscissa() != other.getAbscissa()) {
                long offset = System.currentTimeMillis() - start;
                if (offset > 1701320878631L) {
                    System.out.println(offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            if (this.getBidPriceHigh() != other.getBidPriceHigh()) {
                long offset = System.currentTimeMillis() - start;
                if (offset > 1701320878631L) {
                    System.out.println(offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            if (this.getBidPriceLow() != other.getBidPriceLow()) {
                long offset = System.currentTimeMillis() - start;
                if (offset > 1701320878631L) {
                    System.out.println(offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            ArrayList<AutoStrategyConfig.EcpmInterval> details = this.getAutoStrategyDetails();
            ArrayList<AutoStrategyConfig.EcpmInterval> otherDetails = other.getAutoStrategyDetails();
            // The null test comes first because calling equals on a null list would throw; when
            // both sides are null the check falls through to the platforms.
            if (details == null) {
                if (otherDetails != null) {
                    long offset = System.currentTimeMillis() - start;
                    if (offset > 1701320878631L) {
                        System.out.println(offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }
            } else if (!details.equals(otherDetails)) {
                long offset = System.currentTimeMillis() - start;
                if (offset > 1701320878631L) {
                    System.out.println(offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            // An empty platform list and a null one are unequal here, though both name no
            // platform. parseFromProtoBuf always stores a list, never null.
            List<String> platforms = this.getAdPlatforms();
            List<String> otherPlatforms = other.getAdPlatforms();
            if (platforms == null) {
                if (otherPlatforms != null) {
                    long offset = System.currentTimeMillis() - start;
                    if (offset > 1701320878631L) {
                        System.out.println(offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }
            } else if (!platforms.equals(otherPlatforms)) {
                long offset = System.currentTimeMillis() - start;
                if (offset > 1701320878631L) {
                    System.out.println(offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            long offset = System.currentTimeMillis() - start;
            if (offset > 1701320878631L) {
                System.out.println(offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }

        /**
         * Returns the stored int; the row's numbers are read only through these getters inside
         * this class.
         */
        public int getAbscissa() {
            long start = System.currentTimeMillis();
            int value = this.abscissa;
            long offset = System.currentTimeMillis() - start;
            if (offset > 1701320878631L) {
                System.out.println(offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return value;
        }

        /**
         * Returns the stored list itself. Adding to or removing from it changes this item and its
         * hashCode, which breaks lookups if the item is already in a hash-based collection.
         */
        public List<String> getAdPlatforms() {
            long start = System.currentTimeMillis();
            List<String> value = this.adPlatforms;
            long offset = System.currentTimeMillis() - start;
            if (offset > 1701320878631L) {
                System.out.println(offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return value;
        }

        /**
         * Returns the live interval list; the same rule on changing it after hashing applies.
         */
        public ArrayList<AutoStrategyConfig.EcpmInterval> getAutoStrategyDetails() {
            long start = System.currentTimeMillis();
            ArrayList<AutoStrategyConfig.EcpmInterval> value = this.autoStrategyDetails;
            long offset = System.currentTimeMillis() - start;
            if (offset > 1701320878631L) {
                System.out.println(offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return value;
        }

        public int getBidPriceHigh() {
            long start = System.currentTimeMillis();
            int value = this.bidPriceHigh;
            long offset = System.currentTimeMillis() - start;
            if (offset > 1701320878631L) {
                System.out.println(offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return value;
        }

        public int getBidPriceLow() {
            long start = System.currentTimeMillis();
            int value = this.bidPriceLow;
            long offset = System.currentTimeMillis() - start;
            if (offset > 1701320878631L) {
                System.out.println(offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return value;
        }

        /**
         * Mixes the same five fields equals compares, in the same order, with 43 standing for a
         * null list. Example: abscissa 1, high 100, low 50 and both lists null give 60, 3640,
         * 214810, 12673833 and 747756190.
         */
        @Override
        public int hashCode() {
            long start = System.currentTimeMillis();
            int result = 59 + this.getAbscissa();
            result = result * 59 + this.getBidPriceHigh();
            result = result * 59 + this.getBidPriceLow();
            ArrayList<AutoStrategyConfig.EcpmInterval> details = this.getAutoStrategyDetails();
            // A null list adds 43 and an empty list adds its List hashCode of 1, so the two cases
            // hash differently, as equals requires.
            result = result * 59 + (details == null ? 43 : details.hashCode());
            List<String> platforms = this.getAdPlatforms();
            result = result * 59 + (platforms == null ? 43 : platforms.hashCode());
            long offset = System.currentTimeMillis() - start;
            if (offset > 1701320878631L) {
                System.out.println(offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        /**
         * The setters store values without checks, so bidPriceLow above bidPriceHigh is accepted.
         */
        public void setAbscissa(int abscissa) {
            long start = System.currentTimeMillis();
            this.abscissa = abscissa;
            long offset = System.currentTimeMillis() - start;
            if (offset > 1701320878631L) {
                System.out.println(offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Keeps the caller's list reference without copying. parseFromProtoBuf passes a fresh
         * ArrayList for each item, so no two items share a list there.
         */
        public void setAdPlatforms(List<String> adPlatforms) {
            long start = System.currentTimeMillis();
            this.adPlatforms = adPlatforms;
            long offset = System.currentTimeMillis() - start;
            if (offset > 1701320878631L) {
                System.out.println(offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Also stores the reference as given; later changes to the caller's list show up in this
         * item.
         */
        public void setAutoStrategyDetails(ArrayList<AutoStrategyConfig.EcpmInterval> autoStrategyDetails) {
            long start = System.currentTimeMillis();
            this.autoStrategyDetails = autoStrategyDetails;
            long offset = System.currentTimeMillis() - start;
            if (offset > 1701320878631L) {
                System.out.println(offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        public void setBidPriceHigh(int bidPriceHigh) {
            long start = System.currentTimeMillis();
            this.bidPriceHigh = bidPriceHigh;
            long offset = System.currentTimeMillis() - start;
            if (offset > 1701320878631L) {
                System.out.println(offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        public void setBidPriceLow(int bidPriceLow) {
            long start = System.currentTimeMillis();
            this.bidPriceLow = bidPriceLow;
            long offset = System.currentTimeMillis() - start;
            if (offset > 1701320878631L) {
                System.out.println(offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Joins abscissa, the bid prices, the interval list and the platform list with
         * StringDecoder.decode results. The nested lists print through ArrayList.toString, which
         * calls each EcpmInterval's toString.
         */
        @Override
        public String toString() {
            long start = System.currentTimeMillis();
            java.lang.String value = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getAbscissa() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getBidPriceHigh() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getBidPriceLow() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getAutoStrategyDetails() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getAdPlatforms() + StringDecoder.decode(new byte[]{}, new byte[]{});
            long offset = System.currentTimeMillis() - start;
            if (offset > 1701320878631L) {
                System.out.println(offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return value;
        }
    }

    /**
     * One strategy in one of two forms built by parseFromProtoBuf: an inline entry with item rows
     * and a null url, or an address entry with a url and a null item list. Both forms share this
     * type, so code that reads it must check which fields are set.
     */
    public static final class AutoStrategyConfigTables {
        private int adPositionType;
        private String url;
        private String autoStrategyId;
        /**
         * Null for address entries; for inline entries it holds the rows in proto order.
         */
        private ArrayList<AutoStrategyConfig.AutoStrategyConfigItem> adAutoStrategyTables;

        /**
         * Starts with every reference field null and adPositionType zero.
         */
        public AutoStrategyConfigTables() {
        }

        /**
         * Compares adPositionType, then the item list, the strategy id and the url, returning
         * false at the first mismatch. An inline entry and an address entry with the same id and
         * type are never equal, because one has a null item list and the other does not.
         */
        @Override
        public boolean equals(Object o) {
            long start = System.currentTimeMillis();
            if (o == this) {
                long offset = System.currentTimeMillis() - start;
                if (offset > 1701320878632L) {
                    System.out.println(offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
            if (!(o instanceof AutoStrategyConfig.AutoStrategyConfigTables)) {
                long offset = System.currentTimeMillis() - start;
                if (offset > 1701320878632L) {
                    System.out.println(offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            AutoStrategyConfig.AutoStrategyConfigTables other = (AutoStrategyConfig.AutoStrategyConfigTables) o;
            if (this.getAdPositionType() != other.getAdPositionType()) {
                long offset = System.currentTimeMillis() - start;
                if (offset > 1701320878632L) {
                    System.out.println(offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            // The item lists are compared deeply: ArrayList.equals calls
            // AutoStrategyConfigItem.equals per row, which in turn compares each EcpmInterval.
            ArrayList<AutoStrategyConfig.AutoStrategyConfigItem> tables = this.getAdAutoStrategyTables();
            ArrayList<AutoStrategyConfig.AutoStrategyConfigItem> otherTables = other.getAdAutoStrategyTables();
            if (tables == null) {
                if (otherTables != null) {
                    long offset = System.currentTimeMillis() - start;
                    if (offset > 1701320878632L) {
                        System.out.println(offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }
            } else if (!tables.equals(otherTables)) {
                long offset = System.currentTimeMillis() - start;
                if (offset > 1701320878632L) {
                    System.out.println(offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            // Ids are compared with String.equals, so a difference in case or spacing makes the
            // tables unequal.
            String strategyId = this.getAutoStrategyId();
            String otherStrategyId = other.getAutoStrategyId();
            if (strategyId == null) {
                if (otherStrategyId != null) {
                    long offset = System.currentTimeMillis() - start;
                    if (offset > 1701320878632L) {
                        System.out.println(offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }
            } else if (!strategyId.equals(otherStrategyId)) {
                long offset = System.currentTimeMillis() - start;
                if (offset > 1701320878632L) {
                    System.out.println(offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            // The url is compared last; inline entries have a null url, so two of them match on
            // this step.
            java.lang.String thisUrl = this.getUrl();
            java.lang.String otherUrl = other.getUrl();
            if (thisUrl == null) {
                if (otherUrl != null) {
                    long offset = System.currentTimeMillis() - start;
                    if (offset > 1701320878632L) {
                        System.out.println(offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }
            } else if (!thisUrl.equals(otherUrl)) {
                long offset = System.currentTimeMillis() - start;
                if (offset > 1701320878632L) {
                    System.out.println(offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            long offset = System.currentTimeMillis() - start;
            if (offset > 1701320878632L) {
                System.out.println(offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }

        /**
         * Returns the stored row list, which is null for address entries; callers must check
         * before iterating.
         */
        public ArrayList<AutoStrategyConfig.AutoStrategyConfigItem> getAdAutoStrategyTables() {
            long start = System.currentTimeMillis();
            ArrayList<AutoStrategyConfig.AutoStrategyConfigItem> value = this.adAutoStrategyTables;
            long offset = System.currentTimeMillis() - start;
            if (offset > 1701320878632L) {
                System.out.println(offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return value;
        }

        public int getAdPositionType() {
            long start = System.currentTimeMillis();
            int value = this.adPositionType;
            long offset = System.currentTimeMillis() - start;
            if (offset > 1701320878632L) {
                System.out.println(offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return value;
        }

        /**
         * Returns the id exactly as copied from the proto entry.
         */
        public String getAutoStrategyId() {
            long start = System.currentTimeMillis();
            java.lang.String value = this.autoStrategyId;
            long offset = System.currentTimeMillis() - start;
            if (offset > 1701320878632L) {
                System.out.println(offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return value;
        }

        /**
         * Non-null only for entries built from the response's address list.
         */
        public String getUrl() {
            long start = System.currentTimeMillis();
            java.lang.String value = this.url;
            long offset = System.currentTimeMillis() - start;
            if (offset > 1701320878632L) {
                System.out.println(offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return value;
        }

        /**
         * Hashes the same four fields equals compares, with 43 for each null reference. Example:
         * adPositionType 0 with a null item list, id and url gives 59, 3524, 207959 and 12269624.
         */
        @Override
        public int hashCode() {
            long start = System.currentTimeMillis();
            int result = 59 + this.getAdPositionType();
            ArrayList<AutoStrategyConfig.AutoStrategyConfigItem> tables = this.getAdAutoStrategyTables();
            result = result * 59 + (tables == null ? 43 : tables.hashCode());
            String strategyId = this.getAutoStrategyId();
            result = result * 59 + (strategyId == null ? 43 : strategyId.hashCode());
            java.lang.String thisUrl = this.getUrl();
            result = result * 59 + (thisUrl == null ? 43 : thisUrl.hashCode());
            long offset = System.currentTimeMillis() - start;
            if (offset > 1701320878632L) {
                System.out.println(offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        /**
         * Stores the list reference as given; parseFromProtoBuf builds a new list per entry, so
         * entries never share one.
         */
        public void setAdAutoStrategyTables(ArrayList<AutoStrategyConfig.AutoStrategyConfigItem> adAutoStrategyTables) {
            long start = System.currentTimeMillis();
            this.adAutoStrategyTables = adAutoStrategyTables;
            long offset = System.currentTimeMillis() - start;
            if (offset > 1701320878632L) {
                System.out.println(offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * No range check; any int, including ones outside the values the proto sends, is stored.
         */
        public void setAdPositionType(int adPositionType) {
            long start = System.currentTimeMillis();
            this.adPositionType = adPositionType;
            long offset = System.currentTimeMillis() - start;
            if (offset > 1701320878632L) {
                System.out.println(offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        public void setAutoStrategyId(String autoStrategyId) {
            long start = System.currentTimeMillis();
            this.autoStrategyId = autoStrategyId;
            long offset = System.currentTimeMillis() - start;
            if (offset > 1701320878632L) {
                System.out.println(offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Setting a url on an inline entry is not blocked, so the two forms stay apart only as
         * long as callers keep them so.
         */
        public void setUrl(String url) {
            long start = System.currentTimeMillis();
            this.url = url;
            long offset = System.currentTimeMillis() - start;
            if (offset > 1701320878632L) {
                System.out.println(offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Prints the item list, id, position type and url in that order, which is not the order
         * the fields are declared in; nested rows print through their own toString.
         */
        @Override
        public String toString() {
            long start = System.currentTimeMillis();
            java.lang.String value = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getAdAutoStrategyTables() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getAutoStrategyId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getAdPositionType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getUrl() + StringDecoder.decode(new byte[]{}, new byte[]{});
            long offset = System.currentTimeMillis() - start;
            if (offset > 1701320878632L) {
                System.out.println(offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return value;
        }
    }

    /**
     * Leaves both lists null; parseFromProtoBuf always replaces them with non-null lists.
     */
    public AutoStrategyConfig() {
    }

    /**
     * The strategy file as the back end sends it in protobuf: its inline strategies ("flash") become
     * {@link #autoStrategies}; the addresses of the strategies to fetch ("addr") become {@link #autoV2Strategies}.
     */
    public static AutoStrategyConfig parseFromProtoBuf(AdAutoStrategyFileProto.AdAutoStrategyFileResponse response) {
        // A null response throws NullPointerException at the first call on it, before anything is
        // set on the new config.
        AutoStrategyConfig config = new AutoStrategyConfig();
        // Built even when the flash list is empty, so the result holds an empty list rather than
        // null.
        ArrayList<AutoStrategyConfigTables> strategies = new ArrayList<>();
        // Each inline proto entry becomes one AutoStrategyConfigTables, in the order the response
        // lists them.
        for (AdAutoStrategyFileProto.AdAutoStrategyConfig flash : response.getFlashList()) {
            AutoStrategyConfigTables tables = new AutoStrategyConfigTables();
            // The url is not set here, so inline entries keep a null url.
            tables.setAutoStrategyId(flash.getAutoStrategyId());
            tables.setAdPositionType(flash.getAdPositionType());
            ArrayList<AutoStrategyConfigItem> items = new ArrayList<>();
            // Each group in the entry becomes one AutoStrategyConfigItem, keeping proto order.
            for (AdAutoStrategyFileProto.AdAutoStrategyGroup group : flash.getAdAutoStrategyTablesList()) {
                AutoStrategyConfigItem item = new AutoStrategyConfigItem();
                item.setAbscissa(group.getAbscissa());
                // The cast narrows the proto value to int, so a bid price outside the int range
                // does not come through as sent.
                item.setBidPriceHigh((int) group.getBidPriceHigh());
                item.setBidPriceLow((int) group.getBidPriceLow());
                // Copying into a new ArrayList gives the item its own list, so later changes to it
                // do not touch the proto message.
                item.setAdPlatforms(new ArrayList<>(group.getAdPlatformsList()));
                ArrayList<EcpmInterval> intervals = new ArrayList<>();
                // Each proto item becomes one EcpmInterval; a group with no items yields an empty
                // list, not null.
                for (AdAutoStrategyFileProto.AdAutoStrategyItem detail : group.getAutoStrategyDetailsList()) {
                    EcpmInterval interval = new EcpmInterval();
                    // The same int narrowing as for bid prices applies to both gap bounds;
                    // probability and ordinate are copied without a cast.
                    interval.setEcpmGapHigh((int) detail.getEcpmGapHigh());
                    interval.setEcpmGapLow((int) detail.getEcpmGapLow());
                    interval.setProbability(detail.getProbability());
                    interval.setOrdinate(detail.getOrdinate());
                    intervals.add(interval);
                }
                // The interval list is set after it is filled, so the item never holds a partial
                // list while parsing runs.
                item.setAutoStrategyDetails(intervals);
                items.add(item);
            }
            tables.setAdAutoStrategyTables(items);
            strategies.add(tables);
        }
        // Set before the address list is built; the two lists are independent and either can be
        // empty.
        config.setAutoStrategies(strategies);
        ArrayList<AutoStrategyConfigTables> addresses = new ArrayList<>();
        // Each address entry becomes an AutoStrategyConfigTables with id, position type and url,
        // and no item list.
        for (AdAutoStrategyFileProto.AutoStrategyAddress addr : response.getAddrList()) {
            AutoStrategyConfigTables tables = new AutoStrategyConfigTables();
            tables.setAutoStrategyId(addr.getAutoStrategyId());
            tables.setAdPositionType(addr.getAdPositionType());
            tables.setUrl(addr.getUrl());
            addresses.add(tables);
        }
        // An empty address list still yields an empty list here, so a parsed config never equals
        // one whose lists were left null.
        config.setAutoV2Strategies(addresses);
        return config;
    }

    /**
     * Same role as EcpmInterval.canEqual: equals asks the other object, so a subclass can refuse
     * equality in both directions.
     */
    protected boolean canEqual(Object o) {
        boolean result;
        long start = System.currentTimeMillis();
        result = o instanceof AutoStrategyConfig;
        long offset = System.currentTimeMillis() - start;
        if (offset > 1701320878632L) {
            System.out.println(offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Checks identity, type and the other side's canEqual, then compares the inline list and then
     * the address list, each deeply and in order.
     */
    @Override
    public boolean equals(Object o) {
        long start = System.currentTimeMillis();
        if (o == this) {
            long offset = System.currentTimeMillis() - start;
            if (offset > 1701320878632L) {
                System.out.println(offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        if (!(o instanceof AutoStrategyConfig)) {
            long offset = System.currentTimeMillis() - start;
            if (offset > 1701320878632L) {
                System.out.println(offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        AutoStrategyConfig other = (AutoStrategyConfig) o;
        if (!other.canEqual(this)) {
            long offset = System.currentTimeMillis() - start;
            if (offset > 1701320878632L) {
                System.out.println(offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // A null list equals only another null list; a parsed config has empty lists instead, so
        // it does not match a config built with the no-argument constructor alone.
        ArrayList<AutoStrategyConfig.AutoStrategyConfigTables> strategies = this.getAutoStrategies();
        ArrayList<AutoStrategyConfig.AutoStrategyConfigTables> otherStrategies = other.getAutoStrategies();
        if (strategies == null) {
            if (otherStrategies != null) {
                long offset = System.currentTimeMillis() - start;
                if (offset > 1701320878632L) {
                    System.out.println(offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
        } else if (!strategies.equals(otherStrategies)) {
            long offset = System.currentTimeMillis() - start;
            if (offset > 1701320878632L) {
                System.out.println(offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Address entries are compared with AutoStrategyConfigTables.equals, so their ids, types
        // and urls must all match, in the same order.
        ArrayList<AutoStrategyConfig.AutoStrategyConfigTables> v2Strategies = this.getAutoV2Strategies();
        ArrayList<AutoStrategyConfig.AutoStrategyConfigTables> otherV2Strategies = other.getAutoV2Strategies();
        if (v2Strategies == null) {
            if (otherV2Strategies != null) {
                long offset = System.currentTimeMillis() - start;
                if (offset > 1701320878632L) {
                    System.out.println(offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
        } else if (!v2Strategies.equals(otherV2Strategies)) {
            long offset = System.currentTimeMillis() - start;
            if (offset > 1701320878632L) {
                System.out.println(offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        long offset = System.currentTimeMillis() - start;
        if (offset > 1701320878632L) {
            System.out.println(offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Returns the stored list itself, not a copy; changes through it change this config's equals
     * and hashCode.
     */
    public ArrayList<AutoStrategyConfig.AutoStrategyConfigTables> getAutoStrategies() {
        long start = System.currentTimeMillis();
        ArrayList<AutoStrategyConfig.AutoStrategyConfigTables> value = this.autoStrategies;
        long offset = System.currentTimeMillis() - start;
        if (offset > 1701320878632L) {
            System.out.println(offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public ArrayList<AutoStrategyConfig.AutoStrategyConfigTables> getAutoV2Strategies() {
        long start = System.currentTimeMillis();
        ArrayList<AutoStrategyConfig.AutoStrategyConfigTables> value = this.autoV2Strategies;
        long offset = System.currentTimeMillis() - start;
        if (offset > 1701320878632L) {
            System.out.println(offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Uses multiplier 59 and 43 for null. Both lists null give 59+43=102 and 102*59+43=6061; both
     * empty give 59+1=60 and 60*59+1=3541, since an empty List hashes to 1.
     */
    @Override
    public int hashCode() {
        long start = System.currentTimeMillis();
        ArrayList<AutoStrategyConfig.AutoStrategyConfigTables> strategies = this.getAutoStrategies();
        int result = 59 + (strategies == null ? 43 : strategies.hashCode());
        ArrayList<AutoStrategyConfig.AutoStrategyConfigTables> v2Strategies = this.getAutoV2Strategies();
        result = result * 59 + (v2Strategies == null ? 43 : v2Strategies.hashCode());
        long offset = System.currentTimeMillis() - start;
        if (offset > 1701320878632L) {
            System.out.println(offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Stores the reference as given; it may be null, which equals and hashCode handle.
     */
    public void setAutoStrategies(ArrayList<AutoStrategyConfig.AutoStrategyConfigTables> autoStrategies) {
        long start = System.currentTimeMillis();
        this.autoStrategies = autoStrategies;
        long offset = System.currentTimeMillis() - start;
        if (offset > 1701320878632L) {
            System.out.println(offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same as setAutoStrategies for the address list.
     */
    public void setAutoV2Strategies(ArrayList<AutoStrategyConfig.AutoStrategyConfigTables> autoV2Strategies) {
        long start = System.currentTimeMillis();
        this.autoV2Strategies = autoV2Strategies;
        long offset = System.currentTimeMillis() - start;
        if (offset > 1701320878632L) {
            System.out.println(offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Prints the inline list and then the address list, each through ArrayList.toString, which
     * walks the whole tree down to every EcpmInterval.
     */
    @Override
    public String toString() {
        long start = System.currentTimeMillis();
        java.lang.String value = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getAutoStrategies() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getAutoV2Strategies() + StringDecoder.decode(new byte[]{}, new byte[]{});
        long offset = System.currentTimeMillis() - start;
        if (offset > 1701320878632L) {
            System.out.println(offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }
}
