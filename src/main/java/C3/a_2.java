package C3;

import java.io.File;

import kotlin.io.FilesKt;

/** kotlin.io's file helpers under their shrunk name: Z is the name without extension. */
public final class a_2 {

    private a_2() {
    }

    public static String Z(File file) {
        return FilesKt.getNameWithoutExtension(file);
    }
}
