/*
 * A no-op check whose body is empty, so calling it has no effect.
 */
package compat;

/** The API-level check before notification channels are used (API 26 and up; nothing to do here). */
public final class PlatformCompat {
    private PlatformCompat() {
    }

    public static void checkChannelSupport() {
    }
}
