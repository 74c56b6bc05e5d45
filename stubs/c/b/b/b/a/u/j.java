// Stand-in for the ads UnifiedNativeAd and its loaded listener a_2.
package c.b.b.b.a.u;

public class j {
    public interface a_2 {
        void a(j unifiedNativeAd);
    }
}
