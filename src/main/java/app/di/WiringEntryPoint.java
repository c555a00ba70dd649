package app.di;

/** The entry point of the activity's wiring (see app.listeners.WiringProvider). */
public interface WiringEntryPoint {
}
