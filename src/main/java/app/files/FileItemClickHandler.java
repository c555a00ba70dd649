package app.files;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Receives the position of a clicked row. */
public interface FileItemClickHandler extends Function1<Object, Unit> {
}
