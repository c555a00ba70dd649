package app.notes;

/** What the fragment component offers the notes list (nothing is injected; plain wiring). */
public interface GeneratedComponent {
}
