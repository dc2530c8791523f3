package com.app.shanjiang.dao;

/**
 * Entity mapped to table "CBD_KEYWORD": a searched keyword and when it was searched, laid out as
 * greenDAO's generator lays out an entity.
 */
public class CbdKeyword {

    private Long id;
    private String keyword;
    private long time;

    public CbdKeyword() {
    }

    public CbdKeyword(Long id) {
        this.id = id;
    }

    public CbdKeyword(Long id, String keyword, long time) {
        this.id = id;
        this.keyword = keyword;
        this.time = time;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

}
