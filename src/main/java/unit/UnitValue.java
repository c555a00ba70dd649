/*
 * The private constructor keeps VALUE the only instance, so identity comparison works.
 */
package unit;

/** The single "no value" result (Kotlin's Unit) of the list screens' blocks. */
public final class UnitValue {
    public static final UnitValue VALUE = new UnitValue();

    private UnitValue() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
