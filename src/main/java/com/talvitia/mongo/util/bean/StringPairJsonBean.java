/*
 * Has no fields; it declares only the setters setFirstField and setSecondField.
 */
package com.talvitia.mongo.util.bean;

public class StringPairJsonBean {

    public void setFirstField(String firstField) {
    }

    public void setSecondField(String secondField) {
    }
}
