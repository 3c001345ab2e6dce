/*
 * Sugar ORM table whose only column is a unique book number, with an empty constructor for loading
 * rows.
 */
package com.talvitia.mongo.utils.db;

import com.orm.SugarRecord;
import com.orm.dsl.Unique;

public class ListenPicBookTb extends SugarRecord {
    @Unique
    String booknumber;

    public ListenPicBookTb(String booknumber) {
        this.booknumber = booknumber;
    }

    public ListenPicBookTb() {
    }
}
