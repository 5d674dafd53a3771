/*
 * Builds the bottom bar's buttons in code and shows the subset that matches the current nav type,
 * sending clicks to the listener. The collect button switches to type 2, and the quit button goes
 * from type 2 back to type 1, or from a note choice back to type 2 after forgetting the query. A
 * host sets type 3 or 4 and calls showQuery with the chosen note; confirm then builds that note
 * with the selected text appended and passes it to onFinish. setFromHome only affects the home
 * button.
 */
package com.syvetor.drama.review.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvetor.drama.review.bean.NoteBean;
import com.syvetor.drama.review.bean.NoteContentBean;
import com.syvetor.drama.review.bean.NoteQuery;

import java.util.ArrayList;
import java.util.List;

import unnamed.NoteManager;

/**
 * The browser's bottom bar. Browsing (type 1): back, home, refresh, collect. Collecting (type 2): add the selected text
 * to a note, cancel the selection, quit collecting. Choosing the note (type 3: the latest note, or a new one; type 4: a
 * new note by name): confirm, which hands the note with the text added to {@link NavListener#onFinish}, or quit.
 */
public class NoteNavBar extends LinearLayout {

    public interface NavListener {
        void onQuitCollectMode();

        void onRefreshLoading();

        void onBack();

        void onHome();

        void onEnterCollectMode();

        void onToggleBrowseType(int type);

        void onAddNoteTo();

        void onCancel();

        void onFinish(NoteBean noteBean);

        void onQuiteSelectNote();

        void onCreateNote();
    }

    private NavListener listener;
    private String url;
    /**
     * 1 browsing, 2 collecting, 3 and 4 choosing a note; any other value hides every button except
     * quit.
     */
    private int navType = 1;
    /**
     * When true the home button stays hidden even while browsing.
     */
    private boolean fromHome;
    /**
     * Set by showQuery and cleared by reset; while it is null, confirm hands null to onFinish.
     */
    private NoteQuery query;

    private final TextView backBtn;
    private final TextView homeBtn;
    private final TextView refreshBtn;
    private final TextView collectBtn;
    private final TextView addBtn;
    private final TextView cancelBtn;
    private final TextView quitBtn;
    private final TextView noteTitleTv;
    private final TextView createBtn;
    private final TextView confirmBtn;

    public NoteNavBar(Context context) {
        this(context, null);
    }

    public NoteNavBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // The lambdas call listener without a null check; addButton wraps each one so clicks are
        // dropped while no listener is set.
        backBtn = addButton("<", v -> listener.onBack());
        homeBtn = addButton("⌂", v -> listener.onHome());
        refreshBtn = addButton("↻", v -> listener.onRefreshLoading());
        collectBtn = addButton("✎", v -> {
            // The bar switches before the listener hears of it, so listener code already sees
            // isCollecting as true.
            setNavType(2);
            listener.onToggleBrowseType(2);
            listener.onEnterCollectMode();
        });
        addBtn = addButton("+", v -> listener.onAddNoteTo());
        cancelBtn = addButton("✕", v -> listener.onCancel());
        // A null click listener leaves the title as plain text that does nothing on click.
        noteTitleTv = addButton("", null);
        createBtn = addButton("+", v -> listener.onCreateNote());
        confirmBtn = addButton("✓", v -> listener.onFinish(buildNote()));
        quitBtn = addButton("←", v -> {
            // From type 3, 4 or any other non-browsing type, quit forgets the query and returns to
            // collecting rather than to browsing.
            if (navType == 2) {
                setNavType(1);
                listener.onToggleBrowseType(1);
                listener.onQuitCollectMode();
            } else {
                reset();
                setNavType(2);
                listener.onQuiteSelectNote();
            }
        });
        // fromHome is still false here, so home is shown until setFromHome says otherwise.
        setNavType(1);
    }

    private TextView addButton(String text, OnClickListener click) {
        TextView view = new TextView(getContext());
        view.setText(text);
        // setPadding takes pixels, not dp, so on denser screens the buttons look smaller.
        view.setPadding(24, 24, 24, 24);
        if (click != null) {
            view.setOnClickListener(v -> {
                if (listener != null) {
                    click.onClick(v);
                }
            });
        }
        // Width 0 with weight 1 shares the bar equally among the visible buttons; GONE ones take
        // no share.
        addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return view;
    }

    public void setListener(NavListener listener) {
        this.listener = listener;
    }

    public void setFromHome(boolean fromHome) {
        this.fromHome = fromHome;
        // Re-applies the current type so the home button follows the flag at once.
        setNavType(navType);
    }

    public void updateUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    /** True unless the user is just browsing. */
    public boolean isCollecting() {
        // Types 2, 3, 4 and any other value all count as collecting.
        return navType != 1;
    }

    /** Forgets the note being chosen. */
    public void reset() {
        // navType is left alone; callers set the type separately.
        query = null;
        noteTitleTv.setText("");
    }

    public void setNavType(int type) {
        navType = type;
        show(backBtn, type == 1);
        show(homeBtn, type == 1 && !fromHome);
        show(refreshBtn, type == 1);
        show(collectBtn, type == 1);
        show(addBtn, type == 2);
        show(cancelBtn, type == 2);
        show(quitBtn, type != 1);
        show(noteTitleTv, type == 3 || type == 4);
        show(createBtn, type == 3);
        show(confirmBtn, type == 3 || type == 4);
    }

    /** Shows the note the selected text is to go to. */
    public void showQuery(NoteQuery query) {
        this.query = query;
        String title = query.getTitle();
        // For an existing note the shown title is the stored one, looked up by id; if no note is
        // found the title is empty and the query's own title is ignored.
        if (query.getType() == NoteQuery.TYPE_ADD && query.getNoteId() != null) {
            NoteBean note = NoteManager.getInstance().findNote(query.getNoteId());
            title = note == null ? null : note.getTitle();
        }
        noteTitleTv.setText(title == null ? "" : title);
    }

    private NoteBean buildNote() {
        if (query == null || query.getContent() == null) {
            return null;
        }
        NoteBean note = null;
        // Example: TYPE_ADD with id 7 appends to note 7 if it is found; TYPE_CREATE, or an id not
        // found, makes a new note with the next id and the query's title.
        if (query.getType() == NoteQuery.TYPE_ADD && query.getNoteId() != null) {
            note = NoteManager.getInstance().findNote(query.getNoteId());
        }
        if (note == null) {
            note = new NoteBean();
            // A new id is taken only when a new note is made, that is when confirm is clicked.
            note.setId(NoteManager.getInstance().nextNoteId());
            note.setTitle(query.getTitle());
        }
        // A null list is replaced by a new one; otherwise the content is appended to the note's
        // own list in place.
        List<NoteContentBean> contents = note.getContents() == null ? new ArrayList<>() : note.getContents();
        contents.add(query.getContent());
        note.setContents(contents);
        return note;
    }

    private static void show(View view, boolean visible) {
        view.setVisibility(visible ? VISIBLE : GONE);
    }
}
