/* Stand-in for ARouter's IRouteRoot: a module's groups, written by arouter-compiler. */
package com.alibaba.android.arouter.facade.template;

import java.util.Map;

public interface IRouteRoot {
    void loadInto(Map<String, Class<? extends IRouteGroup>> routes);
}
