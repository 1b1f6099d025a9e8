// Stand-in for the product-analytics SDK's surveys integration under its R8 name (not rebuilt):
// there is no survey server, so no survey is ever shown.
package com.brimelio.android.surveys;

public final class b_2 {
}
