/*
 * Shows the red pocket dialog over a plain activity, with an AwardBean that carries only exp. It
 * records in a shared list which of the go and close callbacks runs. Each test checks that its
 * button closes the dialog and fires only its own callback.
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
import com.syvetor.drama.model.AwardBean;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import kotlin.Unit;

/** The new user's red pocket: it shows the exp earned, and "go" or "close" hands back to the caller once it is gone. */
@RunWith(RobolectricTestRunner.class)
public class RedPocketDialogTest {

    /**
     * JUnit builds a new test instance for each test method, so this list starts empty in every
     * test.
     */
    private final List<String> ran = new ArrayList<>();

    private RedPocketDialog showWithExp(int exp) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AwardBean award = new AwardBean();
        award.exp = exp;
        RedPocketDialog dialog = new RedPocketDialog(activity);
        dialog.setRedPocketInfo(award);
        // Both callbacks take two arguments that are ignored here, and they return Unit because
        // they are Kotlin function types.
        dialog.setGoCallback((pocket, unused) -> {
            ran.add("go");
            return Unit.INSTANCE;
        });
        dialog.setCloseCallback((pocket, unused) -> {
            ran.add("close");
            return Unit.INSTANCE;
        });
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void showsTheExpEarnedAndGoHandsBackAfterDismiss() {
        RedPocketDialog dialog = showWithExp(25);

        TextView exp = dialog.findViewById(R.id.tv_exp_num);
        // An exp of 25 appears as "+25": a plus sign directly before the plain integer.
        assertEquals("+25", exp.getText().toString());
        assertTrue(dialog.findViewById(R.id.drama_balance_view) instanceof DramaBalanceView);

        dialog.findViewById(R.id.iv_go).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // Comparing the whole list shows go ran exactly once and close never ran.
        assertEquals(List.of("go"), ran);
    }

    @Test
    public void closeTakesTheCloseCallback() {
        RedPocketDialog dialog = showWithExp(3);

        dialog.findViewById(R.id.iv_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(List.of("close"), ran);
    }
}
