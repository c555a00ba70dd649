// Stand-in for the AdMob SDK (not the real library): a logged event.
package com.google.android.gms.internal.ads;

public final class A4 {
    public String packageName, stackTrace, exceptionName, filterType, clientType;
    public long timestampDelta;
    public int session;

    public static nC y() {
        return new nC();
    }

    public static void z(A4 event, String value) {
        event.packageName = value;
    }

    public static void D(A4 event, long value) {
        event.timestampDelta = value;
    }

    public static void F(A4 event, int value) {
        event.session = value;
    }

    public static void E(A4 event, String value) {
        event.stackTrace = value;
    }

    public static void C(A4 event, String value) {
        event.exceptionName = value;
    }

    public static void A(A4 event, String value) {
        event.filterType = value;
    }

    public static void B(A4 event, String value) {
        event.clientType = value;
    }
}
