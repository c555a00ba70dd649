// Stand-in for the AdMob/UMP SDKs (not the real library): the ad request builder, and a provider slot
// of the consent SDK (l holds the value or the provider it hands on to).
package R0;

public final class l_2 {
    public final int kind;
    public Object l;

    public l_2() {
        this(0);
    }

    public l_2(int kind) {
        this.kind = kind;
    }

    public Object a_4() {
        return l instanceof L1.O_2 ? ((L1.O_2) l).a_4() : l;
    }
}
