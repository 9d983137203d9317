/* Stand-in for ARouter's Postcard: starts the activity that its group's generated table names. */
package com.alibaba.android.arouter.facade;

import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

public final class Postcard {

    private final Context application;
    private final String path;

    public Postcard(Context application, String path) {
        this.application = application;
        this.path = path;
    }

    public void navigation() {
        navigation(null, null);
    }

    /**
     * Ignores context and never calls onLost; real ARouter uses a given Activity context and
     * reports lost routes.
     */
    public void navigation(Context context, NavCallback callback) {
        Map<String, RouteMeta> atlas = new HashMap<>();
        try {
            Class<?> group = Class.forName("com.alibaba.android.arouter.routes.ARouter$$Group$$" + path.split("/")[1]);
            ((IRouteGroup) group.newInstance()).loadInto(atlas);
        } catch (ReflectiveOperationException e) {
            return;
        }
        RouteMeta meta = atlas.get(path);
        if (meta != null) {
            application.startActivity(new Intent(application, meta.getDestination()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            if (callback != null) {
                callback.onArrival(this);
            }
        }
    }
}
