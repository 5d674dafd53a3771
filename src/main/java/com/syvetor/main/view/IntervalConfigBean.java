package com.syvetor.main.view;

/** The ad interval configuration as saved from the back end: a list of {@link Entry} (parsed by fastjson). */
public class IntervalConfigBean {

    /** One interval rule: the keywords it applies to and the interval in seconds. */
    public static class Entry {
        private String[] keys;
        public int intervalSeconds;

        public String[] getKeys() {
            return keys;
        }

        public void setKeys(String[] keys) {
            this.keys = keys;
        }
    }
}
