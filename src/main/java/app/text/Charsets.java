/*
 * Holds a UTF-8 Charset constant, set once in the static initializer. The initializer also looks
 * up UTF-16, UTF-16BE, UTF-16LE, US-ASCII and ISO-8859-1 but keeps none of them. Any name the
 * runtime lacked would throw from forName and make the class fail to load.
 */
package app.text;

import kotlin.jvm.internal.Intrinsics;

import java.nio.charset.Charset;

public abstract class Charsets {
   public static final Charset UTF8;

   static {
      Charset charset = Charset.forName("UTF-8");
      Intrinsics.checkNotNullExpressionValue(charset, "forName(...)");
      UTF8 = charset;
      Intrinsics.checkNotNullExpressionValue(Charset.forName("UTF-16"), "forName(...)");
      Intrinsics.checkNotNullExpressionValue(Charset.forName("UTF-16BE"), "forName(...)");
      Intrinsics.checkNotNullExpressionValue(Charset.forName("UTF-16LE"), "forName(...)");
      Intrinsics.checkNotNullExpressionValue(Charset.forName("US-ASCII"), "forName(...)");
      Intrinsics.checkNotNullExpressionValue(Charset.forName("ISO-8859-1"), "forName(...)");
   }
}
