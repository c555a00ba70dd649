package fragments;

/** A fragment special-effects operation (the fragment library's own class is package-private). */
public class FragmentOperation {
}
