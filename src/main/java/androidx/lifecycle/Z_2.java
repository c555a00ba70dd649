package androidx.lifecycle;

/** A ViewModel (the factories' result type). */
public abstract class Z_2 extends ViewModel {
}
