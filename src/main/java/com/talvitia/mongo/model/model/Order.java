/*
 * Declares an empty class with no fields or methods, only the default constructor.
 */
package com.talvitia.mongo.model.model;

public class Order {
}
