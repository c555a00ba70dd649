/*
 * Two chips are equal when they share a string resource. hashCode agrees with equals, and
 * ItemAdapter's diff relies on this to match rows.
 */
package app.dictionary.item;

/**
 * One chip of the punctuation bar: the string resource of its symbol. The code also calls it
 * app.punctuation.PunctuationItem.
 */
public final class PhraseItem {
    public final int nameRes;

    public PhraseItem(int nameRes) {
        this.nameRes = nameRes;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof PhraseItem && ((PhraseItem) obj).nameRes == nameRes;
    }

    @Override
    public int hashCode() {
        return nameRes;
    }
}
