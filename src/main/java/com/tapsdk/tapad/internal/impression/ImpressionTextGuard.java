/*
 * append adds a String to a StringBuffer passed as Object and returns that buffer. check always
 * returns 0.
 */
package com.tapsdk.tapad.internal.impression;

public class ImpressionTextGuard {

    public static java.lang.StringBuffer append(Object target, Object p1) {
        return ((java.lang.StringBuffer) target).append((java.lang.String) p1);
    }

    public static int check() {
        return 0;
    }
}
