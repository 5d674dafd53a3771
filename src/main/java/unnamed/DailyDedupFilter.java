package unnamed;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

/**
 * The second filter of {@link EventDispatcher}: a key whose event ended with one of the configured codes is
 * remembered for the rest of the day, and a later query for it is held back with the configured percent chance.
 */
public class DailyDedupFilter implements StatsReporter {
    private final Set<String> seenToday = new HashSet<>();
    private final Random random = new Random();
    private List<String> codes = new ArrayList<>();
    private int percent = 0;
    private int day = -1;

    public void configure(int percent, List<String> codes) {
        this.percent = percent;
        this.codes = codes == null ? new ArrayList<>() : new ArrayList<>(codes);
    }

    private boolean isEnabled() {
        return percent > 0 && !codes.isEmpty();
    }

    private void rollDay() {
        int today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        if (today != day) {
            day = today;
            seenToday.clear();
        }
    }

    @Override
    public void logEvent(String category, String action, String label, int value, String extra) {
        if (!isEnabled() || !codes.contains(String.valueOf(value))) {
            return;
        }
        rollDay();
        seenToday.add(category);
    }

    @Override
    public void logError(String module, String sub_module, String data) {
    }

    @Override
    public int queryFlag(String flag, String key, String debugKey, boolean reverse, boolean defaultVal) {
        if (!isEnabled() || reverse) {
            return 0;
        }
        rollDay();
        if (seenToday.contains(flag) && random.nextInt(100) < percent) {
            return 7;
        }
        return 0;
    }
}
