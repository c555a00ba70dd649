/*
 * Turns an integer action code into one user action when a view is clicked: starting a voice-pack
 * install screen, showing one of two info dialogs, opening a privacy page, or opening an app's
 * details or store page. The code and the host activity are fixed at construction, and onClick
 * switches on the code at each click. Any code outside 0 to 7 falls to the default, which opens
 * the store page for the host app's own package. Failures to find or start an activity end in a
 * toast instead of an exception.
 */
package app.about;

import com.valrelin.emic.R;
import alert.DialogBuilder;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import common.CommonUtils;

import alert.DialogParams;
import app.activity.BaseActivity;

import dialogs.DialogSupport;

import app.util.ToastUtils;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Set once by the creator and read on every click.
     */
    public final int action;

    @NonNull
    public final BaseActivity activity;

    /**
     * The first argument becomes the host activity and the second the action code. For example,
     * (activity, 4) opens the details page of the first fixed package.
     */
    public ActionClickListener(@NonNull BaseActivity actionId, final int value) {
        action = value;
        activity = actionId;
    }

    @Override
    public final void onClick(final View view) {
        // Each case ends in break, so exactly one action runs per click.
        switch (action) {
            case 0:
                final Intent installIntent = new Intent();
                 try {
                    // The explicit component names a fixed package and activity. If building it
                    // throws, a toast is shown and the case ends.
                    installIntent.setComponent(new ComponentName(
                            "com.google.android.googlequicksearchbox",
                            "com.google.android.voicesearch.greco3.languagepack.InstallActivity"));
                } catch (final Exception e) {
                    ToastUtils.showToast(activity, "Ops! error showing install offline voices, (component is null)");
                    break;
                }

                boolean available;
                // resolveActivity returns null when no installed activity matches, for example
                // when that package is absent. An exception here is reported and treated the same
                // as not available.
                try {
                    available = installIntent
                            .resolveActivity(activity.getPackageManager()) != null;
                } catch (final Exception e) {
                    CommonUtils.reportError("Error ", e, "message");
                    available = false;
                }
                if (!available) {
                    ToastUtils.showToast(activity, "Ops! error showing install offline voices, (activity not available)");
                    break;
                }
                // NEW_TASK starts the screen in its own task. CLEAR_TOP brings an existing
                // instance forward and removes the activities above it.
                installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Starting can still fail after a successful resolve. Each of the three caught
                // failure types becomes a toast.
                try {
                    activity.startActivity(installIntent);
                } catch (final ActivityNotFoundException e) {
                    ToastUtils.showToast(activity, "Error opening activity for download " + e);
                } catch (final IllegalArgumentException e) {
                    ToastUtils.showToast(activity, "Error opening activity for download " + e);
                } catch (final NullPointerException e) {
                    ToastUtils.showToast(activity, "Error opening activity for download");
                }
                break;

            case 1:
                activity.getApplicationContext();
                @Nullable String path = null;
                // The second argument is a format argument for the string. With null resources,
                // path stays null and params.message is left as the builder set it.
                final Resources res = activity.getResources();
                if (res != null) {
                    path = res.getString(R.string.msg_files_location,
                            "Android/data/com.example.emic");
                }

                // The icon is written straight into the builder's params, while the title goes
                // through the setter. The message is set only when the string resolved.
                final DialogBuilder builder = new DialogBuilder(activity);
                final DialogParams params = builder.params;
                params.iconId = R.drawable.ic_info;
                builder.setTitle(R.string.title_files_location);
                if (path != null) {
                    params.message = path;
                }
                DialogSupport.show(builder);
                break;

            case 2:
                // Follows the same dialog pattern as case 1, but the title and message both come
                // directly from string resources.
                final DialogBuilder adsBuilder = new DialogBuilder(activity);
                adsBuilder.params.iconId = R.drawable.ic_ads;
                adsBuilder.setTitle(R.string.title_ads_info);
                adsBuilder.setMessage(R.string.msg_ads_info);
                DialogSupport.show(adsBuilder);
                break;

            case 3:
                try {
                    // ACTION_VIEW on an https URI lets the system choose a browser. If none
                    // handles it, or anything else throws, a toast from resources is shown
                    // instead.
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri
                            .parse("https://emic-notes.example/privacy-policy.html")));
                } catch (final Exception e) {
                    ToastUtils.showToastRes(activity, R.string.could_not_open_page);
                }
                break;

            // Cases 4 and 5 open an app's details, and cases 6 and 7 its store page, each with a fixed
            // package name. InfoDialogFragment maps buttons to these codes, so renumbering must
            // change both files.
            case 4:
                DialogSupport.openAppDetails(activity, "com.google.android.tts");
                break;

            case 5:
                DialogSupport.openAppDetails(activity, "com.google.android.googlequicksearchbox");
                break;

            case 6:
                DialogSupport.openStorePage(activity, "com.google.android.tts");
                break;

            case 7:
                DialogSupport.openStorePage(activity, "com.google.android.googlequicksearchbox");
                break;

            default:
                // Any unmatched code lands here. This includes 8, which InfoDialogFragment gives
                // its rate button, so that button opens this app's own store page.
                final String packageName = activity.getPackageName();
                DialogSupport.openStorePage(activity, packageName);
                break;

        }
    }
}
