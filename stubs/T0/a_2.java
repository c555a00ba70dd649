// Stand-in for the AdMob SDK (not the real library): a task executor.
package T0;

public interface a_2 {
}
