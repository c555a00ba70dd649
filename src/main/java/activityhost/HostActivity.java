package activityhost;

/** An activity that hosts the app's wiring (the base activity j.i_2). */
public interface HostActivity {
}
