package app.binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base helper for hand-written binder proxies.  Centralizes the
 * {@code transact} → {@code readException} → {@code recycle} boilerplate.
 *
 * <p>{@link #binder} is the underlying remote {@link IBinder};
 * {@link #descriptor} is the interface descriptor used for
 * {@code writeInterfaceToken}.
 */
public abstract class RemoteProxy implements IInterface {

    /** Variant tag passed by subclasses; it does not change behavior here. */
    public final int variant;
    public final IBinder binder;
    public final String descriptor;

    public RemoteProxy(IBinder binder, String descriptor, int variant) {
        this.variant = variant;
        this.binder = binder;
        this.descriptor = descriptor;
    }

    /**
     * Sends {@code data} over binder and returns the reply parcel.  Always
     * recycles {@code data}; the caller takes ownership of the reply.  If
     * the remote throws, the reply is recycled before the runtime exception
     * propagates.
     */
    public Parcel transact(Parcel data, int code) throws RemoteException {
        // Obtained before the try so the catch block can recycle it; on success the caller owns
        // it.
        Parcel reply = Parcel.obtain();
        try {
            binder.transact(code, data, reply, 0);
            // Turns an exception written by the remote side into a thrown exception here, so the
            // reply is never returned to a caller carrying an error.
            reply.readException();
        } catch (RuntimeException e) {
            // Recycled only on a runtime exception, because on success the reply is handed to the
            // caller.
            reply.recycle();
            throw e;
        } finally {
            // The request is recycled on every path, so callers must not touch it after this call.
            data.recycle();
        }
        return reply;
    }

    /**
     * Sends a oneway (fire-and-forget) call; recycles {@code data}.
     * A {@link RemoteException} is rethrown without being declared.
     */
    public void transactOneway(Parcel data, int code) {
        try {
            // Oneway calls get no reply parcel and return without waiting for the remote side.
            binder.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            throw sneakyThrow(e);
        } finally {
            data.recycle();
        }
    }

    /**
     * Sends a non-oneway transact and recycles BOTH {@code data} and the
     * reply parcel.  A {@link RemoteException} is rethrown without being
     * declared.
     */
    public void transactAndRecycle(Parcel data, int code) {
        Parcel reply = Parcel.obtain();
        try {
            binder.transact(code, data, reply, 0);
            // Read before the finally block, so a remote error is thrown before both parcels are
            // recycled.
            reply.readException();
        } catch (RemoteException e) {
            throw sneakyThrow(e);
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    /**
     * Same as {@link #transact(Parcel, int)}, but a {@link RemoteException}
     * is rethrown without being declared.
     */
    public Parcel transactUnchecked(Parcel data, int code) {
        try {
            // transact already recycles data, so it must not be recycled here.
            return transact(data, code);
        } catch (RemoteException e) {
            throw sneakyThrow(e);
        }
    }

    /** Builds a request parcel whose interface token is already written. */
    public Parcel newRequestParcel() {
        Parcel data = Parcel.obtain();
        // The token comes first so the receiving side can check the interface before reading any
        // arguments.
        data.writeInterfaceToken(descriptor);
        return data;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the original exception is thrown unchanged. The RuntimeException
        // return type lets callers write "throw sneakyThrow(e)" and end the path for the compiler.
        throw (T) thrown;
    }
}
