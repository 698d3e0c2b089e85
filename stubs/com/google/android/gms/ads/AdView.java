// Stand-in for the Google Mobile Ads SDK, which is not served: named only as a field type.
package com.google.android.gms.ads;

public class AdView {
}
