/*
 * Sends one message on a background thread through a request sender built from a context and an
 * identifier. With a dispatcher, the send goes through a module task bound to the dispatcher's
 * network adapter. Without one, the sender sends the message directly.
 */
package ads;

import android.content.Context;

import client.FailureType;
import client.NetworkAdapter;
import client.RequestSender;

import com.google.android.gms.internal.ads.ce;
import com.google.android.gms.internal.ads.kt;
import com.google.android.gms.internal.ads.vx;

import common.Dispatcher;
import common.ModuleTask;

import core.Services;

import java.util.concurrent.RejectedExecutionException;

import tasks.BackgroundTask;

public final class SendTask extends BackgroundTask {

	public final RequestSender logger;
	public final String message;
	public final Dispatcher dispatcher;

	public SendTask(Context context, String gcmId, String message, Dispatcher dispatcher) {
		this.logger = new RequestSender(Services.INSTANCE.utils.lookup(context, gcmId));
		this.message = message;
		this.dispatcher = dispatcher;
	}

	@Override public final void run() {
		String message = this.message;
		RequestSender logger = this.logger;
		Dispatcher dispatcher = this.dispatcher;
		if(dispatcher != null) {
			vx e = ce.e;
			NetworkAdapter netAdapter = (NetworkAdapter)dispatcher.target;
			ModuleTask moduleTask = new ModuleTask(netAdapter, logger, e, null);
			try {
				moduleTask.submit(1, 0L, message);
			} catch(RejectedExecutionException | NullPointerException e0) {
				kt.z(FailureType.PERMANENT_FAILURE);
			}
		} else {
			logger.send(message);
		}
	}

}
