package app.activity;

/** An activity that hosts the app's wiring (the base activity BaseActivity). */
public interface HostActivity {
}
