package app.about;

import app.ads.SessionHelper;

import app.file.ui.DialogClickListener;

import app.fragment.callback.m_2;

import i1.a_2;

import j.i_2;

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
 * helper that B() releases.
 */
public final class InfoDialogFragment extends m_2 {

    public final String logTag = InfoDialogFragment.class.getSimpleName();

    @Nullable public SessionHelper interstitialDelegate;
    @Nullable public AppCompatTextView versionText;

    @Override
    public final View A(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so the inflated view is returned unattached.
        return inflater.inflate(2131492926, container, false);
    }

    @Override
    public final void K(View view, Bundle savedInstanceState) {

        // A new helper is created on every view creation and prepared at once. B() drops it again,
        // so the two calls stay paired.
        interstitialDelegate = new SessionHelper(i());
        interstitialDelegate.loadAndShowInterstitial();

        // Every ActionClickListener shares this activity. ConfirmClickListeners get the fragment
        // itself so they can dismiss it.
        final i_2 activity = N();

        final LinearLayoutCompat rowContainer = view.findViewById(2131296406);

        final AppCompatTextView closeButton =
                view.findViewById(2131296876);
        // Each lookup is null-checked, so a layout lacking an id simply leaves that button without
        // a listener.
        if (closeButton != null) {
            closeButton.setOnClickListener(new ConfirmClickListener(this, 0));
        }

        // These codes must match the cases in ActionClickListener. Codes 4 to 7 use fixed package
        // names, and 8 falls to the default branch with this app's package.
        final AppCompatButton learnMacrosBtn = view.findViewById(2131296510);
        if (learnMacrosBtn != null) {
            learnMacrosBtn.setOnClickListener(new ActionClickListener(activity, 4));
        }

        final AppCompatButton installItaBtn = view.findViewById(2131296509);
        if (installItaBtn != null) {
            installItaBtn.setOnClickListener(new ActionClickListener(activity, 5));
        }

        final AppCompatButton storeTextToSpeechBtn =
                view.findViewById(2131296511);
        if (storeTextToSpeechBtn != null) {
            storeTextToSpeechBtn.setOnClickListener(new ActionClickListener(activity, 6));
        }

        final AppCompatButton storeVoicesBtn = view.findViewById(2131296508);
        if (storeVoicesBtn != null) {
            storeVoicesBtn.setOnClickListener(new ActionClickListener(activity, 7));
        }

        final AppCompatButton rateApp = view.findViewById(2131296476);
        if (rateApp != null) {
            rateApp.setOnClickListener(new ActionClickListener(activity, 8));
        }

        final AppCompatButton newsBtn = view.findViewById(2131296834);
        if (newsBtn != null) {
            newsBtn.setOnClickListener(new DialogClickListener(activity, 3, this));
        }

        final AppCompatButton paidVersion = view.findViewById(2131296833);
        if (paidVersion != null) {
            paidVersion.setOnClickListener(new ActionClickListener(activity, 0));
        }

        final AppCompatButton fabPromo = view.findViewById(2131296638);
        if (fabPromo != null) {
            fabPromo.setOnClickListener(new ActionClickListener(activity, 1));
        }

        final AppCompatButton ofertaAds =
                view.findViewById(2131296734);
        if (ofertaAds != null) {
                ofertaAds.setOnClickListener(new ActionClickListener(activity, 2));
        }

        final AppCompatButton privacyPolicyButton = view.findViewById(2131296735);
        if (privacyPolicyButton != null) {
            privacyPolicyButton.setOnClickListener(new ActionClickListener(activity, 3));
        }

        final AppCompatButton dialogConsentButton =
                view.findViewById(2131296400);
        if (dialogConsentButton != null) {
            dialogConsentButton.setOnClickListener(new ConfirmClickListener(this, 1));
        }

        final AppCompatButton dialogFeedbackButton =
                view.findViewById(2131296786);
        if (dialogFeedbackButton != null) {
            dialogFeedbackButton.setOnClickListener(new ConfirmClickListener(this, 2));
        }

        versionText = view.findViewById(2131296540);

        final Context context = O();
        // The leading newline puts this string on its own line below the version line.
        @NonNull final String uniqueAppId =
                "\n" + context.getString(2131820586);

        @Nullable String packageName = context.getString(2131820588);
        // Fallback used only if the resource lookup returns null.
        if (packageName == null) {
            packageName = "eMic Notes Speech to Text";
        }

        // This yields three lines, for example "name", then "Version: 15  -  with publicity", then
        // the string read above.
        @NonNull final String textVersion =
                packageName + "\nVersion: 15  -  with publicity" +
                        uniqueAppId;

        if (versionText != null) {
            versionText.setText(textVersion);
        }

        final AppCompatButton donateBtn = view.findViewById(2131296371);
        if (donateBtn != null) {
            // Code 3 has no case in ConfirmClickListener, so this button dismisses the dialog the
            // same way the close button does.
            donateBtn.setOnClickListener(new ConfirmClickListener(this, 3));
        }
    }

    @Override
    public final void z(Bundle savedInstanceState) {
        super.z(savedInstanceState);
        V();
    }

    @Override
    public final void B() {
        final SessionHelper delegate = this.interstitialDelegate;
        if (delegate != null) {
            delegate.logDebug("seekAndDestroy AdmobInterstitialDelegate");
            delegate.dirty = true;
            final a_2 ad = (a_2) delegate.extra;
            if (ad != null) {
                ad.b(null);
            }
            delegate.extra = null;
            delegate.primary = null;
        }
        interstitialDelegate = null;
        M_2 = true;
    }

    @Override
    public final void G() {
        M_2 = true;
        // This stretches the dialog window to full width and height. If q0 or its window is null,
        // the layout is left untouched.
        final Dialog dialog = this.q0;
        if (dialog != null) {
            final Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.MATCH_PARENT);
            }
        }
    }

    @Override
    public final void F() {
        M_2 = true;
    }

    @Override
    public final void J() {
        super.J();
    }
}
