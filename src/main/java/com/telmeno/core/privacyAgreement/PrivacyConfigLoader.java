/*
 * Caches privacy text for one category. cachePrivacyContent returns at once when the device is
 * already activated or the category is empty. Otherwise it schedules a background task and returns
 * without waiting for it. The task reads a JSON asset, parses it into PrivacyConfigBean entries,
 * formats the first entry matching the category and writes the string through MmkvProvider. Parse
 * or storage errors are printed and dropped, so the caller gets no signal of failure.
 */
package com.telmeno.core.privacyAgreement;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ResourceUtils;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.deviceActivate.DeviceActivator;
import com.telmeno.core.privacyAgreement.bean.PrivacyConfigBean;

import java.util.List;

import unnamed.TaskExecutor;
import unnamed.MmkvProvider;

public class PrivacyConfigLoader {
    public static void cachePrivacyContent(String currentCategory) {
        long startTime = System.currentTimeMillis();
        if (DeviceActivator.getInstance().isDeviceActivated() || TextUtils.isEmpty(currentCategory)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495792L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Reads the privacy config from assets and caches the entry matching the category
        TaskExecutor.runInBackground(() -> {
            long taskStartTime = System.currentTimeMillis();
            String privacyJson = ResourceUtils.readAssets2String(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // When the read yields null, nothing is parsed or stored and only the task's timing
            // runs.
            if (privacyJson != null) {
                try {
                    List<PrivacyConfigBean> lists = JSON.parseArray(privacyJson, PrivacyConfigBean.class);
                    for (PrivacyConfigBean privacyConfigBean : lists) {
                        // Null entries are skipped, and calling equals on currentCategory lets a
                        // null categoryIn simply fail to match. The break below stores only the
                        // first match.
                        if (privacyConfigBean != null && currentCategory.equals(privacyConfigBean.categoryIn)) {
                            // The format arguments are categoryOut first, then content, so the
                            // format string must expect them in that order.
                            String privacy = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), privacyConfigBean.categoryOut, privacyConfigBean.content);
                            MmkvProvider.openMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .encode(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    privacy);
                            break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            long taskElapsed = System.currentTimeMillis() - taskStartTime;
            if (taskElapsed > 1697798495792L) {
                System.out.println(taskElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });

        // This timing covers only scheduling the task, not the background read, which has its own
        // timer.
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495792L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
