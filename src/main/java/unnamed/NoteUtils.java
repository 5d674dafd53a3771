package unnamed;

import com.syvetor.drama.review.bean.NoteContentBean;

/**
 * Builds the parts of a note from what the browser holds: an entry from the selected text and its page, a title
 * from the name the user typed.
 */
public final class NoteUtils {

    private NoteUtils() {
    }

    public static NoteContentBean buildSource(String text, String url) {
        NoteContentBean content = new NoteContentBean();
        long now = System.currentTimeMillis();
        content.setId((int) (now & Integer.MAX_VALUE));
        content.setText(text);
        content.setUrl(url);
        content.setCreateTime(now);
        return content;
    }

    public static String buildTitle(String noteName) {
        return noteName == null ? "" : noteName.trim();
    }
}
