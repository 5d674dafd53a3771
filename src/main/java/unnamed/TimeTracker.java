/*
 * Records moments as SystemClock.elapsedRealtime() readings in milliseconds and turns pairs of
 * them into durations. Each setter overwrites one field with the current reading, so only the
 * latest call per mark counts. Each duration getter subtracts an earlier mark from its paired
 * later mark and clamps negatives to zero with Math.max. Every mark starts at 0, so a pair whose
 * later mark was never set gives 0, while a pair whose earlier mark was never set gives the raw
 * later reading. getLastDuration and getLatestMark fall back to fallbackMark when lastMark is
 * missing.
 */
package unnamed;

import android.os.SystemClock;

import com.syvetor.vipgift.StringDecoder;

public class TimeTracker {

    /**
     * Reference point subtracted in getLastDuration; getBaseMark returns it raw.
     */
    private long  baseMark = 0;
    /**
     * Preferred end point for getLastDuration and getLatestMark; 0 means it was never set.
     */
    private long  lastMark = 0;
    /**
     * Stands in for lastMark when lastMark is 0 or not after baseMark.
     */
    private long  fallbackMark = 0;
    
    /**
     * Subtracted from requestMark in getRequestDuration, so it must be set first for a positive
     * result.
     */
    private long  doneMark = 0;
    
    /**
     * receivedMark and responseMark are the earlier marks of getSentToReceivedDuration and
     * getCheckDuration respectively.
     */
    private long receivedMark = 0;
    private long  responseMark = 0;
    
    /**
     * altStartMark, startMark and beginMark open the stop, start-to-end and finish intervals;
     * endMark and finishMark close the latter two.
     */
    private long  altStartMark = 0;
    private long  startMark = 0;
    private long  beginMark = 0;
    
    private long  endMark = 0;
    private long  finishMark = 0;
    
    /**
     * Closes the interval that opens at responseMark.
     */
    private long  checkMark = 0;
    
    /**
     * Only the most recent pause and resume are kept, so several pauses are not summed.
     */
    private long pauseMark = 0;  
    private long resumeMark = 0;
    
    /**
     * Closes the interval opened by altStartMark.
     */
    private long stopMark = 0;
    
    /**
     * Later mark of getRequestDuration.
     */
    private long requestMark = 0;
    
    /**
     * Later mark of getSentToReceivedDuration, so it must be set after receivedMark to give more
     * than 0.
     */
    private long sentMark = 0;
    
    private long spareMark = 0;
    
    /**
     * Each call replaces the reference for getLastDuration; setting it after lastMark makes that
     * getter switch to fallbackMark.
     */
    public void setBaseMark() {
        long startTime = System.currentTimeMillis();
        baseMark = SystemClock.elapsedRealtime();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495973L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        ;
    }
    
    public void setResumeMark() {
        long startTime = System.currentTimeMillis();
        resumeMark = SystemClock.elapsedRealtime();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495973L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        ;
    }

    /**
     * Example: startMark 1000 and endMark 1500 give 500; with endMark still 0 the difference is
     * -1000 and the result is 0.
     */
    public long getElapsedStartToEnd() {
        long startTime = System.currentTimeMillis();
        long duration = endMark -startMark;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495973L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        ;
        return Math.max(0, duration);
    }
    
    public void setStartMark() {
        long startTime = System.currentTimeMillis();
        startMark = SystemClock.elapsedRealtime();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495973L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        ;
    }
    
    public void setFinishMark() {
        long startTime = System.currentTimeMillis();
        finishMark = SystemClock.elapsedRealtime();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495973L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        ;
    }
    
    public void setPauseMark() {
        long startTime = System.currentTimeMillis();
        pauseMark = SystemClock.elapsedRealtime();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495973L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        ;
    }
    
    public void setReceivedMark() {
        long startTime = System.currentTimeMillis();
        receivedMark = SystemClock.elapsedRealtime();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495973L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        ;
    }
    
    public void setRequestMark() {
        long startTime = System.currentTimeMillis();
        requestMark = SystemClock.elapsedRealtime();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495973L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        ;
    }
    
    /**
     * Example: pause at 4000 and resume at 4250 give 250; resuming without any pause returns the
     * whole resume reading, since pauseMark is still 0.
     */
    public long getPausedDuration() {
        long startTime = System.currentTimeMillis();
        long duration = resumeMark - pauseMark;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495973L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        ;
        return Math.max(0, duration);
    }
    
    /**
     * Positive only when setDoneMark ran before setRequestMark; the reverse order yields 0.
     */
    public long getRequestDuration() {
        long startTime = System.currentTimeMillis();
        long duration = requestMark - doneMark;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495973L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        ;
        return Math.max(0, duration);
    }

    public void setEndMark() {
        long startTime = System.currentTimeMillis();
        endMark = SystemClock.elapsedRealtime();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495973L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        ;
    }
    
    public void setSentMark() {
        long startTime = System.currentTimeMillis();
        sentMark = SystemClock.elapsedRealtime();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495973L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        ;
    }
    
    /**
     * Stored as given with no unit or range check; only getDelayMs reads it.
     */
    private long delayMs = 0;
    public void setDelayMs(long delayMs) {
        long startTime = System.currentTimeMillis();
        this.delayMs = delayMs;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495973L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        ;
    }
    
    public void setCheckMark() {
        long startTime = System.currentTimeMillis();
        checkMark = SystemClock.elapsedRealtime();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495973L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        ;
    }

    /**
     * Returns the raw reading, or 0 if setBaseMark was never called.
     */
    public long getBaseMark() {
        long startTime = System.currentTimeMillis();
        long value = baseMark;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495973L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        ;
        return value;
    }

    /**
     * Example: altStartMark 2000 and stopMark 2600 give 600.
     */
    public long getStopDuration() {
        long startTime = System.currentTimeMillis();
        long duration = stopMark - altStartMark;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495973L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        ;
        return Math.max(0, duration);
    }
    
    public void setFallbackMark() {
        long startTime = System.currentTimeMillis();
        fallbackMark = SystemClock.elapsedRealtime();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495973L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        ;
    }
    
    /**
     * Measures from responseMark to checkMark; a check recorded before the response gives 0.
     */
    public long getCheckDuration() {
        long startTime = System.currentTimeMillis();
        long duration = checkMark - responseMark;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495973L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        ;
        return Math.max(0, duration);
    }

    public void setBeginMark() {
        long startTime = System.currentTimeMillis();
        beginMark = SystemClock.elapsedRealtime();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495973L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        ;
    }

    public void setLastMark() {
        long startTime = System.currentTimeMillis();
        lastMark = SystemClock.elapsedRealtime();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495973L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        ;
    }
    
    public void setAltStartMark() {
        long startTime = System.currentTimeMillis();
        altStartMark = SystemClock.elapsedRealtime();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495973L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        ;
    }
    
    /**
     * Subtracts receivedMark from sentMark, so the result is above 0 only when setSentMark is
     * called after setReceivedMark.
     */
    public long getSentToReceivedDuration() {
        long startTime = System.currentTimeMillis();
        long duration = sentMark - receivedMark;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495973L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        ;
        return Math.max(0, duration);
    }
    
    public void setResponseMark() {
        long startTime = System.currentTimeMillis();
        responseMark = SystemClock.elapsedRealtime();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495973L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        ;
    }
    
    /**
     * Example with baseMark 1000: lastMark 1200 gives 200. With lastMark 0 the difference -1000 is
     * not above zero, so fallbackMark 1800 gives 800. With neither set, the fallback difference of
     * -1000 is clamped to 0.
     */
    public long getLastDuration() {
        long startTime = System.currentTimeMillis();
        // Uses the fallback mark when the last mark is not after the base mark
        long duration = lastMark - baseMark <= 0 ? fallbackMark - baseMark : lastMark - baseMark;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495973L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        ;
        return Math.max(0, duration);
    }

    public long getDelayMs() {
        long startTime = System.currentTimeMillis();
        long value = delayMs;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495973L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        ;
        return value;
    }
    
    /**
     * Checks only whether lastMark is 0, not whether it is after baseMark. A lastMark of 900 with
     * baseMark 1000 is returned here, while getLastDuration would use fallbackMark. The result is
     * 0 when neither mark is set.
     */
    public long getLatestMark() {
        long startTime = System.currentTimeMillis();
        if(lastMark != 0) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495973L){
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            ;
            return lastMark;
        }
        else{
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495973L){
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            ;
            return fallbackMark;}
    }

    public void setDoneMark() {
        long startTime = System.currentTimeMillis();
        doneMark = SystemClock.elapsedRealtime();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495973L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        ;
    }
    
    /**
     * Example: beginMark 3000 and finishMark 3100 give 100.
     */
    public long getFinishDuration() {
        long startTime = System.currentTimeMillis();
        long duration = finishMark - beginMark;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495973L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        ;
        return Math.max(0, duration);
    }

    /**
     * Closes the interval that getStopDuration measures from altStartMark.
     */
    public void setStopMark() {
        long startTime = System.currentTimeMillis();
        stopMark = SystemClock.elapsedRealtime();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495973L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        ;
    }
}
