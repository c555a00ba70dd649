// Stand-in for the UMP consent SDK (not the real library). An available form.
package L1;

public final class l_2 {
}
