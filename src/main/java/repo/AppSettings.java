package repo;

/** The app's settings (the Setting enum holds the values). */
public final class AppSettings {
}
