/*
 * Startup screen that starts a background lookup of the device's public IP address, then asks for
 * external-storage write permission before moving on. On grant it reads the guide flag from
 * preferences and either routes to the main screen through ARouter or opens GuideActivity,
 * finishing itself in both cases; on denial it shows a dialog whose button finishes the activity.
 * The IP lookup runs on its own thread and only stores its result in preferences, so navigation
 * does not wait for it.
 */
package com.lornevel.parent.uis;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lornevel.library.utils.LogUtils;
import com.lornevel.library.utils.PermissionUtils;
import com.lornevel.parentxstudy.parentlibs.base.BaseActivity;
import com.lornevel.parentxstudy.parentlibs.utils.SpUtils;
import com.zongdaohang.vck.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;

public class SplashActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Started before the permission request, so it runs whatever the user answers.
        fetchPublicIp();
        PermissionUtils.requestPermissions(this, 0x1, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"},
                new PermissionUtils.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        goToGuideOrMain();
                    }

                    @Override
                    public void onDenied() {
                        PermissionUtils.showPermissionDeniedDialog(SplashActivity.this, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        });
                    }
                });
    }

    private void goToGuideOrMain() {
        // Set true by GuideActivity.onCreate, so once the guide has opened, later launches go
        // straight to the main route.
        boolean guideShown = SpUtils.getBoolean("KEY_SHOWGUIDE");
        if (guideShown) {
            ARouter.getInstance().build("/main/main").navigation(this, new NavCallback() {
                @Override
                public void onArrival(Postcard postcard) {
                    // Finishing only on arrival keeps this screen open if routing to /main/main
                    // does not arrive.
                    finish();
                }
            });
        } else {
            Intent intent = new Intent();
            intent.setClass(this, GuideActivity.class);
            startActivity(intent);
            // The guide is started by class rather than through ARouter, so this finishes right
            // after starting it.
            finish();
        }
    }

    public void fetchPublicIp() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    URL url = new URL("https://api.ipify.org");
                    URLConnection connection = url.openConnection();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));

                    String res;
                    try {
                        res = reader.readLine();
                    } finally {
                        reader.close();
                    }
                    // Written from the worker thread; an IOException skips this, leaving any
                    // previously stored value in place.
                    SpUtils.putString("PUBLIC_IP_KEY", res);
                    LogUtils.d("getPublicIp===========" + res);

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }
}
