/* Stand-in for the ad SDK's sign-in page, not rebuilt: a blank page. */
package com.hq.adsdk.maindafa;

import android.app.Activity;

public class HqLoginWebActivity extends Activity {
}
