/*
 * Keeps all notes as one JSON string in a PreferenceStore, plus a boolean flag under its own key.
 * Reads parse the whole string into NoteBean objects with fastjson. Each save reads the list,
 * changes one entry and writes the whole list back. saveNote inserts or replaces a note by id, and
 * saveContent does the same for one content entry inside a note found by id.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.syvetor.basis.utils.LogUtils;
import com.syvetor.basis.utils.PreferenceStore;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.drama.review.bean.NoteBean;
import com.syvetor.drama.review.bean.NoteContentBean;
import com.syvetor.vipgift.StringDecoder;

import java.util.ArrayList;
import java.util.List;

public class NoteCache {
    private static final String TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private final String cacheKey = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private final PreferenceStore cache;

    public NoteCache() {
        this.cache = PreferenceStore.getInstance(AppContextHolder.getContext());
    }

    public void markFirstInit(boolean firstInit) {
        cache.putBoolean(StringDecoder.decode(new byte[]{},
                new byte[]{}), firstInit);
        cache.apply();
    }

    public boolean hasNotes() {
        // Reads true until a value has been stored under its key.
        return cache.getBoolean(StringDecoder.decode(new byte[]{},
                new byte[]{}), true);
    }

    public String getNotesJson() {
        return cache.getString(cacheKey, "");
    }

    public List<NoteBean> getNotes() {
        String json = cache.getString(cacheKey, "");
        // Null, not an empty list, means nothing is stored, so callers must check for it.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        List<NoteBean> data = null;
        try {
            // A parse failure is printed and leaves data null, so callers see bad stored JSON the
            // same way as no notes.
            data = JSON.parseArray(json, NoteBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    public void saveNotesJson(String jsonData) {
        cache.putString(cacheKey, jsonData);
        cache.apply();
    }

    /**
     * Overwrites the stored string with the whole list. If serialization throws, it returns false
     * and writes nothing, so the stored list is unchanged.
     */
    private boolean saveNotes(List<NoteBean> noteDataList) {
        String json;
        try {
            json = JSON.toJSONString(noteDataList);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.logError(TAG,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        saveNotesJson(json);
        return true;
    }

    public boolean saveNote(NoteBean noteBean) {
        List<NoteBean> notes = getNotes();

        // When getNotes gave null, the note becomes a one-item list, and that list replaces
        // whatever string was stored.
        if (notes == null) {
            notes = new ArrayList<>();
            notes.add(noteBean);
            LogUtils.logInfo(TAG, StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            return saveNotes(notes);
        }

        // Matches by id, replacing the first equal note in place, or else appending. For example,
        // stored ids [3,5] and a note with id 5 give [3, new 5], while id 7 gives [3,5,7].
        for (int i = 0; i < notes.size(); i++) {
            if (notes.get(i).getId() == noteBean.getId()) {
                notes.set(i, noteBean);
                LogUtils.logInfo(TAG,
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                                + noteBean.getId());
                return saveNotes(notes);
            }
        }

        LogUtils.logInfo(TAG, StringDecoder.decode(new byte[]{},
                new byte[]{}) + noteBean.getId());

        notes.add(noteBean);
        return saveNotes(notes);
    }

    public boolean saveContent(int noteId, NoteContentBean noteContentBean) {
        // Both checks return before anything is read, so a rejected call leaves storage untouched.
        if (noteId == 0) {
            LogUtils.logError(TAG, StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            return false;
        }
        if (noteContentBean == null) {
            LogUtils.logError(TAG, StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            return false;
        }

        List<NoteBean> notes = getNotes();
        int noteIndex = -1;
        // No cached notes means the note cannot be found
        for (int i = 0; notes != null && i < notes.size(); i++) {
            if (notes.get(i).getId() == noteId) {
                noteIndex = i;
                break;
            }
        }
        if (noteIndex == -1) {
            LogUtils.logError(TAG,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }

        List<NoteContentBean> oldContents = notes.get(noteIndex).getContents();
        int oldContentIndex = -1;
        // There is no break, so the last matching id wins. For example, ids [1,2,2] and an id-2
        // content replace index 2.
        for (int i = 0; i < oldContents.size(); i++) {
            if (oldContents.get(i).getId() == noteContentBean.getId()) {
                oldContentIndex = i;
            }
        }

        if (oldContentIndex == -1) {
            oldContents.add(noteContentBean);
            LogUtils.logError(TAG, StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        } else {
            oldContents.set(oldContentIndex, noteContentBean);
            LogUtils.logError(TAG, StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }

        // The content list was changed in place. Setting it back and saving the whole notes list
        // is what stores the change.
        notes.get(noteIndex).setContents(oldContents);
        boolean result = saveNotes(notes);

        return result;
    }
}
