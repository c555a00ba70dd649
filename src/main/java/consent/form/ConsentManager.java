/*
 * Acts as one general holder with many constructors and, when built from a BaseActivity, drives
 * the consent flow. loadConsentForm stores the caller's callback and the consent information, then
 * executes a Y_2 runnable with two ConsentLoadListener objects. Their b() calls
 * requestConsentInfo, which wires a form loader and starts a load with a new pair of listeners.
 * onConsentInfoError names an error code and passes the error on to the callback. The other
 * constructors fill the same four slots for JSON server responses, executors, event sending and a
 * parameter map, and each remaining method works only with the constructor that filled the slots
 * it casts.
 */
package consent.form;

import kotlin.jvm.internal.Intrinsics;

import L1.A_2;
import L1.B_2;
import L1.O_2;
import L1.T_2;
import L1.U_2;
import L1.Y_2;
import L1.f_2;
import L1.k;
import L1.l_2;

import kotlinx.coroutines.ExecutorsKt;

import R0.e_2;

import S0.j_2;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.JsonReader;

import c1.m_2;

import com.google.android.gms.internal.ads.Am;
import com.google.android.gms.internal.ads.Cv;
import com.google.android.gms.internal.ads.DH;
import com.google.android.gms.internal.ads.Ev;
import com.google.android.gms.internal.ads.I_2;
import com.google.android.gms.internal.ads.Ls;
import com.google.android.gms.internal.ads.Oc;
import com.google.android.gms.internal.ads.Qf;
import com.google.android.gms.internal.ads.Sv;
import com.google.android.gms.internal.ads.Vq;
import com.google.android.gms.internal.ads.Xq;
import com.google.android.gms.internal.ads.Yq;
import com.google.android.gms.internal.ads.be;
import com.google.android.gms.internal.ads.br;
import com.google.android.gms.internal.ads.c5;
import com.google.android.gms.internal.ads.c8;
import com.google.android.gms.internal.ads.ce;
import com.google.android.gms.internal.ads.dE;
import com.google.android.gms.internal.ads.jx;
import com.google.android.gms.internal.ads.lt;
import com.google.android.gms.internal.ads.pg;
import com.google.android.gms.internal.ads.qf;
import com.google.android.gms.internal.ads.us;
import com.google.android.gms.internal.ads.xt;

import d1.o_2;
import d1.s_2;

import app.activity.BaseActivity;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

import org.json.JSONException;
import org.json.JSONObject;

import t.g_2;

/**
 * Four untyped slots whose meaning depends on the constructor. The consent methods assume the
 * activity constructor, where context is a BaseActivity.
 */
public final class ConsentManager implements T0.a_2, jx {

    /**
     * With the BaseActivity constructor, callback and extra start null and are filled by
     * loadConsentForm; ConsentLoadListener null-checks both.
     */
    public Object callback;
    public Object extra;
    public final Object state;
    public Object context;

    public ConsentManager(be executor, be secondaryExecutor, Am adapter, dE dependency) {
        this.context = executor;
        this.state = secondaryExecutor;
        this.callback = adapter;
        this.extra = dependency;
    }

    // Maps a UMP consent status code to its name.
    public static String describeStatus(Integer consentStatus) {
        // The checks run in the order 0, 2, 1, 3. A code of 0 gives UNKNOWN, 2 gives REQUIRED, 1
        // gives NOT_REQUIRED and 3 gives OBTAINED; null or any other code, such as 7, gives the
        // DEFAULT text.
        return consentStatus == null || consentStatus.intValue() != 0
                ? consentStatus == null || consentStatus.intValue() != 2
                ? consentStatus == null || consentStatus.intValue() != 1
                ? consentStatus == null || consentStatus.intValue() != 3
                ? "DEFAULT- may be error or null" : "OBTAINED" : "NOT_REQUIRED" : "REQUIRED" : "UNKNOWN";
    }

    /**
     * The JsonReader constructor does all the parsing. Any of the listed exceptions, including
     * those from a wrongly shaped body, becomes a Yq, and the finally block runs D1.b_2.c on the
     * reader whether parsing succeeds or fails.
     */
    public static ConsentManager parseServerResponse(Reader reader, Bundle versionInfo) throws Yq {
        try {
            return new ConsentManager(new JsonReader(reader), versionInfo);
        } catch (IOException | IllegalStateException | JSONException | NumberFormatException | AssertionError e) {
            throw new Yq("unable to parse ServerResponse", e);
        }
        finally {
            D1.b_2.c(reader);
        }
    }

    /**
     * Works only with the ExecutorService constructor, where context is a j_2 built around the
     * service.
     */
    public void a(Runnable runnable) {
        ((j_2) this.context).execute(runnable);
    }

    // Builds the consent form loader and loads the form with this manager's listeners.
    public void requestConsentInfo() {
        // context must be the BaseActivity; when there is no application context, the load is
        // skipped and no callback is told.
        Context applicationContext = ((BaseActivity) context).getApplicationContext();
        if (applicationContext == null) {
            return;
        }

        final ConsentLoadListener consentFormLoadSuccessListener = new ConsentLoadListener(this);
        final ConsentLoadListener consentFormLoadFailureListener = new ConsentLoadListener(this);

        k entryPoint = (k) ((O_2) L1.b_2.c(applicationContext).o).a_4();
        Handler mainHandler = B_2.a;
        // The main-thread check throws before any provider is built, so DismissListener's reload
        // must also happen on the main thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be call on main thread.");
        }
        l_2 formProvider = (l_2) entryPoint.b.get();
        // Without a form provider, the failure listener gets an error with code 3, which
        // onConsentInfoError names INVALID_OPERATION.
        if (formProvider == null) {
            consentFormLoadFailureListener.a(new T_2("No available form can be built.", 3).a());
            return;
        }
        L1.c_2 factory = (L1.c_2) entryPoint.a.a_4();
        L1.b_2 component = factory.a;
        R2.b_2 baseProvider = (R2.b_2) component.l;
        O_2 cachedProvider = O_2.b(new f_2(baseProvider, 1));
        R2.b_2 formHolder = new R2.b_2(5, formProvider);
        // delegateProvider starts empty and reaches loaderFactory, loaderProvider and then
        // formLoaderProvider. Assigning formLoaderProvider to its l below closes that cycle, and
        // the check guards that l is set only once.
        R0.l_2 delegateProvider = new R0.l_2(6);
        O_2 sharedProvider;
        R2.b_2 sameBaseProvider;
        o_2 loaderFactory = new o_2(sameBaseProvider = (R2.b_2) component.l, cachedProvider, (O_2) component.p,
                (I1.f_2) component.r, delegateProvider, sharedProvider = (O_2) component.m, 2);
        e_2 loaderProvider = new e_2(cachedProvider, 4, loaderFactory);
        O_2 formLoaderProvider = O_2.b(new o_2(sameBaseProvider, (O_2) component.n, cachedProvider, sharedProvider,
                formHolder, loaderProvider, 1));
        if (delegateProvider.l != null) {
            throw new IllegalStateException();
        }
        // Once l is set, a_4 yields the L1.j_2 that starts the load with both listeners.
        delegateProvider.l = formLoaderProvider;
        ((L1.j_2) delegateProvider.a_4()).a(consentFormLoadSuccessListener, consentFormLoadFailureListener);
    }

    /** The about dialog's consent button: the stored answer is forgotten and the form shown again. */
    public void showConsentFormAgain(ConsentFormCallback consentFormCallback) {
        ((U_2) ((O_2) L1.b_2.c(((BaseActivity) context).getApplicationContext()).q).a_4()).reset();
        // reset() runs on the consent information fetched the same way loadConsentForm fetches it,
        // and only then does the new load begin.
        loadConsentForm(consentFormCallback);
    }

    public void onConsentInfoError(G0.b_2 formError) {
        int errorCode = formError.a;
        // For example, code 2 gives INTERNET_ERROR and 4 gives TIME_OUT; a code outside 1 to 4,
        // such as 7, gets a label built by e.d_2.b from "Default " and the code.
        final String formErrorType = errorCode != 1
                ? errorCode != 2 ? errorCode != 3 ? errorCode != 4 ? e.d_2.b("Default ", errorCode) : "TIME_OUT" : "INVALID_OPERATION"
                : "INTERNET_ERROR" : "INTERNAL_ERROR";
        String errorMessage = "Error Consent:   "
                + formErrorType + " - " + formError.b;

        Intrinsics.checkNotNullParameter(

                "onRequestConsentInfoError " + errorMessage, "message"

        );

        // The error reaches the callback only after loadConsentForm has set one; before that it is
        // dropped.
        ConsentFormCallback consentFormCallback = (ConsentFormCallback) callback;
        if (consentFormCallback != null) {
            consentFormCallback.onConsentError(formError);
        }

    }

    public void sendEvent(String message) {
        Bundle bundle = new Bundle();
        // context is the plain Object made by the ComponentName constructor, so calls are
        // serialized on it; a RemoteException ends the call and the event is not sent.
        synchronized (context) {
            try {
                ((b.b_2) state).V((g_2) callback, message, bundle);
            } catch (RemoteException ignore) {
                return;
            }
        }
    }

    // Requests a consent information update, with debug settings for the listed test devices.
    public void loadConsentForm(ConsentFormCallback consentFormCallback) {

        // The callback is set first, so status names and errors from this load and from later
        // reloads reach the new callback.
        this.callback = consentFormCallback;

        Context activityContext = (BaseActivity) context;
        I.d_2 debugSettingsBuilder = new I.d_2(activityContext.getApplicationContext());
        debugSettingsBuilder.a_3 = 1;
        debugSettingsBuilder.a("B3EEABB8EE11C2BE770B684D95219ECB");
        debugSettingsBuilder.a("4DD24D0BB92FA02A3F2D90A7E5F62B83");
        debugSettingsBuilder.a("65AA9EDF8F705F02447BFD1ECD3F3EAA");
        debugSettingsBuilder.a("8966E21408E43A3F505E98464F4D424C");
        debugSettingsBuilder.a("FAC77FB185F0C0F6B9048D2DBA17D56A");
        debugSettingsBuilder.a("447BCEC28EE6FB59E175FCE1E0F122E6");
        debugSettingsBuilder.a("90F6A191408356194CB353AFEC398E75");

        qf request = debugSettingsBuilder.c();

        R0.l_2 requestFactory = new R0.l_2(27);
        requestFactory.l = request;
        R2.b_2 requestParameters = new R2.b_2(requestFactory);

        try {

            // The consent information is kept in extra so that ConsentLoadListener.c can read the
            // stored status later; a null result skips the update.
            final U_2 consentInformation = (U_2) ((O_2) L1.b_2.c(((BaseActivity) context).getApplicationContext()).q).a_4();
            extra = consentInformation;
            if (consentInformation != null) {

                BaseActivity activity = (BaseActivity) context;
                ConsentLoadListener consentFormLoadSuccessListener = new ConsentLoadListener(this);
                ConsentLoadListener consentFormLoadFailureListener = new ConsentLoadListener(this);

                // Setting e before the update is queued makes ConsentLoadListener.c read the saved
                // "consent_status" instead of treating the status as 0.
                synchronized (consentInformation.d) {
                    consentInformation.e = true;
                }
                L1.b_2 consentRequestParameters = consentInformation.b;
                Y_2 runnable = new Y_2(consentRequestParameters, activity, requestParameters,
                        consentFormLoadSuccessListener, consentFormLoadFailureListener, 0);
                ((A_2) consentRequestParameters.m).execute(runnable);

            }
        } catch (Exception e) {
            // Any exception from this setup goes to Messages.checkedMessage and is not rethrown;
            // the callback is not told.
            app.text.Messages.checkedMessage("ko ", e, "message");
        }
    }

    /**
     * Works only with the (pg, us, String, R0.l_2) constructor: the value is cast to String and,
     * with the request and the holder, placed in an I_2 handed to extra.e.
     */
    @Override
    public void o(Object obj) {
        ((pg) extra).e.a(new I_2((us) context, (String) obj, (R0.l_2) callback, 5));
    }

    /**
     * On failure, a Y_2 is built from this object, the throwable, the request, the name in state
     * and the holder, and handed to the same extra.e.
     */
    @Override
    public void s(Throwable th) {
        ((pg) extra).e.a(new Y_2(this, th, (us) context, (String) state, (R0.l_2) callback, 2));
    }

    public ConsentManager(pg parent, us request, String name, R0.l_2 holder) {
        this.context = request;
        this.state = name;
        this.callback = holder;
        this.extra = parent;
    }

    public ConsentManager(DH graph, boolean[] flags) {
        this.context = graph;
        this.state = flags;
        // Both new arrays take their length from graph.a and start all false; flags is stored as
        // passed.
        int size = graph.a;
        this.callback = new boolean[size];
        this.extra = new boolean[size];
    }

    /**
     * Builds a string map in context from SDK and device values; the LinkedHashMap keeps the keys
     * in insertion order.
     */
    public ConsentManager(Context context, String name) {
        this.callback = context;
        this.extra = name;
        this.state = (String) Qf.k.s();
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        this.context = linkedHashMap;
        linkedHashMap.put("s", "gmob_sdk");
        ((Map) this.context).put("v", "3");
        ((Map) this.context).put("os", Build.VERSION.RELEASE);
        ((Map) this.context).put("api_v", Build.VERSION.SDK);
        m_2 services = m_2.C;
        ((Map) this.context).put("device", services.c.I());
        ((Map) this.context).put("app", context.getApplicationContext() != null ? context.getApplicationContext().getPackageName() : context.getPackageName());
        boolean isLite = g1.I_2.e(context);
        ((Map) this.context).put("is_lite_sdk", true != isLite ? "0" : "1");
        // networkFuture.get() blocks this constructor until the c5 task finishes. Both calls read
        // the same result, so an exception leaves out both network keys and is only logged.
        Future networkFuture = ce.a.b(new c5(services.p, 2, context));
        try {
            ((Map) this.context).put("network_coarse", Integer.toString(((Oc) networkFuture.get()).j));
            ((Map) this.context).put("network_fine", Integer.toString(((Oc) networkFuture.get()).k));
        } catch (Exception exception) {
            m_2.C.h.i("CsiConfiguration.CsiConfiguration", exception);
        }
        if (((Boolean) s_2.d.c.a(c8.qb)).booleanValue()) {
            Map map = (Map) this.context;
            boolean isBstar = m_2.C.c.c(context);
            map.put("is_bstar", true != isBstar ? "0" : "1");
        }
        // plugin is added only when c8.v9 and c8.r2 are both true and xt.i returns false for the
        // value; is_bstar above depends on c8.qb alone.
        if (((Boolean) s_2.d.c.a(c8.v9)).booleanValue() && ((Boolean) s_2.d.c.a(c8.r2)).booleanValue() && !xt.i(m_2.C.h.g)) {
            ((Map) this.context).put("plugin", m_2.C.h.g);
        }
    }

    public ConsentManager(JsonReader jsonReader, Bundle bundle) throws IOException, JSONException {
        this.extra = bundle;
        if (((Boolean) s_2.d.c.a(c8.f2)).booleanValue() && bundle != null) {
            e.d_2.i(m_2.C.k, bundle, "server-response-parse-start");
        }
        // adConfigs stays the immutable empty list unless an ad_configs key appears; a second
        // ad_configs key replaces the earlier list.
        List adConfigs = Collections.emptyList();
        List actions = new ArrayList();
        jsonReader.beginObject();
        Xq xq = null;
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if ("responses".equals(nextName)) {
                // Only the first element of responses is read. JsonReader.endArray throws
                // IllegalStateException if more elements follow, and an empty array fails at
                // beginObject; parseServerResponse turns both into a Yq.
                jsonReader.beginArray();
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String responseKey = jsonReader.nextName();
                    if ("ad_configs".equals(responseKey)) {
                        adConfigs = new ArrayList();
                        jsonReader.beginArray();
                        while (jsonReader.hasNext()) {
                            adConfigs.add(new Vq(jsonReader));
                        }
                        jsonReader.endArray();
                    } else if (responseKey.equals("common")) {
                        xq = new Xq(jsonReader);
                        // The timing values from the common block go into the bundle only when
                        // c8.g2 is on and a bundle was given.
                        if (((Boolean) s_2.d.c.a(c8.g2)).booleanValue() && bundle != null) {
                            bundle.putLong("normalize-ad-response-start", xq.s);
                            bundle.putLong("normalize-ad-response-end", xq.t);
                        }
                    } else {
                        jsonReader.skipValue();
                    }
                }
                jsonReader.endObject();
                jsonReader.endArray();
            } else if (nextName.equals("actions")) {
                jsonReader.beginArray();
                while (jsonReader.hasNext()) {
                    jsonReader.beginObject();
                    String name = null;
                    JSONObject info = null;
                    while (jsonReader.hasNext()) {
                        String actionKey = jsonReader.nextName();
                        if ("name".equals(actionKey)) {
                            name = jsonReader.nextString();
                        } else if ("info".equals(actionKey)) {
                            info = V3.b_2.h0(jsonReader);
                        } else {
                            jsonReader.skipValue();
                        }
                    }
                    // Actions without a name are dropped, while info may stay null.
                    if (name != null) {
                        actions.add(new br(name, info));
                    }
                    jsonReader.endObject();
                }
                jsonReader.endArray();
            } else {
                jsonReader.skipValue();
            }
        }
        this.callback = actions;
        this.context = adConfigs;
        // A response without common still gets an Xq, parsed from an empty JSON object.
        this.state = xq == null ? new Xq(new JsonReader(new StringReader("{}"))) : xq;
    }

    /**
     * A null sv falls back to Sv.o; otherwise Ev.l converts it.
     */
    public ConsentManager(Sv sv, Ls ls, lt first, lt second) {
        Ev ev;
        if (sv != null) {
            ev = Ev.l(sv);
        } else {
            Cv cv = Ev.l;
            ev = Sv.o;
        }
        this.context = ev;
        this.state = ls;
        this.callback = first;
        this.extra = second;
    }

    /**
     * This is the constructor the consent methods need: callback and extra stay null until
     * loadConsentForm runs, and state holds the simple class name.
     */
    public ConsentManager(BaseActivity activity) {
        this.context = activity;
        this.state = ConsentManager.class.getSimpleName();
    }

    /**
     * context must be set before state, because ExecutorsKt.from builds the coroutine dispatcher
     * from it; callback holds a Handler on the main looper.
     */
    public ConsentManager(ExecutorService executorService) {
        this.callback = new Handler(Looper.getMainLooper());
        this.extra = new P1.l_2(
                1, this);
        this.context = new j_2(executorService);
        this.state = ExecutorsKt.from((Executor) context);

    }

    /**
     * The fresh Object in context is the lock that sendEvent synchronizes on.
     */
    public ConsentManager(b.d_2 service, g_2 sessionCallback, ComponentName componentName) {
        this.context = new Object();
        this.state = service;
        this.callback = sessionCallback;
        this.extra = componentName;
    }

}
