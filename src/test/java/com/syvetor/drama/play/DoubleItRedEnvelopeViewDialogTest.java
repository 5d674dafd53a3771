/*
 * Shows the double-it dialog over a bare Robolectric activity, with a packet bean whose reward
 * list is [0.1, 0.3]. It then checks the amount on screen, and that each of the two buttons runs
 * only its own callback and closes the dialog. The shared helper points both callbacks at
 * AtomicBooleans that each test reads afterwards. The main looper is idled after show and after
 * every click, so work the dialog posts has run before anything is asserted.
 */
package com.syvetor.drama.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.syvetor.drama.R;
import com.syvetor.drama.model.ProgressRedpackBean;
import com.syvetor.drama.util.DecimalMath;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import kotlin.Unit;

/** The full progress red packet's "watch a video to double / give up" dialog. */
@RunWith(RobolectricTestRunner.class)
public class DoubleItRedEnvelopeViewDialogTest {

    private DoubleItRedEnvelopeViewDialog showDialog(AtomicBoolean watched, AtomicBoolean gaveUp) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ProgressRedpackBean bean = new ProgressRedpackBean();
        bean.totalAmount = 1.5;
        bean.reward = new ProgressRedpackBean.Reward();
        // Three distinct values (total 1.5, first 0.1, last 0.3) let the balance assertion prove
        // which one the dialog displays: the last reward amount.
        bean.reward.amounts = Arrays.asList(0.1, 0.3);
        DoubleItRedEnvelopeViewDialog dialog = new DoubleItRedEnvelopeViewDialog(activity);
        dialog.setProgressRedpackBean(bean);
        // The setters take Kotlin function types, so a Java lambda has to return Unit.INSTANCE.
        dialog.setWatchVideoRunnable(() -> {
            watched.set(true);
            return Unit.INSTANCE;
        });
        // The give-up callback receives one argument, which this test ignores.
        dialog.setGiveUpRunnable(bounds -> {
            gaveUp.set(true);
            return Unit.INSTANCE;
        });
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void showsTheLastRewardAmountAndWatchingStartsTheVideo() {
        AtomicBoolean watched = new AtomicBoolean();
        AtomicBoolean gaveUp = new AtomicBoolean();
        DoubleItRedEnvelopeViewDialog dialog = showDialog(watched, gaveUp);

        TextView balance = dialog.findViewById(R.id.tv_balance_num);
        // The expected text goes through DecimalMath.formatNumber, so the test does not fix its
        // own number format and only pins the leading plus sign.
        assertEquals("+" + DecimalMath.formatNumber(0.3), balance.getText().toString());

        dialog.findViewById(R.id.red_envelope_bottom).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(watched.get());
        assertFalse(gaveUp.get());
        // Checking both flags shows the click ran exactly one callback, not the other as well.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void givingUpHandsBackThePocketAndCloses() {
        AtomicBoolean watched = new AtomicBoolean();
        AtomicBoolean gaveUp = new AtomicBoolean();
        DoubleItRedEnvelopeViewDialog dialog = showDialog(watched, gaveUp);

        dialog.findViewById(R.id.give_up).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(gaveUp.get());
        assertFalse(watched.get());
        assertFalse(dialog.isShowing());
    }
}
