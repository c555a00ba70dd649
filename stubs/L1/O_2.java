// Stand-in for the UMP consent SDK (not the real library). A provider; b() makes one that computes its value once.
package L1;

public class O_2 {
    private Object value;
    private O_2 source;

    public O_2(Object value) {
        this.value = value;
    }

    public static O_2 b(O_2 source) {
        O_2 cached = new O_2(null);
        cached.source = source;
        return cached;
    }

    public Object a_4() {
        if (value == null && source != null) {
            value = source.a_4();
        }
        return value;
    }
}
