package com.weldeza.bridge.wp;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IWPChannel extends IProvider {
    String getWpUrl();

    String getWpName();

    int getWpVersion();

    int getWpCode();

    Class<?> getWpActivityClass();

    final class DefaultImpls {
        public static void init(IWPChannel channel, Context context) {
        }
    }
}
