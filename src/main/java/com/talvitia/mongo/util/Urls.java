/*
 * Mutable static addresses that stay null until assigned; RefreshTokenStore builds its request URL
 * on baseUrl.
 */
package com.talvitia.mongo.util;

public class Urls {
    public static String baseUrl;
    public static String recordDir;
    public static String uploadUrl;
    public static String imageUrl;
}
