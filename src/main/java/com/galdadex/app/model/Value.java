/*
 * A plain pair of strings, value and message, with no behavior.
 */
package com.galdadex.app.model;

public class Value {
    public String value;
    public String message;
}
