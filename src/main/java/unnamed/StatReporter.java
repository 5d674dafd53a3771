/*
 * Turns a batch of Stat records into one JSON payload through StatUtils.buildUploadPayload, using
 * the boot-clock time captured at construction, and passes it to the EventConfig callback's
 * upload. A null or empty batch, or a null payload, returns without uploading; each exit prints
 * the elapsed time only past a fixed threshold.
 */
package unnamed;

import android.os.SystemClock;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.statistics.cache.repository.Stat;

import java.util.List;

import org.json.JSONObject;

/**
 * 时长统计上报器：将一批 Stat 组装为上报数据并交给 EventConfig 发送。
 */
final class StatReporter {
    /** 上报数据的接收方。 */
    private final EventConfig callback;

    /** 构造时的开机时长基准。 */
    private final long startTime;

    StatReporter(EventConfig callback) {
        this.callback = callback;
        // elapsedRealtime counts from boot and ignores wall-clock changes, so this base stays
        // consistent for every batch this reporter handles.
        this.startTime = SystemClock.elapsedRealtime();
    }

    void reportStats(List<Stat> rawStats) {
        long l = System.currentTimeMillis();
        if (rawStats == null || rawStats.isEmpty()) {
            long current = System.currentTimeMillis();
            if (current - l > 1697798495917L) {
                System.out.println((current - l) +
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        org.json.JSONObject reportInfo = StatUtils.buildUploadPayload(rawStats, startTime);
        if (reportInfo == null) {
            long current = System.currentTimeMillis();
            if (current - l > 1697798495917L) {
                System.out.println((current - l) +
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        callback.upload(reportInfo);

        long current = System.currentTimeMillis();
        if (current - l > 1697798495917L) {
            System.out.println((current - l) +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
