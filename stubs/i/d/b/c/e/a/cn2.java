// Stand-in for the ads library's holder of an interstitial's remote ad manager (ads are a
// service, not served here): e stays null, since no ad is ever loaded here.
package i.d.b.c.e.a;

public final class cn2 {
    public el2 e;
}
