package com.syvetor.drama.review.bean;

/**
 * What the note bar is asked to do with a selected text: add it to an existing note ({@link #TYPE_ADD}, by id) or to a
 * new note ({@link #TYPE_CREATE}, by title).
 */
public class NoteQuery {
    public static final int TYPE_ADD = 1;
    public static final int TYPE_CREATE = 2;

    private final int type;
    private final Integer noteId;
    private final String title;
    private final NoteContentBean content;

    public NoteQuery(int type, Integer noteId, String title, NoteContentBean content) {
        this.type = type;
        this.noteId = noteId;
        this.title = title;
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public Integer getNoteId() {
        return noteId;
    }

    public String getTitle() {
        return title;
    }

    public NoteContentBean getContent() {
        return content;
    }
}
