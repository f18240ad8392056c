// Stand-in for the GroMore SDK: options for its Pangle network (kept as given; nothing is fetched here).
package com.bytedance.msdk.api.v2;

public final class GMPangleOption {
    private final boolean paid;
    private final int titleBarTheme;
    private final boolean allowShowNotify;
    private final boolean allowShowPageWhenScreenLock;
    private final int[] directDownloadNetworkTypes;
    private final boolean useTextureView;
    private final String[] clearTaskResetActivities;
    private final String keywords;

    GMPangleOption(Builder b) {
        paid = b.paid;
        titleBarTheme = b.titleBarTheme;
        allowShowNotify = b.allowShowNotify;
        allowShowPageWhenScreenLock = b.allowShowPageWhenScreenLock;
        directDownloadNetworkTypes = b.directDownloadNetworkTypes;
        useTextureView = b.useTextureView;
        clearTaskResetActivities = b.clearTaskResetActivities;
        keywords = b.keywords;
    }

    public static final class Builder {
        boolean paid;
        int titleBarTheme;
        boolean allowShowNotify;
        boolean allowShowPageWhenScreenLock;
        int[] directDownloadNetworkTypes = new int[0];
        boolean useTextureView;
        String[] clearTaskResetActivities = new String[0];
        String keywords;

        public Builder setIsPaid(boolean paid) {
            this.paid = paid;
            return this;
        }

        public Builder setTitleBarTheme(int theme) {
            this.titleBarTheme = theme;
            return this;
        }

        public Builder setAllowShowNotify(boolean allow) {
            this.allowShowNotify = allow;
            return this;
        }

        public Builder setAllowShowPageWhenScreenLock(boolean allow) {
            this.allowShowPageWhenScreenLock = allow;
            return this;
        }

        public Builder setDirectDownloadNetworkType(int... networkTypes) {
            this.directDownloadNetworkTypes = networkTypes;
            return this;
        }

        public Builder setIsUseTextureView(boolean use) {
            this.useTextureView = use;
            return this;
        }

        public Builder setNeedClearTaskReset(String... activities) {
            this.clearTaskResetActivities = activities;
            return this;
        }

        public Builder setKeywords(String keywords) {
            this.keywords = keywords;
            return this;
        }

        public GMPangleOption build() {
            return new GMPangleOption(this);
        }
    }
}
