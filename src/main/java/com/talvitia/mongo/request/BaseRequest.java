/*
 * Empty common supertype that every request class here extends.
 */
package com.talvitia.mongo.request;

public class BaseRequest {
}
