// Stands in for kotlin.Unit (final, so it cannot be extended): a is the one instance, like Unit.INSTANCE.
package k;

public final class i_2 {
    public static final i_2 a = new i_2();

    private i_2() {
    }
}
