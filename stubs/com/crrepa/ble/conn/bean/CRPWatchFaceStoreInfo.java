// Stand-in for the watch vendor's SDK, from its callers: a device; no radio, no bytes, no protocol.
package com.crrepa.ble.conn.bean;

import java.util.List;

/** One page of the watch face store: total faces that match, page size, page index (from 1) and the page. */
public class CRPWatchFaceStoreInfo {
    private int total;
    private int pageCount;
    private int pageIndex;
    private List<WatchFaceBean> list;

    public CRPWatchFaceStoreInfo(int total, int pageCount, int pageIndex, List<WatchFaceBean> list) {
        this.total = total;
        this.pageCount = pageCount;
        this.pageIndex = pageIndex;
        this.list = list;
    }

    public int getTotal() { return total; }
    public int getPageCount() { return pageCount; }
    public int getPageIndex() { return pageIndex; }
    public List<WatchFaceBean> getList() { return list; }

    /** A watch face in the store; size in bytes. */
    public static class WatchFaceBean {
        private int id;
        private String name;
        private int type;
        private int tagId;
        private int size;
        private String preview;
        private String file;

        public WatchFaceBean(int id, String name, int type, int tagId, int size, String preview, String file) {
            this.id = id;
            this.name = name;
            this.type = type;
            this.tagId = tagId;
            this.size = size;
            this.preview = preview;
            this.file = file;
        }

        public int getId() { return id; }
        public String getName() { return name; }
        public int getType() { return type; }
        public int getTagId() { return tagId; }
        public int getSize() { return size; }
        public String getPreview() { return preview; }
        public String getFile() { return file; }
    }
}
