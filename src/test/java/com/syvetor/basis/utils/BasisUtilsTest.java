/*
 * Exercises small utilities of the basis module under Robolectric: MMKV storage through
 * MmkvManager, the consent and login flags in ConfigManager, PreferenceStore, ByteCipherUtils,
 * reading empty gzip input, and day arithmetic. Before each test the application is registered in
 * AppContextHolder and then MmkvManager is initialized, in that order. The store and config tests
 * read the context back from the holder.
 */
package com.syvetor.basis.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.syvetor.basis.utils.date.DateUtils;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class BasisUtilsTest {

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.init(app);
        MmkvManager.getInstance().init();
    }

    @Test
    public void mmkvStoresAndReadsBackPerId() {
        // Asking again for the same id returns a store that sees the values written here.
        MMKV kv = MmkvManager.getInstance().getMmkv("test");
        kv.encode("s", "v");
        kv.encode("l", 42L);
        kv.encode("b", true);
        MMKV again = MmkvManager.getInstance().getMmkv("test");
        assertEquals("v", again.decodeString("s"));
        assertEquals(42L, again.decodeLong("l", 0L));
        assertTrue(again.decodeBool("b"));
        // A store with another id does not see the key "s", so the supplied default comes back.
        assertEquals("d", MmkvManager.getInstance().getMmkv("other").decodeString("s", "d"));
    }

    @Test
    public void configManagerKeepsPrivacyConsentAndLoginReport() {
        // the store outlives each test's application: start without another test's consent
        PreferenceStore.getInstance(AppContextHolder.getContext()).remove("config_manager.privacy_agreed");
        assertFalse(ConfigManager.getInstance().isPrivacyAgreed());
        ConfigManager.getInstance().setPrivacyAgreed();
        assertTrue(ConfigManager.getInstance().isPrivacyAgreed());
        ConfigManager.getInstance().setReported(true);
        ConfigManager.getInstance().setReportedValue("12.5");
        // After setReported(true), hasLoginRecord is true, and getValue returns the string given
        // to setReportedValue.
        assertTrue(ConfigManager.getInstance().hasLoginRecord());
        assertEquals("12.5", ConfigManager.getInstance().getValue());
    }

    @Test
    public void preferenceStoreBatchesUntilCommit() {
        PreferenceStore store = PreferenceStore.getInstance(AppContextHolder.getContext());
        store.putLong("t", 7L);
        // The value reads back before any commit, so a put is visible at once.
        assertEquals(7L, store.getLong("t", 0L));
        store.putStringSet("set", new java.util.HashSet<>(java.util.Arrays.asList("a", "b")));
        // commit reports success with true, and the string set then reads back with both entries.
        assertTrue(store.commit());
        assertEquals(2, store.getStringSet("set", null).size());
    }

    @Test
    public void byteCipherRoundTrips() {
        byte[] plain = "hello body".getBytes(StandardCharsets.UTF_8);
        // The key, 3, is written as the first byte of the output, and decrypt takes only the
        // sealed bytes, so it reads the key from there.
        byte[] sealed = ByteCipherUtils.encrypt(plain, 3);
        assertEquals(3, sealed[0]);
        assertArrayEquals(plain, ByteCipherUtils.decrypt(sealed));
    }

    @Test
    public void emptyResponseBodyReadsAsEmptyText() {
        // Empty input gives empty text rather than an exception.
        assertEquals("", FileUtils2.readGzipText(new byte[0]));
    }

    @Test
    public void dayArithmetic() {
        Calendar c = Calendar.getInstance();
        // Calendar.set leaves seconds and milliseconds at their current values, but both times
        // share them, so the difference is unaffected.
        c.set(2024, Calendar.MARCH, 1, 23, 30);
        long a = c.getTimeInMillis();
        c.set(2024, Calendar.MARCH, 3, 0, 10);
        long b = c.getTimeInMillis();
        // From 23:30 on 1 March to 00:10 on 3 March is only 24 hours 40 minutes, yet the result is
        // 2: calendar days are counted, not 24-hour spans.
        assertEquals(2L, TimeUtils.getDaysBetween(a, b));
        assertFalse(DateTimeUtils.isSameDay(a, b));
        // With the later date first the result is positive, 3 March minus 1 March giving 2, and an
        // empty date string gives -1.
        assertEquals(2, DateUtils.daysBetween("2024-03-03", "2024-03-01"));
        assertEquals(-1, DateUtils.daysBetween("2024-03-03", ""));
    }
}
