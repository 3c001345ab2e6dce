package com.talvitia.mongo.utils.db;

import persistence.orm.TableRecord;
import persistence.orm.annotation.UniqueColumn;

/**
 * Stores only a book number, unique per row.
 */
public class ListenPicBookTb extends TableRecord {
    @UniqueColumn
    String booknumber;

    public ListenPicBookTb(String booknumber) {
        this.booknumber = booknumber;
    }

    public ListenPicBookTb() {
    }
}
