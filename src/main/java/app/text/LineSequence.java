/*
 * Sequence that holds an input string, a start index, a limit and a two-argument next function.
 * Each call to iterator() builds a new SequenceIterator over this object, so one LineSequence can
 * be iterated more than once.
 */
package app.text;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlin.sequences.Sequence;

import java.util.Iterator;

public final class LineSequence implements Sequence {
   public final String text;
   public final int startIndex;
   public final int limit;
   /**
    * A step function such as MenuActionHandler kind 0, which takes text and an index and returns a
    * (position, length) Pair or null.
    */
   public final Function2 nextFunction;

   public LineSequence(String input, int startIndex, int limit, Function2 nextFunction) {
      Intrinsics.checkNotNullParameter(input, "input");
      this.text = input;
      this.startIndex = startIndex;
      this.limit = limit;
      this.nextFunction = nextFunction;
   }

   @Override
   public final Iterator iterator() {
      return new SequenceIterator(this);
   }
}
