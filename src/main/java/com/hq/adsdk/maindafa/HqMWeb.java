/*
 * Reuses the WebViewActivity screen unchanged under a second activity class.
 */
package com.hq.adsdk.maindafa;

public class HqMWeb extends WebViewActivity {
}
