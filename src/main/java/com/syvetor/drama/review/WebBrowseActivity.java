/*
 * Loads a URL or search term into a NoteWebView and lets the user pick page text and save it as a
 * note. initView wires the nav bar and web view, then loads urlOrKeyWord, and the nav bar reports
 * navigation, mode changes and note actions back through NavListener. Selected text arrives from
 * page script through ActionSelectInterface into selectText. onAddNoteTo turns that text into a
 * NoteQuery of type 3 for the current notebook or type 4 for a newly named one. onFinish saves the
 * note through NoteManager and clears the selection.
 */
package com.syvetor.drama.review;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.syvetor.basis.base.activity.BaseTitleBarActivity;
import com.syvetor.basis.base.activity.TitleBarOptions;
import com.syvetor.basis.utils.DebugFlags;
import com.syvetor.basis.utils.LogUtils;
import com.syvetor.basis.utils.ToastUtils2;
import com.syvetor.drama.R;
import com.syvetor.drama.review.bean.NoteBean;
import com.syvetor.drama.review.bean.NoteQuery;
import com.syvetor.drama.review.dialog.CreateNoteDialog;
import com.syvetor.drama.review.view.NoteNavBar;
import com.syvetor.drama.review.view.NoteWebView;
import com.syvetor.drama.review.view.WebViewUtils;
import com.syvetor.vipgift.StringDecoder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import unnamed.NoteManager;
import unnamed.NoteUtils;

import wendu.dsbridge.DWebView;

@Route(path = "/business/audit/WebBrowseActivity")
public class WebBrowseActivity extends BaseTitleBarActivity implements NoteNavBar.NavListener {

    public static final String TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});

    @Autowired
    public String urlOrKeyWord;
    @Autowired
    public int fromHome;

    private CreateNoteDialog createNoteDialog;
    private NoteWebView noteWebView;
    private NoteNavBar noteNavBar;
    private RelativeLayout rootViewRl;

    /**
     * Latest text picked in the page; an empty or null value means there is nothing to add, which
     * onAddNoteTo checks before opening any note list.
     */
    private String selectText;

    @Override
    protected int layoutResID() {
        return R.layout.gz_act_web_browse;
    }

    @Override
    protected void initView() {
        noteWebView = findViewById(R.id.base_web_view);
        noteNavBar = findViewById(R.id.note_nav_bar);
        noteNavBar.setListener(this);
        rootViewRl = findViewById(R.id.root_view_rl);
        noteNavBar.setFromHome(fromHome == 1);
        // initWebView runs before loadUrl so the page listener and script interfaces are in place
        // before the first page loads.
        initWebView();
        loadUrl(urlOrKeyWord);
    }

    protected void initWebView() {
        WebViewUtils.initWebView(noteWebView, DebugFlags.isDebug(), new WebViewUtils.PageListener() {
            @Override
            public boolean shouldOverrideUrl(WebView view, String url) {
                return !noteNavBar.isCollecting();
            }

            @Override
            public void onPageLoaded(WebView view, String url) {
                LogUtils.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
                // Empty URLs are skipped so the nav bar keeps its last address, which
                // onRefreshLoading and the note source both read back.
                if (!TextUtils.isEmpty(url)) {
                    noteNavBar.updateUrl(url);
                }
                // Every finished load switches collect mode off, so each new page starts in browse
                // mode.
                noteWebView.setCollectMode(false);
            }
        });
        noteWebView.addJavascriptInterface(
                new ActionSelectInterface(new ActionSelectInterface.SelectListener() {
                    @Override
                    public void onSelect(String text) {
                        // Blank selections are ignored, so an earlier selection survives an empty
                        // callback.
                        if (!TextUtils.isEmpty(text)) {
                            // 选择文字
                            selectText = text;
                            LogUtils.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + text);
                        }
                    }
                }),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            // Extra interface loaded by class name; if lookup or construction throws, setup
            // continues without it.
            Class<?> clazz = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            noteWebView.addJavascriptInterface(clazz.newInstance());
        } catch (Exception e) {
        }
    }

    private void resetSelectedText() {
        selectText = "";
    }

    @Override
    public void onQuitCollectMode() {
        // do nothing
    }

    @Override
    public void onRefreshLoading() {
        // Refresh reloads the nav bar's current URL, which onPageLoaded keeps in step, rather than
        // the launch value.
        loadUrl(noteNavBar.getUrl());
    }

    @Override
    public void onBack() {
        // Steps back through web history first, and closes the activity only when there is no page
        // to return to.
        if (!WebViewUtils.goBackIfPossible(noteWebView)) {
            finish();
        }
    }

    @Override
    public void onHome() {
        finish();
    }

    @Override
    public void onEnterCollectMode() {
        // 触发一次选择第一个词
        if (!showGuide()) {
            selectFirstText();
        }
    }

    @Override
    public void onToggleBrowseType(int type) {
        // Type 1 returns to browse mode and drops any pending selection, type 2 turns collect mode
        // on, and any other value changes nothing.
        if (type == 1) {
            noteWebView.setCollectMode(false);
            resetSelectedText();
        } else if (type == 2) {
            noteWebView.setCollectMode(true);
        }
    }

    @Override
    public void onAddNoteTo() {
        // Without selected text only a warning appears and the page selection is left as it is.
        if (TextUtils.isEmpty(selectText)) {
            ToastUtils2.showWarning(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // 清除选中
        clearSelected();
        if (NoteManager.getInstance().hasNoteBooks()) {
            // 有笔记本
            showNoteListView(3, "");
        } else {
            // 无笔记本，新建笔记本
            showCreateNoteDialog();
        }
    }

    @Override
    public void onCancel() {
        // 重置选中
        resetSelectedText();
    }

    private void clearSelected() {
        noteWebView.clearSelection();
    }

    @Override
    public void onFinish(NoteBean finishNoteBean) {
        // Saving runs only for a non-null note, and on success the bar resets to type 2;
        // selectText is cleared whether or not the save worked.
        if (finishNoteBean != null && NoteManager.getInstance().save(finishNoteBean)) {
            ToastUtils2.showSuccess(this, getString(R.string.add_success));
            noteNavBar.reset();
            noteNavBar.setNavType(2);
        }
        resetSelectedText();
    }

    @Override
    public void onQuiteSelectNote() {
        // 清除选中
        clearSelected();
        // 重置选中
        resetSelectedText();
    }

    @Override
    public void onCreateNote() {
        showCreateNoteDialog();
    }

    private void loadUrl(String urlOrKeyWord) {
        if (!TextUtils.isEmpty(urlOrKeyWord)) {
            // toUrlOrSearch turns the input into a loadable URL, and empty input loads nothing at
            // all.
            final String url = WebViewUtils.toUrlOrSearch(urlOrKeyWord);
            final DWebView webView = noteWebView;
            webView.loadUrl(url);
            // The analytics hook gets the same view and URL as the real load.
            SensorsDataAutoTrackHelper.loadUrl2(webView, url);
        }
    }

    private void showCreateNoteDialog() {
        // The dialog is built once and reused on later calls.
        if (createNoteDialog == null) {
            createNoteDialog = new CreateNoteDialog(this, new CreateNoteDialog.ConfirmListener() {
                @Override
                public void onConfirm(String noteName) {
                    // Blank names are ignored, so confirming an empty name opens no list.
                    if (!TextUtils.isEmpty(noteName)) {
                        showNoteListView(4, noteName);
                    }
                }
            });
        }
        createNoteDialog.show();
    }

    private boolean showGuide() {
        // The guide appears only while NoteManager says it should, and dismissing it clears that
        // flag, so it shows once.
        if (!NoteManager.getInstance().shouldShowGuide()) {
            return false;
        }
        // 需要提示一次
        final View guideView = View.inflate(this, R.layout.layout_web_browse_guide, null);
        final View gotItTv = guideView.findViewById(R.id.got_it_tv);
        gotItTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rootViewRl.removeView(guideView);
                NoteManager.getInstance().setShowGuide(false);
                // 触发一次选择第一个词
                selectFirstText();
                {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            }
        });
        // The guide covers the whole root layout until its button removes it.
        rootViewRl.addView(guideView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        return true;
    }

    private void selectFirstText() {
        // Enables the selection script, then runs its init and refresh scripts in that order.
        WebViewUtils.toggleScript(noteWebView, true);
        WebViewUtils.runInitScript(noteWebView);
        WebViewUtils.runRefreshScript(noteWebView);
    }

    /**
     * 选择列表
     *
     * @param type 类型，3 或 4
     */
    private void showNoteListView(int type, String noteName) {
        // Type 3 targets NoteManager's current note id with no title. Type 4 has no id and takes
        // its title from the new notebook name. Both carry a source built from selectText and the
        // nav bar's current URL, and any other type does nothing.
        if (type == 3) {
            NoteQuery query = new NoteQuery(
                    1,
                    NoteManager.getInstance().getNoteId(),
                    null,
                    NoteUtils.buildSource(selectText, noteNavBar.getUrl()));
            noteNavBar.setNavType(type);
            noteNavBar.showQuery(query);
        } else if (type == 4) {
            NoteQuery query = new NoteQuery(
                    2,
                    null,
                    NoteUtils.buildTitle(noteName),
                    NoteUtils.buildSource(selectText, noteNavBar.getUrl())
            );
            noteNavBar.setNavType(type);
            noteNavBar.showQuery(query);
        }
    }

    @Nullable
    @Override
    protected TitleBarOptions titleBarOptions() {
        return null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key first walks the web history; when the page cannot go back, the default key
        // handling takes over.
        if (keyCode == KeyEvent.KEYCODE_BACK && noteWebView.canGoBack()) {
            // Go back webView page
            return WebViewUtils.goBackIfPossible(noteWebView);
        }
        // Finish activity
        return super.onKeyDown(keyCode, event);
    }
}
