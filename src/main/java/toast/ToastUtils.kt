package toast

/** KeypadController's name for the toast helper. */
typealias ToastUtils = app.util.ToastUtils
