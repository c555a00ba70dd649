package app.filebrowser;

/** What the fragment component offers the file browser (nothing is injected; plain wiring). */
public interface FileBrowserFragmentInjector {
}
