/*
 * A single process-wide instance keeps a bounded log of recent server exchanges, and the
 * onResponse, onServerError and onRequestError hooks all feed it through record. CrashReportThread
 * is an inner class bound to that reporter; when it runs, it builds a form from its crash text,
 * device facts, optional memory facts and the log text, and posts it with HttpFormPoster. A caller
 * sets crashInfo, and optionally context, before starting the thread, because run reads them only
 * once.
 */
package com.syvetor.basis.crashreport;

import android.content.Context;
import android.os.Build;

import org.json.JSONObject;

import java.net.URL;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Collects what the crash report needs and sends it: the recent server exchanges (from the app's JSON requests)
 * and, on the user's confirmation in {@link CrashReportDialog}, the crash text with device and memory facts.
 * The report goes to the host named by the system property {@link #REPORT_URL_PROPERTY}; without it nothing
 * is sent.
 */
public class CrashReporter {

    public static final String REPORT_URL_PROPERTY = "crashreport.url";

    private static final String logTag = "CrashReporter";

    /**
     * With this cap of 20, recording a 21st exchange first drops the oldest one, so at most 20 are
     * kept.
     */
    private static final int MAX_RECENT_EXCHANGES = 20;

    private static final CrashReporter instance = new CrashReporter();

    private final Deque<String> recentExchanges = new ArrayDeque<>();

    public static CrashReporter getInstance() {
        return instance;
    }

    public void onResponse(String url, String body, JSONObject status) {
        // String.valueOf turns a null status into the text "null" instead of throwing.
        record(url, body, String.valueOf(status));
    }

    public void onServerError(String url, String body, JSONObject status) {
        record(url, body, String.valueOf(status));
    }

    public void onRequestError(String url, String message) {
        record(url, null, message);
    }

    /**
     * ArrayDeque is not thread-safe, so record and recentExchangesText share the instance lock.
     */
    private synchronized void record(String url, String body, String result) {
        if (recentExchanges.size() >= MAX_RECENT_EXCHANGES) {
            recentExchanges.removeFirst();
        }
        // Each entry is the url, the body and the result on three lines; a null body, as
        // onRequestError passes, becomes the text "null".
        recentExchanges.addLast(url + "\n" + body + "\n" + result);
    }

    synchronized String recentExchangesText() {
        // Entries are joined oldest first with a blank line between them; an empty log gives an
        // empty string.
        return String.join("\n\n", recentExchanges);
    }

    /**
     * Sends one crash report in the background.
     */
    public class CrashReportThread extends Thread {
        private String crashInfo;
        private Context context;

        public void setCrashInfo(String crashInfo) {
            this.crashInfo = crashInfo;
        }

        public void setContext(Context context) {
            this.context = context;
        }

        @Override
        public void run() {
            String reportUrl = System.getProperty(REPORT_URL_PROPERTY);
            if (reportUrl == null || reportUrl.isEmpty() || crashInfo == null) {
                CrashLogger.log(logTag, "no report url or crash text: report not sent");
                return;
            }
            // LinkedHashMap keeps insertion order, so the fields reach HttpFormPoster as crash,
            // model and sdk, then package and memory, then requests.
            Map<String, String> form = new LinkedHashMap<>();
            form.put("crash", crashInfo);
            form.put("model", String.valueOf(Build.MODEL));
            form.put("sdk", String.valueOf(Build.VERSION.SDK_INT));
            // Without a context, package and memory are left out, but the report is still posted.
            if (context != null) {
                form.put("package", context.getPackageName());
                String memory = new MemoryUtil(context).describeMemory();
                if (memory != null) {
                    form.put("memory", memory);
                }
            }
            form.put("requests", recentExchangesText());
            try {
                HttpFormPoster.postForm(form, new URL(reportUrl));
            } catch (Exception e) {
                CrashLogger.error(logTag, "report not sent", e);
            }
        }
    }
}
