package app.callbacks;

/** The main screen as the host of its dialogs. */
public interface DialogsController {
}
