package com.syvetor.drama.review.bean;

/**
 * One entry of a note: a text selected on a web page, with the page it was taken from.
 */
public class NoteContentBean {
    private int id;
    private String text;
    private String url;
    private long createTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
