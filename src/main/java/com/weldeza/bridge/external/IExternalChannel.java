package com.weldeza.bridge.external;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IExternalChannel extends IProvider {
    boolean isSupported(String fromId);
    int getChannelId();
    void close();

    int getPendingTab();

    void clearPendingTab();
}
