/*
 * Builds the info dialog's content from a layout, gives each button found a click listener with a
 * fixed action code, and writes a version line into a text view. ActionClickListener gets the host
 * activity for actions that start screens or show dialogs. ConfirmClickListener gets this fragment
 * so it can close it or open the consent and feedback dialogs. viewCreated creates and starts an
 * ad helper that destroy later tears down, and resume stretches the window to full size. Every
 * view lookup is null-checked, so a button missing from the layout simply gets no action.
 */
package app.about;

import com.valrelin.emic.R;
import app.ads.SessionHelper;

import app.file.ui.DialogClickListener;

import app.fragment.callback.BaseDialogFragment;

import i1.a_2;

import app.activity.BaseActivity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * Info dialog. It wires each button in its layout to a listener with an action code and owns an ad
 * helper that destroy() releases.
 */
public final class InfoDialogFragment extends BaseDialogFragment {

    public final String logTag = InfoDialogFragment.class.getSimpleName();

    /**
     * Set in viewCreated and cleared in destroy, so it is null before the view exists and after
     * teardown.
     */
    @Nullable public SessionHelper interstitialDelegate;
    /**
     * Looked up in viewCreated. When the layout lacks this view it stays null and no version line
     * is shown.
     */
    @Nullable public AppCompatTextView versionText;

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        // Inflated with attachToRoot false, so the container supplies only layout params.
        return inflater.inflate(R.layout.dialog_info, container, false);
    }

    @Override
    public final void viewCreated(View view, Bundle savedInstanceState) {

        // A new helper is created on every view creation and prepared at once. destroy() drops it again,
        // so the two calls stay paired.
        interstitialDelegate = new SessionHelper(getBaseActivity());
        interstitialDelegate.loadAndShowInterstitial();

        // Every ActionClickListener below shares this one activity reference.
        final BaseActivity activity = getHostActivity();

        final LinearLayoutCompat rowContainer = view.findViewById(R.id.info_container);

        final AppCompatTextView closeButton =
                view.findViewById(R.id.info_close);
        if (closeButton != null) {
            closeButton.setOnClickListener(new ConfirmClickListener(this, 0));
        }

        final AppCompatButton learnMacrosBtn = view.findViewById(R.id.btn_tts_page);
        if (learnMacrosBtn != null) {
            // Codes 4 and 5 open the details pages, and 6 and 7 the store pages, of the two fixed
            // packages in ActionClickListener.
            learnMacrosBtn.setOnClickListener(new ActionClickListener(activity, 4));
        }

        final AppCompatButton installItaBtn = view.findViewById(R.id.btn_google_app_page);
        if (installItaBtn != null) {
            installItaBtn.setOnClickListener(new ActionClickListener(activity, 5));
        }

        final AppCompatButton storeTextToSpeechBtn =
                view.findViewById(R.id.btn_tts_store);
        if (storeTextToSpeechBtn != null) {
            storeTextToSpeechBtn.setOnClickListener(new ActionClickListener(activity, 6));
        }

        final AppCompatButton storeVoicesBtn = view.findViewById(R.id.btn_google_app_store);
        if (storeVoicesBtn != null) {
            storeVoicesBtn.setOnClickListener(new ActionClickListener(activity, 7));
        }

        final AppCompatButton rateApp = view.findViewById(R.id.btn_rate);
        if (rateApp != null) {
            // Code 8 has no case of its own, so the default branch opens this app's store page.
            rateApp.setOnClickListener(new ActionClickListener(activity, 8));
        }

        final AppCompatButton newsBtn = view.findViewById(R.id.btn_share_app);
        if (newsBtn != null) {
            // This is the only button using DialogClickListener, which is given code 3 together
            // with this fragment.
            newsBtn.setOnClickListener(new DialogClickListener(activity, 3, this));
        }

        final AppCompatButton paidVersion = view.findViewById(R.id.btn_offline_voices);
        if (paidVersion != null) {
            // Code 0 starts the offline voice-pack install screen, or shows a toast if that screen
            // cannot be resolved.
            paidVersion.setOnClickListener(new ActionClickListener(activity, 0));
        }

        final AppCompatButton fabPromo = view.findViewById(R.id.btn_files_location);
        if (fabPromo != null) {
            fabPromo.setOnClickListener(new ActionClickListener(activity, 1));
        }

        final AppCompatButton ofertaAds =
                view.findViewById(R.id.btn_ads_info);
        if (ofertaAds != null) {
                ofertaAds.setOnClickListener(new ActionClickListener(activity, 2));
        }

        final AppCompatButton privacyPolicyButton = view.findViewById(R.id.btn_privacy);
        if (privacyPolicyButton != null) {
            privacyPolicyButton.setOnClickListener(new ActionClickListener(activity, 3));
        }

        final AppCompatButton dialogConsentButton =
                view.findViewById(R.id.btn_consent);
        if (dialogConsentButton != null) {
            dialogConsentButton.setOnClickListener(new ConfirmClickListener(this, 1));
        }

        final AppCompatButton dialogFeedbackButton =
                view.findViewById(R.id.btn_feedback);
        if (dialogFeedbackButton != null) {
            dialogFeedbackButton.setOnClickListener(new ConfirmClickListener(this, 2));
        }

        versionText = view.findViewById(R.id.version_text);

        // requireContext throws IllegalStateException when no context is attached, rather than
        // returning null.
        final Context context = requireContext();
        @NonNull final String uniqueAppId =
                "\n" + context.getString(R.string.about_app_id);

        @Nullable String packageName = context.getString(R.string.about_app_name);
        if (packageName == null) {
            packageName = "eMic Notes Speech to Text";
        }

        // The resulting text has three lines: the app name, the fixed version label, and then the
        // app id, because uniqueAppId starts with its own newline.
        @NonNull final String textVersion =
                packageName + "\nVersion: 15  -  with publicity" +
                        uniqueAppId;

        if (versionText != null) {
            versionText.setText(textVersion);
        }

        final AppCompatButton donateBtn = view.findViewById(R.id.btn_donate);
        if (donateBtn != null) {
            // ConfirmClickListener has no case 3, so this button only closes the dialog.
            donateBtn.setOnClickListener(new ConfirmClickListener(this, 3));
        }
    }

    @Override
    public final void create(Bundle savedInstanceState) {
        super.create(savedInstanceState);
        setNoTitleStyle();
    }

    @Override
    public final void destroy() {
        // The field is read into a local once. Every reference the helper holds is then cleared:
        // dirty is set, b(null) is called on the object in extra, and extra and primary are
        // nulled.
        final SessionHelper delegate = this.interstitialDelegate;
        if (delegate != null) {
            delegate.logDebug("seekAndDestroy AdmobInterstitialDelegate");
            delegate.dirty = true;
            // A ClassCastException would follow here if extra held anything other than an a_2.
            final a_2 ad = (a_2) delegate.extra;
            if (ad != null) {
                ad.b(null);
            }
            delegate.extra = null;
            delegate.primary = null;
        }
        interstitialDelegate = null;
        // destroy, resume and pause set called directly instead of calling super, while stop alone
        // delegates to super.stop().
        called = true;
    }

    @Override
    public final void resume() {
        called = true;
        // This stretches the dialog window to full width and height. If the dialog or its window is null,
        // the layout is left untouched.
        final Dialog dialog = this.dialog;
        if (dialog != null) {
            final Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.MATCH_PARENT);
            }
        }
    }

    @Override
    public final void pause() {
        called = true;
    }

    @Override
    public final void stop() {
        super.stop();
    }
}
