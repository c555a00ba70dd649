/*
 * Loads and shows the rewarded video. The main activity keeps one holder, start reuses it, and
 * load hands the result to RewardedLoadCallback together with the showWhenLoaded flag. Outcomes
 * come back through showError, which passes the code to a CommandHandler of kind 5 created with
 * the activity.
 */
package app.ads;

import app.listeners.CommandHandler;

import com.google.android.gms.internal.ads.ld;
import com.valrelin.emic.EmicActivity;
import com.valrelin.emic.R;

import kotlin.jvm.functions.Function1;

/**
 * The rewarded video that unlocks the spoken stop command. showError hands a code to listener
 * (CommandHandler kind 5): -1 for the reward, else the id of a message to show.
 */
public final class RewardedHolder {

    public final String tag = RewardedHolder.class.getSimpleName();
    public Object loadedAd;
    public EmicActivity activity;
    public Function1 listener;

    public RewardedHolder(EmicActivity activity) {
        this.activity = activity;
        this.listener = new CommandHandler(5, activity);
    }

    /** The settings' rewards entry: loads the video on the main activity and shows it once loaded. */
    public static void start(EmicActivity activity) {
        // The first call creates the holder and stores it on the activity. Later calls reuse it,
        // so they share one listener.
        RewardedHolder holder = activity.rewardedHolder;
        if (holder == null) {
            holder = new RewardedHolder(activity);
            activity.rewardedHolder = holder;
        }
        holder.load(true);
    }

    public final void load(boolean showWhenLoaded) {
        EmicActivity owner = activity;
        if (owner != null) {
            // Nothing happens once activity is null. The callback gets this holder and the flag,
            // so it can call showError or show the ad.
            ld.a(owner.getApplicationContext(), owner.getString(R.string.rewarded_ad_unit_id),
                    new W0.f_2(new R0.l_2()), new RewardedLoadCallback(this, showWhenLoaded));
        }
    }

    public final void showError(int code) {
        Function1 handler = listener;
        if (handler != null) {
            // The code is boxed to an Integer for the Function1. With no listener, the code is
            // dropped.
            handler.invoke(code);
        }
    }
}
