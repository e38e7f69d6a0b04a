// Stand-in for the billing library's ConsumeParams (the library is a service): a = purchase token.
package i.a.a.a;

public final class f_2 {
    public String a;
}
