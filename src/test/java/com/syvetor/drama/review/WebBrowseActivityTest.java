package com.syvetor.drama.review;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.Button;
import android.widget.EditText;

import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.PreferenceStore;
import com.syvetor.drama.R;
import com.syvetor.drama.review.bean.NoteBean;
import com.syvetor.drama.review.view.NoteNavBar;
import com.syvetor.drama.review.view.NoteWebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.util.List;

import unnamed.NoteCache;
import unnamed.NoteManager;

/**
 * The review-mode browser: the page is loaded into its NoteWebView when it opens (the autowired address set as ARouter's
 * injection sets it); the user enters collect mode on the note bar, the page reports the selected text through
 * ActionSelectInterface, and adding it to a new note (named in CreateNoteDialog, confirmed on the bar) keeps the note
 * in NoteCache.
 */
@RunWith(RobolectricTestRunner.class)
public class WebBrowseActivityTest {
    // NoteNavBar's buttons, in the order the bar adds them
    private static final int COLLECT = 3;
    private static final int ADD = 4;
    private static final int CONFIRM = 8;

    @Before
    public void setUp() {
        AppContextHolder.init(RuntimeEnvironment.getApplication());
        // The stores' keys are hidden strings (all empty here): drop what earlier tests of this JVM left under them
        PreferenceStore.getInstance(RuntimeEnvironment.getApplication()).remove("");
    }

    @Test
    public void selectedTextIsKeptInANewNote() {
        ActivityController<WebBrowseActivity> controller = Robolectric.buildActivity(WebBrowseActivity.class);
        controller.get().urlOrKeyWord = "https://example.org/story.html";
        WebBrowseActivity activity = controller.setup().get();

        NoteWebView webView = activity.findViewById(R.id.base_web_view);
        ShadowWebView web = shadowOf(webView);
        assertNotNull(web.getLastLoadedUrl());
        // a secure page loads no script or frame over plain HTTP
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, webView.getSettings().getMixedContentMode());
        NoteNavBar bar = activity.findViewById(R.id.note_nav_bar);
        assertFalse(bar.isCollecting());

        bar.getChildAt(COLLECT).performClick();
        assertTrue(bar.isCollecting());
        // the page reports the selection through the interface the activity added
        ActionSelectInterface select = (ActionSelectInterface) web.getJavascriptInterface("");
        select.onSelect("A line worth keeping");

        assertFalse(NoteManager.getInstance().hasNoteBooks());
        bar.getChildAt(ADD).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ViewGroup form = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) form.getChildAt(0)).setText("Reading list");
        ((Button) form.getChildAt(1)).performClick();

        bar.getChildAt(CONFIRM).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        List<NoteBean> notes = new NoteCache().getNotes();
        assertEquals(1, notes.size());
        assertEquals("Reading list", notes.get(0).getTitle());
        assertEquals(1, notes.get(0).getContents().size());
        assertEquals("A line worth keeping", notes.get(0).getContents().get(0).getText());
        assertTrue(NoteManager.getInstance().hasNoteBooks());
        // back to collecting for the next text
        assertTrue(bar.isCollecting());
        assertEquals(View.VISIBLE, bar.getChildAt(ADD).getVisibility());
    }
}
