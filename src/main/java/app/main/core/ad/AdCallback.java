package app.main.core.ad;

/**
 * Listener of one ad: loaded, shown, clicked, rewarded, skipped, closed, failed. Every event is a
 * no-op here; callers override the ones they need.
 */
public class AdCallback {

    // ——— loading ———

    public void onStart() {
    }

    public void onLoaded() {
    }

    public void onAdLoaded() {
    }

    public void onSuccess() {
    }

    public void onAdLoadFailed() {
    }

    public void onAdTimeout() {
    }

    public void onBid(String price, String status) {
    }

    // ——— showing ———

    public void onShow() {
    }

    public void onShown() {
    }

    public void onAdShow() {
    }

    public void onAdShown() {
    }

    public void onAdShowFailed() {
    }

    public void onClick() {
    }

    public void onAdClick() {
    }

    public void onAdClicked() {
    }

    // ——— reward ———

    public void onReward() {
    }

    public void onReward(String amount, String type) {
    }

    public void onAdReward(String amount, String type) {
    }

    public void onRewarded(String amount, String type) {
    }

    public void onResult(String amount, String orderId) {
    }

    public void onAdFinished(String ecpm, String network) {
    }

    // ——— end ———

    public void onSkip() {
    }

    public void onAdSkipped() {
    }

    public void onClose() {
    }

    public void onClosed() {
    }

    public void onAdClose() {
    }

    public void onAdClosed() {
    }

    public void onFail() {
    }

    public void onAdFailed() {
    }

    public void onError() {
    }

    public void onAdError() {
    }
}
