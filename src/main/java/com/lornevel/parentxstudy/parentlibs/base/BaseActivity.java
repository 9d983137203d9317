/*
 * Lets every screen that extends it pass each permission answer to PermissionUtils, ignoring the
 * request code and the permission names.
 */
package com.lornevel.parentxstudy.parentlibs.base;

import android.app.Activity;

import com.lornevel.library.utils.PermissionUtils;

public class BaseActivity extends Activity {

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionUtils.onRequestPermissionsResult(grantResults);
    }
}
