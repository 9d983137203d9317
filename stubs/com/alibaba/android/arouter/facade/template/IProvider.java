/* Stand-in for ARouter's IProvider, which arouter-compiler checks routes against. */
package com.alibaba.android.arouter.facade.template;

public interface IProvider {
}
