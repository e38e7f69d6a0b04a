// Stand-in for one product id in a billing sku query (the billing library is a service).
package i.a.a.a;

public final class s {
    public final String a;

    public s(String sku) {
        this.a = sku;
    }
}
