/*
 * Base for the app's screens, with small helpers: debug logging tagged with the concrete class's
 * simple name, short toasts from string resources, and default creation extras taken from the
 * launching intent.
 */
package app.activity;

import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The app's base activity (EmicActivity's superclass): logging and toasts for the screens.
 */
public abstract class BaseActivity extends AppCompatActivity implements HostActivity {

    public void logDebug(String message) {
        Log.d(getClass().getSimpleName(), message);
    }

    public void log(String message) {
        logDebug(message);
    }

    public void toast(int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
    }

    /**
     * Stands for ComponentActivity's default view model creation extras (newer lifecycle): the
     * launching intent's extras.
     */
    public Object getDefaultViewModelCreationExtras() {
        // Returns null when there is no intent or the intent carries no extras.
        return getIntent() != null ? getIntent().getExtras() : null;
    }
}
