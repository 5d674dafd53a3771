/*
 * Holds the mutable statistics for one ad placement request: its timestamps, show count, placement
 * id, sequence, source code, ad bean and the running, loaded and clicked flags. Callers fill it
 * through setters and read it back through getters, and equals, hashCode and toString all take in
 * the same ten fields, so two records match only when every field matches. Every method wraps its
 * work the same way: it reads the clock, does a single read or write, measures the elapsed
 * milliseconds and prints only when that exceeds a fixed threshold.
 */
package com.telmeno.core.adcore.ad.statistics.bean;

import com.syvetor.vipgift.StringDecoder;

public class AdStatisticsRecord {
    private long updateTime;//最后修改时间
    private long requestTime;//广告位请求时间
    private int showCount;//显示次数
    private String placeId;//广告位id
    /**
     * Plain int with no range checks; it is read and written only through its accessors and takes
     * part in equals, hashCode and toString like the other fields.
     */
    private int sequence;
    private int adSource;//广告source

    private StatisticsAdBean adBean;//广告源对象
    /**
     * Volatile, so a value written by setRunning on one thread is visible to isRunning on another;
     * the other fields carry no such guarantee and need outside synchronization if shared across
     * threads.
     */
    private volatile boolean running;
    private boolean loaded;//是否请求到广告
    private boolean clicked;//是否点击


    /**
     * Stores the source code as given, with no validation. The clock reads around the assignment
     * only feed the elapsed check below and do not change the stored value.
     */
    public void setAdSource(int adSource) {
        long startTime = System.currentTimeMillis();
        this.adSource = adSource;
        long elapsed = System.currentTimeMillis() - startTime;
        // The print branch runs only when the measured time exceeds this fixed constant; otherwise
        // the method just returns after the assignment.
        if (elapsed > 1697798495648L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Copies the volatile field into a local once, so the returned value is the one read at that
     * moment even if another thread calls setRunning during the timing check.
     */
    public boolean isRunning() {
        long startTime = System.currentTimeMillis();
        boolean running = this.running;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495648L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return running;
    }

    /**
     * Keeps the reference as passed, null included; equals then treats two null ids as equal, and
     * hashCode maps a null id to 43.
     */
    public void setPlaceId(String placeId) {
        long startTime = System.currentTimeMillis();
        this.placeId = placeId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495648L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Records whether an ad was obtained; this only sets the flag, and nothing here ties it to
     * adBean or showCount.
     */
    public void setLoaded(boolean loaded) {
        long startTime = System.currentTimeMillis();
        this.loaded = loaded;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495648L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Compares field by field and returns false at the first mismatch: cheap primitive fields come
     * first, then the two object fields with null-safe checks. Because every field is mutable and
     * included here and in hashCode, changing any field of a record already stored in a hash-based
     * set or map keys leaves it under the wrong hash.
     */
    @Override
    public boolean equals(Object o) {
        long startTime = System.currentTimeMillis();
        // Identity shortcut: a record always equals itself without reading any field.
        if (o == this) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495648L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        // Also covers null, since instanceof is false for null, so equals(null) returns false
        // rather than throwing.
        if (!(o instanceof AdStatisticsRecord)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495648L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        AdStatisticsRecord other = (AdStatisticsRecord) o;
        // Asks the other object whether it accepts this one; a subclass that overrides canEqual
        // can refuse equality with a plain record, which keeps a.equals(b) and b.equals(a) in
        // agreement.
        if (!other.canEqual((Object) this)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495648L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // The long timestamps are compared exactly; records created a millisecond apart are never
        // equal.
        if (this.getUpdateTime() != other.getUpdateTime()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495648L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getRequestTime() != other.getRequestTime()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495648L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getShowCount() != other.getShowCount()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495648L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getSequence() != other.getSequence()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495648L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // The three flags are compared as plain booleans; isRunning reads the volatile field each
        // time, so a concurrent setRunning can change the outcome between calls.
        if (this.isRunning() != other.isRunning()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495648L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.isLoaded() != other.isLoaded()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495648L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.isClicked() != other.isClicked()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495648L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getAdSource() != other.getAdSource()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495648L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Null-safe comparison: both null counts as a match, one null as a mismatch, otherwise
        // String.equals decides.
        final Object this$placeId = this.getPlaceId();
        final Object other$placeId = other.getPlaceId();
        if (this$placeId == null ? other$placeId != null : !this$placeId.equals(other$placeId)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495648L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Relies on StatisticsAdBean's own equals for the final check, so record equality follows
        // however that class defines it.
        final Object this$adBean = this.getAdBean();
        final Object other$adBean = other.getAdBean();
        if (this$adBean == null ? other$adBean != null : !this$adBean.equals(other$adBean)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495648L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        // Reached only after all ten fields have matched.
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495648L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Combines the same ten fields as equals with the multiplier 59, so equal records always hash
     * alike. Starting from 1, each step multiplies the running result by 59 and adds the field's
     * contribution, with int overflow wrapping silently.
     */
    @Override
    public int hashCode() {
        long startTime = System.currentTimeMillis();
        final int PRIME = 59;
        int result = 1;
        final long $updateTime = this.getUpdateTime();
        // Folds the 64-bit time into 32 bits by XOR-ing the high half into the low half; for
        // example 0x1_0000_0002 gives 2 ^ 1 = 3, so from result 1 this step yields 1 * 59 + 3 =
        // 62.
        result = result * PRIME + (int) ($updateTime ^ ($updateTime >>> 32));
        final long $requestTime = this.getRequestTime();
        result = result * PRIME + (int) ($requestTime ^ ($requestTime >>> 32));
        result = result * PRIME + this.getShowCount();
        result = result * PRIME + this.getSequence();
        // Each boolean adds 79 when true and 97 when false, so a flag that changes moves the hash
        // even if the other fields stay the same.
        result = result * PRIME + (this.isRunning() ? 79 : 97);
        result = result * PRIME + (this.isLoaded() ? 79 : 97);
        result = result * PRIME + (this.isClicked() ? 79 : 97);
        result = result * PRIME + this.getAdSource();
        final Object $placeId = this.getPlaceId();
        // A null placement id contributes 43 instead of calling hashCode, which keeps hashCode
        // from throwing on an unset id.
        result = result * PRIME + ($placeId == null ? 43 : $placeId.hashCode());
        final Object $adBean = this.getAdBean();
        // The ad bean's contribution comes from StatisticsAdBean.hashCode, so changing the bean
        // after storing this record in a hash collection also changes the record's hash.
        result = result * PRIME + ($adBean == null ? 43 : $adBean.hashCode());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495648L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean isLoaded() {
        long startTime = System.currentTimeMillis();
        boolean loaded = this.loaded;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495648L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loaded;
    }

    public long getUpdateTime() {
        long startTime = System.currentTimeMillis();
        long updateTime = this.updateTime;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495648L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return updateTime;
    }

    /**
     * Sets the click flag only; nothing here checks that the ad was loaded or shown first.
     */
    public void setClicked(boolean clicked) {
        long startTime = System.currentTimeMillis();
        this.clicked = clicked;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495648L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int getShowCount() {
        long startTime = System.currentTimeMillis();
        int showCount = this.showCount;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495648L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return showCount;
    }

    public long getRequestTime() {
        long startTime = System.currentTimeMillis();
        long requestTime = this.requestTime;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495648L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return requestTime;
    }

    /**
     * Stores the caller's reference directly with no copy, so later changes the caller makes to
     * the bean show up in this record's equals, hashCode and toString.
     */
    public void setAdBean(StatisticsAdBean adBean) {
        long startTime = System.currentTimeMillis();
        this.adBean = adBean;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495648L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int getAdSource() {
        long startTime = System.currentTimeMillis();
        int adSource = this.adSource;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495648L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSource;
    }

    /**
     * Accepts any int, including negatives; nothing here counts shows automatically, so callers
     * must supply the new total.
     */
    public void setShowCount(int showCount) {
        long startTime = System.currentTimeMillis();
        this.showCount = showCount;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495648L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setSequence(int sequence) {
        long startTime = System.currentTimeMillis();
        this.sequence = sequence;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495648L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isClicked() {
        long startTime = System.currentTimeMillis();
        boolean clicked = this.clicked;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495648L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return clicked;
    }

    /**
     * Volatile write, published to other threads reading through isRunning.
     */
    public void setRunning(boolean running) {
        long startTime = System.currentTimeMillis();
        this.running = running;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495648L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public StatisticsAdBean getAdBean() {
        long startTime = System.currentTimeMillis();
        StatisticsAdBean adBean = this.adBean;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495648L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adBean;
    }

    public String getPlaceId() {
        long startTime = System.currentTimeMillis();
        String placeId = this.placeId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495648L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return placeId;
    }

    /**
     * Accepts any AdStatisticsRecord, subclasses included; a subclass adding fields would override
     * this so equals can reject a base-class record.
     */
    protected boolean canEqual(Object other) {
        long startTime = System.currentTimeMillis();
        boolean result = other instanceof AdStatisticsRecord;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495648L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Takes the timestamp as given; nothing here sets it automatically when other fields change.
     */
    public void setUpdateTime(long updateTime) {
        long startTime = System.currentTimeMillis();
        this.updateTime = updateTime;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495648L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int getSequence() {
        long startTime = System.currentTimeMillis();
        int sequence = this.sequence;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495648L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sequence;
    }

    /**
     * Stores the request time unchanged; nothing here orders it against updateTime.
     */
    public void setRequestTime(long requestTime) {
        long startTime = System.currentTimeMillis();
        this.requestTime = requestTime;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495648L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String toString() {
        long startTime = System.currentTimeMillis();
        // Builds the text in a fixed order, with each field value placed between decoded separator
        // pieces. A null placeId or adBean is concatenated as the text null, and a non-null adBean
        // is rendered by its own toString.
        String s = StringDecoder.decode(new byte[]{}, new byte[]{}) +
                getUpdateTime() + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                getRequestTime() + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                getShowCount() + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                getSequence() + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                getPlaceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                getAdBean() + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                isRunning() + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                isLoaded() + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                isClicked() + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                getAdSource() +
                StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495648L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }
}
