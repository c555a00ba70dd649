package app.file.ui;

/** What the fragment component offers a list screen (nothing is injected; plain wiring). */
public interface BaseFileFragmentInjector {
}
