/*
 * Holds the newest version the server reports under "data", read through getters only.
 */
package com.app.shanjiang.model;

/**
 * The latest app version (m=Other&a=version): its name, update type, title, notes and download
 * address.
 */
public class VersionInfoResponce extends BaseBean {
    public VersionData data;

    public VersionData getData() {
        return data;
    }

    public static class VersionData {
        public String now;
        /**
         * The update type as a number; this class gives it no meaning of its own.
         */
        public int type;
        public String title;
        /**
         * The notes arrive as an array, one entry per note.
         */
        public String[] remark;
        public String address;

        public String getNow() {
            return now;
        }

        public int getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String[] getRemark() {
            return remark;
        }

        public String getAddress() {
            return address;
        }
    }
}
