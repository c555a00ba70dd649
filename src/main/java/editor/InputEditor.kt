package editor

/** KeypadController's name for the main text field's editor. */
typealias InputEditor = app.dictionary.input.InputEditor
