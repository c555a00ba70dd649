package app.base;

/** The main screen as its screens' activity. */
public interface ActivityCallbacks {
}
