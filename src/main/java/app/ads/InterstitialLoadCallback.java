/*
 * Handles the result of an interstitial ad request for a session and shows the ad as soon as it
 * loads. A failure clears the session's stored ad and, if the session has a primary activity,
 * shows a load-failed toast. A successful load is ignored when the session's dirty flag is set.
 * Otherwise the remote manager is enabled if present, the ad is stored on the session, it gets a
 * dismiss callback tied to the same session, and it is shown on the activity given here if that
 * activity is still alive.
 */
package app.ads;

import com.valrelin.emic.R;
import app.activity.BaseActivity;
import adclient.RemoteAdManager;
import adloading.FullScreenAd;
import adloading.LoadCallback;
import adlog.RemoteLog;
import adsdk.AdLoadError;
import checks.ParamChecks;
import app.util.ToastUtils;

import android.app.Activity;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.ads.Ba;

import org.jetbrains.annotations.NotNull;

public final class InterstitialLoadCallback extends LoadCallback {
   public final SessionHelper holder;
   public final BaseActivity activity;

   public InterstitialLoadCallback(@NotNull SessionHelper owner, @NotNull BaseActivity activity) {
      this.holder = owner;
      this.activity = activity;
   }

   @Override
   public final void onAdFailedToLoad(@NonNull AdLoadError loadAdError) {
      SessionHelper session = this.holder;
      session.logDebug("interstitial fail load, error: " + (String) loadAdError.message);

      // Leaves the session with no ad, so nothing stale remains stored after a failed load.
      session.extra = null;
      BaseActivity owner = (BaseActivity) session.primary;
      if (owner != null) {
         ToastUtils.showMessage(owner,  R.string.ad_load_failed);
      }

   }

   @Override
   public final void onAdLoaded(@NonNull Object o) {
      FullScreenAd interstitialAd = (FullScreenAd) o;
      ParamChecks.checkParameter(interstitialAd, "interstitialAd");
      SessionHelper session = this.holder;
      Object secondary = session.secondary;
      // The dirty flag turns a late load into a no-op: the ad is neither stored nor shown.
      if (session.dirty) {
         session.logDebug("isSeekAnDestroyCalled TRUE");
      } else {
         Ba ad = (Ba) interstitialAd;

         try {
            // Keeps the RemoteException handler below valid
            if (false) {
               throw new RemoteException();
            }

            RemoteAdManager manager = ad.c;
            if (manager != null) {
               manager.setEnabled(true);
            }
         } catch (RemoteException e) {
            RemoteLog.logWarning("#007 Could not call remote method.", e);
         }

         session = this.holder;
         session.extra = interstitialAd;
         session.logDebug("setListenerToAddLoaded");
         interstitialAd.setCallback(new InterstitialDismissCallback(this.holder));
         Activity current = this.activity;
         // On a finishing or destroyed activity nothing is shown, but the ad stays stored on the
         // session.
         if (!current.isFinishing() && !current.isDestroyed()) {
            this.holder.logDebug("calling show...");
            FullScreenAd loadedAd = (FullScreenAd) this.holder.extra;
            if (loadedAd != null) {
               loadedAd.show(this.activity);
            }
         }
      }

   }
}
