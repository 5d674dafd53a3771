package unnamed;

/** An app install the ad led to that is still awaited: the package, when it was recorded and the ad's statistics (Gson). */
public class InstallRecord {
    private String packageName;
    private long createdTime;
    private String statisticsJson;

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    /** An install not seen within a day of the ad is no longer awaited. */
    public boolean isExpired() {
        return System.currentTimeMillis() - createdTime > 24L * 60 * 60 * 1000;
    }

    public String getStatisticsJson() {
        return statisticsJson;
    }

    public void setStatisticsJson(String statisticsJson) {
        this.statisticsJson = statisticsJson;
    }
}
