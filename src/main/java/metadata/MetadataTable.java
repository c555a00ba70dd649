/*
 * Plain mutable fields describing where one table sits in its buffer.
 */
package metadata;

/** A flatbuffer table (emoji2's font MetadataList): its buffer, position and vtable bounds. */
public final class MetadataTable {
    public Object buffer;
    public int position;
    public int vtableStart;
    public int vtableSize;
}
