/*
 * Exposes a single permission name as a constant string for use in code.
 */
package com.valtetor.rubbish;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.qp186hid.jks5hsd.permission.JPUSH_MESSAGE";
    }
}
