// Stand-in for the Shumeng device-id SDK's answer callback (the SDK is not served here): it hears the
// device's query id.
package cn.shuzilm.core;

public interface Listener {
    void handler(String queryId);
}
