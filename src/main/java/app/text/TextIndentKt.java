/*
 * Removes the common leading indentation from multi-line text. The text is split with
 * LineIterator, each non-blank line's indent is measured, and the smallest indent is stripped from
 * every line. A blank first or last line is dropped and the rest are joined with "\n". Example:
 * "\n    a\n      b\n    " gives lines "", "    a", "      b", "    ". The indents 4 and 6 give a
 * minimum of 4, the two blank ends are dropped, and the result is "a\n  b". "\r\n" breaks come out
 * as "\n".
 */
package app.text;

import kotlin.jvm.internal.Intrinsics;


import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import work.ViewUtils;

public abstract class TextIndentKt {

   public static String trimIndent(String $this$trimIndent) {
      Intrinsics.checkNotNullParameter($this$trimIndent, "<this>");
      Iterator lineIterator = new LineIterator($this$trimIndent);
      List lines;

      if (!lineIterator.hasNext()) {
         lines = EmptyList.INSTANCE;
      } else {
         Object first = lineIterator.next();
         // A single line is kept as a one-element list.
         if (!lineIterator.hasNext()) {
            lines = ViewUtils.wrapSingleton(first);
         } else {
            ArrayList list = new ArrayList<>();
            list.add(first);
            while (lineIterator.hasNext()) {
               list.add(lineIterator.next());
            }
            lines = list;
         }
      }

      // Blank lines are left out of the minimum, so a whitespace-only line cannot shrink the
      // common indent.
      ArrayList nonBlankLines = new ArrayList<>();
      for (Object line : lines) {
         if (!StringSearch.isBlank((String) line)) {
            nonBlankLines.add(line);
         }
      }

      // Leading whitespace width of every non-blank line
      ArrayList indents = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(nonBlankLines, 10));
      for (Object line : nonBlankLines) {
         String text = (String) line;
         // Counts the leading characters that are whitespace or space characters; a no-break space
         // counts too. A line with no other characters gets its full length.
         int indent = 0;
         int textLength = text.length();
         while (true) {
            if (indent >= textLength) {
               indent = -1;
               break;
            }
            char c = text.charAt(indent);
            if (!Character.isWhitespace(c) && !Character.isSpaceChar(c)) {
               break;
            }
            indent++;
         }
         if (indent == -1) {
            indent = text.length();
         }
         indents.add(Integer.valueOf(indent));
      }

      Iterator indentIterator = indents.iterator();
      Comparable minimum;
      if (!indentIterator.hasNext()) {
         minimum = null;
      } else {
         minimum = (Comparable) indentIterator.next();
         while (indentIterator.hasNext()) {
            Comparable next = (Comparable) indentIterator.next();
            if (minimum.compareTo(next) > 0) {
               minimum = next;
            }
         }
      }

      Integer minIndentValue = (Integer) minimum;
      int minIndent;
      // With no non-blank lines the minimum is 0, so lines are kept as they are, apart from blank
      // ends being dropped.
      if (minIndentValue != null) {
         minIndent = minIndentValue;
      } else {
         minIndent = 0;
      }

      int length = $this$trimIndent.length();
      int lastIndex = lines.size() - 1;
      ArrayList result = new ArrayList<>();
      int index = 0;
      for (Object line : lines) {
         int nextIndex = index + 1;
         // index only turns negative after int overflow, which this guard reports.
         if (index < 0) {
            throw new ArithmeticException("Index overflow has happened.");
         }
         String text = (String) line;
         String trimmed;
         // Blank first and last lines are dropped
         if (index != 0 && index != lastIndex || !StringSearch.isBlank(text)) {
            Intrinsics.checkNotNullParameter(text, "<this>");
            if (minIndent < 0) {
               String message = Messages.message(minIndent, "Requested character count ", " is less than zero.");
               throw new IllegalArgumentException(message.toString());
            }
            int count = text.length();
            // Strips min(minIndent, length) characters, so a short blank middle line becomes ""
            // instead of throwing.
            if (minIndent <= count) {
               count = minIndent;
            }
            trimmed = text.substring(count);
            Intrinsics.checkNotNullExpressionValue(trimmed, "substring(...)");
         } else {
            trimmed = null;
         }
         if (trimmed != null) {
            result.add(trimmed);
         }
         index = nextIndex;
      }

      // Sized to the input length; lines are only shortened or dropped.
      StringBuilder builder = new StringBuilder(length);
      // A limit of -1 means no truncation, so the "..." marker is never added.
      CollectionsKt.joinTo(result, builder, "\n", "", "", -1, "...", null);
      return builder.toString();
   }
}
