/*
 * Parses a yyyy-MM-dd date as midnight in the device time zone and returns epoch seconds;
 * unparsable text throws ParseException.
 */
package com.talvitia.mongo.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class DateUtils {
    public static long parseDateToSeconds(String string) throws ParseException {
        return new SimpleDateFormat("yyyy-MM-dd").parse(string).getTime() / 1000;
    }
}
