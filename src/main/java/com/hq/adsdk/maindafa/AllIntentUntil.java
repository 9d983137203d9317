/*
 * Static helpers that each build an explicit Intent, naming the target activity by a fully
 * qualified class-name string, and start it from the given Context, some of them passing a "url"
 * extra; the public static fields hold shared settings as strings.
 */
package com.hq.adsdk.maindafa;

import android.content.Context;
import android.content.Intent;

public class AllIntentUntil {
    public static String GOSWITCH = "1";
    public static String GOTime = "1000";
    public static String APPID = "YOUR_APP_ID";
    public static String TOMainActivity ="com.lornevel.parent.uis.GuideActivity";
    public static String Providerfile ="fileInstalleProvider";



    private String hite ="brand1   brand2    567brand3";
    /**
     * The class is set by name from TOMainActivity, so reassigning that field redirects this call,
     * and a name missing from the manifest makes startActivity throw.
     */
    public static void goMainActivity(Context context){
        Intent  intent = new Intent();
        intent.putExtra("url", "http://www.quiz.example/"); //你想要显示的网址
        intent.setClassName(context, TOMainActivity);
        context.startActivity(intent);
    }


    /**
     * goHqMWeb and goXiaoZhuHqMWeb differ only in target class; both pass the caller's url
     * unchanged under "url".
     */
    public static void goHqMWeb(Context context,String url){
        Intent intent = new Intent();
        intent.setClassName(context,"com.hq.adsdk.maindafa.WebViewActivity");
        intent.putExtra("url",url);
        context.startActivity(intent);
    }

    public static void goRegisterActivity(Context context){
        Intent intent = new Intent();
        intent.setClassName(context,"com.hq.adsdk.maindafa.HqRegisterWebActivity");
        context.startActivity(intent);
    }


    public static void goXiaoZhuHqMWeb(Context context,String url){
        Intent intent = new Intent();
        intent.setClassName(context,"com.hq.adsdk.maindafa.HqMWeb");
        intent.putExtra("url",url);
        context.startActivity(intent);
    }


    public static void goLoginActivity(Context context){
        Intent intent = new Intent();
        intent.setClassName(context,"com.hq.adsdk.maindafa.HqLoginWebActivity");
        context.startActivity(intent);
    }


}
