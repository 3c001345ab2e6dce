package com.talvitia.mongo.model;

import com.talvitia.mongo.base.ApiRequest;

/**
 * Makes a new request model from its fully qualified class name, e.g.
 * "com.talvitia.mongo.model.SongInfoModel". The class must extend ApiRequest and have a public
 * no-argument constructor.
 */
public class DataModel {

    public static ApiRequest request(String className) {
        try {
            return (ApiRequest) Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("no request model " + className, e);
        }
    }
}
