/*
 * Client-side binder proxy for a remote service: each method writes the wrapper, then its other
 * arguments, into a request parcel and runs a transaction with its own fixed code, 1, 2 or 3.
 */
package ads;

import android.os.IBinder;
import android.os.Parcel;

import app.binder.RemoteProxy;

import com.google.android.gms.internal.ads.c6;

import parcels.ParcelData;

import wrapper.ObjectWrapper;

public final class ServiceProxy extends RemoteProxy implements RemoteService {

	public ServiceProxy(IBinder binder, String descriptor, int code) {
		super(binder, descriptor, code);
	}

	@Override
	public final boolean containsEntry(ObjectWrapper wrapper, String first, String second) {
		Parcel request = this.newRequestParcel();
		c6.e(request, wrapper);
		request.writeString(first);
		request.writeString(second);
		Parcel reply = this.transactUnchecked(request, 1);
		// A nonzero int in the reply means true. The reply can be recycled right after reading
		// because the result is a primitive.
		boolean result = reply.readInt() != 0;
		reply.recycle();
		return result;
	}

	@Override
	public final void detach(ObjectWrapper wrapper) {
		Parcel request = this.newRequestParcel();
		c6.e(request, wrapper);
		// Nothing is read back from this transaction.
		this.transactAndRecycle(request, 2);
	}

	@Override
	public final boolean isAllowed(ObjectWrapper wrapper, ParcelData data) {
		Parcel request = this.newRequestParcel();
		c6.e(request, wrapper);
		c6.c(request, data);
		Parcel reply = this.transactUnchecked(request, 3);
		boolean result = reply.readInt() != 0;
		reply.recycle();
		return result;
	}

}
