/*
 * Sets up the shared preference store and the router when the process starts, before any screen
 * can use either.
 */
package com.lornevel.parent;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lornevel.parentxstudy.parentlibs.utils.SpUtils;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        SpUtils.init(this);
        ARouter.init(this);
    }
}
