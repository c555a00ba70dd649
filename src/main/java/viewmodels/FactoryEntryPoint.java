package viewmodels;

/** A component that offers the view model factory parts. */
public interface FactoryEntryPoint {
}
