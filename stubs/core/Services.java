// Stand-in for the AdMob SDK (not the real library): its service locator.
package core;

import android.content.Context;

public final class Services {
    public static final Services INSTANCE = new Services();
    public final Services settings = this;
    public final Services utils = this;

    public Services current() {
        return this;
    }

    public void update(boolean force) {
    }

    public Object lookup(Context context, String id) {
        return id;
    }
}
