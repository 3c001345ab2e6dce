package com.talvitia.mongo.event;

/**
 * Posted after the user is logged out; it carries nothing.
 */
public class LogoutOkEvent {
}
