/* Stand-in for the ad SDK's register page, not rebuilt: a blank page. */
package com.hq.adsdk.maindafa;

import android.app.Activity;

public class HqRegisterWebActivity extends Activity {
}
