/*
 * The private constructor makes INSTANCE the only instance, so it is compared by identity.
 */
package extras;

/** No creation extras (lifecycle's CreationExtras.Empty). */
public final class EmptyCreationExtras {
    public static final EmptyCreationExtras INSTANCE = new EmptyCreationExtras();

    private EmptyCreationExtras() {
    }
}
