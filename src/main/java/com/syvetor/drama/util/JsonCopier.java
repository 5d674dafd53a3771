/*
 * Copies into target each key of source that target lacks, so existing target values win on
 * duplicate keys. Date values are stored as text from TimeUtils.formatDate with the China locale,
 * except under one decoded key, where the Date object itself is kept. Any exception stops the copy
 * part-way and is only logged.
 */
package com.syvetor.drama.util;

import com.syvetor.vipgift.StringDecoder;
import com.sensorsdata.analytics.android.sdk.SALog;
import com.sensorsdata.analytics.android.sdk.util.TimeUtils;

import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONObject;

public class JsonCopier {
   public static void copyMissing(final JSONObject source, JSONObject target) {
      try {
         Iterator<String> keys = source.keys();

         while(true) {
             String key;
             // The inner loop skips keys the target already has and returns once the source keys
             // run out.
             do {
                 if(!keys.hasNext()) {
                     return;
                 }

                 key = keys.next();
             } while(target.has(key));

             final Object value = source.get(key);
             if(value instanceof Date
                     && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(key)) {
                 target.put(key, TimeUtils.formatDate((Date) value, Locale.CHINA));
             } else {
                 target.put(key, value);
             }
         }
      } catch (Exception e) {
         // Entries copied before the failure stay in target.
         SALog.printStackTrace(e);
      }
   }
}
