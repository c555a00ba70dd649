/*
 * Application subclass holding two static ints, both zero until assigned.
 */
package com.valrelin.emic;

import android.app.Application;

/** The application. mode and EMIC are read by the banner and consent code; their values are unused. */
public class EmicApplication extends Application {

    public static int mode;
    public static int EMIC;
}
