package com.lornevel.parent.uis;

import android.app.Activity;

import com.alibaba.android.arouter.facade.annotation.Route;

/** The larger program's main screen: here only the app's name. */
@Route(path = "/main/main")
public class MainActivity extends Activity {
}
