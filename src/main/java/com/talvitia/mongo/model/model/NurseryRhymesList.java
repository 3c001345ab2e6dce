package com.talvitia.mongo.model.model;

/**
 * Reply of the nursery-rhyme list: code 0 on success, the records in data.
 */
public class NurseryRhymesList {
    private int code;
    private NurseryRhymesListData data;

    public int getCode() {
        return code;
    }

    public NurseryRhymesListData getData() {
        return data;
    }
}
