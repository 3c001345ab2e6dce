/*
 * An empty class that declares no fields or methods of its own.
 */
package com.talvitia.mongo.util.bean;

public class PlaceholderJsonBean {
}
