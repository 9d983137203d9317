/* Stand-in for ARouter's launcher, routing by the tables that arouter-compiler writes. */
package com.alibaba.android.arouter.launcher;

import android.app.Application;

import com.alibaba.android.arouter.facade.Postcard;

public final class ARouter {

    private static final ARouter instance = new ARouter();

    private static Application application;

    /**
     * Stores the application only; real ARouter loads route tables here.
     */
    public static void init(Application application) {
        ARouter.application = application;
    }

    public static ARouter getInstance() {
        return instance;
    }

    public Postcard build(String path) {
        return new Postcard(application, path);
    }
}
