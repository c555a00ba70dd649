// Stand-in for the UMP consent SDK (not the real library).
package I1;

public final class f_2 {
}
