/* Stand-in for ARouter's NavCallback. */
package com.alibaba.android.arouter.facade.callback;

import com.alibaba.android.arouter.facade.Postcard;

/**
 * Lacks onFound, onLost and onInterrupt, which the real class has.
 */
public abstract class NavCallback {

    public abstract void onArrival(Postcard postcard);
}
