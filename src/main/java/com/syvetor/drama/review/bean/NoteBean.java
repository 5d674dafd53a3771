/*
 * Holds a note as a plain bean: an integer id, a title and a list of content entries that starts
 * empty and is handed out directly, not copied.
 */
package com.syvetor.drama.review.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A note (notebook): a title and the texts collected into it.
 */
public class NoteBean {
    private int id;
    private String title;
    private List<NoteContentBean> contents = new ArrayList<>();

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<NoteContentBean> getContents() {
        return contents;
    }

    /**
     * Replaces the list outright; null is accepted, and NoteNavBar's buildNote treats it as empty.
     */
    public void setContents(List<NoteContentBean> contents) {
        this.contents = contents;
    }
}
