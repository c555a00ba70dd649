package converters;

/** A type converter. */
public interface Converter {
}
