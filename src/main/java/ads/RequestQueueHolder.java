/*
 * Holds one process-wide request queue and sends requests through it. The constructor builds the
 * queue at most once, under a static lock, using either a factory or direct assembly depending on
 * a flag. sendRequest wraps a request with a future and an error callback, records it for tracing
 * when tracing is enabled, and enqueues it. sendRequest needs the queue to exist, so an instance
 * must have been constructed first.
 */
package ads;

import android.content.Context;

import client.Logger;
import client.NetworkTracer;

import com.google.android.gms.internal.ads.N3_2;
import com.google.android.gms.internal.ads.P1_2;
import com.google.android.gms.internal.ads.Y7;
import com.google.android.gms.internal.ads.a4;
import com.google.android.gms.internal.ads.c8;
import com.google.android.gms.internal.ads.k4;
import com.google.android.gms.internal.ads.zj;

import common.RequestCallback;
import common.RequestInfo;

import config.FlagStore;

import java.util.HashMap;
import java.util.Map;

public final class RequestQueueHolder {

	public static final Object lock = new Object();
	public static a4 requestQueue;

	public RequestQueueHolder(Context context) {
		// Prefers the application context so the static queue does not hold on to a shorter-lived
		// context such as an activity.
		if(context.getApplicationContext() != null) {
			context = context.getApplicationContext();
		}
		synchronized(lock) {
			if(requestQueue == null) {
				c8.a(context);
				Y7 flag = c8.v4;
				if(((Boolean)FlagStore.INSTANCE.flags.get(flag)).booleanValue()) {
					requestQueue = RequestQueueFactory.create(context);
				} else {
					zj poolHolder = new zj(new P1_2(23));
					Context context1 = context.getApplicationContext();
					zj contextHolder = new zj(context1);
					a4 queue = new a4(new k4(contextHolder), poolHolder);
					queue.d();
					requestQueue = queue;
				}
			}
		}
	}

	public static ResponseFuture sendRequest(int method, String url, HashMap data, byte[] extra) {
		ResponseFuture disposeRequest = new ResponseFuture();
		RequestCallback errorCallback = new RequestCallback(url, 11, disposeRequest);
		NetworkTracer tracer = new NetworkTracer();
		AdRequest request = new AdRequest(method, url, disposeRequest, errorCallback, extra, data, tracer);
		if(NetworkTracer.isEnabled()) {
			try {
				Map headers = request.getHeaders();
				byte[] body = extra != null ? extra : null;
				if(NetworkTracer.isEnabled()) {
					tracer.record("onNetworkRequest", new RequestInfo(url, "GET", headers, body, 8, false));
				}
			} catch(N3_2 e) {
				Logger.log(e.getMessage());
			}
		}
		// The returned future was also handed to both the request and its error callback.
		requestQueue.b(request);
		return disposeRequest;
	}

}
