package unnamed;

import com.syvetor.drama.review.bean.NoteBean;

import java.util.List;

/**
 * The user's notes as the browser uses them, kept by {@link NoteCache}: whether any note exists, saving a note, the
 * note texts are added to by default (the latest one), and whether the collect guide is still to be shown.
 */
public final class NoteManager {
    private static volatile NoteManager instance;

    private final NoteCache cache = new NoteCache();

    private NoteManager() {
    }

    public static NoteManager getInstance() {
        if (instance == null) {
            synchronized (NoteManager.class) {
                if (instance == null) {
                    instance = new NoteManager();
                }
            }
        }
        return instance;
    }

    public boolean hasNoteBooks() {
        List<NoteBean> notes = cache.getNotes();
        return notes != null && !notes.isEmpty();
    }

    public boolean save(NoteBean noteBean) {
        return cache.saveNote(noteBean);
    }

    /** The id of the latest note, or null while there is none. */
    public Integer getNoteId() {
        List<NoteBean> notes = cache.getNotes();
        return notes == null || notes.isEmpty() ? null : notes.get(notes.size() - 1).getId();
    }

    /** True until the guide was dismissed once (NoteCache's first-use flag). */
    public boolean shouldShowGuide() {
        return cache.hasNotes();
    }

    public void setShowGuide(boolean show) {
        cache.markFirstInit(show);
    }

    /** A note by id, or null. */
    public NoteBean findNote(int id) {
        List<NoteBean> notes = cache.getNotes();
        if (notes != null) {
            for (NoteBean note : notes) {
                if (note.getId() == id) {
                    return note;
                }
            }
        }
        return null;
    }

    /** An id no note uses yet. */
    public int nextNoteId() {
        int max = 0;
        List<NoteBean> notes = cache.getNotes();
        if (notes != null) {
            for (NoteBean note : notes) {
                max = Math.max(max, note.getId());
            }
        }
        return max + 1;
    }
}
