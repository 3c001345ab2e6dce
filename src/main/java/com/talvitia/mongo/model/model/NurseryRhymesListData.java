/*
 * Wraps a list of NurseryRhymes records. toString prints the list, which in turn calls each
 * record's own toString.
 */
package com.talvitia.mongo.model.model;

import java.util.List;

public class NurseryRhymesListData {
    private List<NurseryRhymes> records;

    public List<NurseryRhymes> getRecords() {
        return records;
    }

    public void setRecords(List<NurseryRhymes> records) {
        this.records = records;
    }

    @Override
    public String toString() {
        return "NurseryRhymesListData{" +
                "records=" + records +
                '}';
    }
}
