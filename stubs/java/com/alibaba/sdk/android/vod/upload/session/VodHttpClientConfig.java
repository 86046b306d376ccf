// Stand-in for the Aliyun VOD upload SDK (not served by any registry): written from the app's calls.
package com.alibaba.sdk.android.vod.upload.session;

/**
 * Retries and timeouts of the upload requests.
 */
public class VodHttpClientConfig {
    private int maxRetryCount;
    private int connectionTimeout;
    private int socketTimeout;

    public static class Builder {
        private final VodHttpClientConfig config = new VodHttpClientConfig();

        public Builder setMaxRetryCount(int count) {
            config.maxRetryCount = count;
            return this;
        }

        public Builder setConnectionTimeout(int ms) {
            config.connectionTimeout = ms;
            return this;
        }

        public Builder setSocketTimeout(int ms) {
            config.socketTimeout = ms;
            return this;
        }

        public VodHttpClientConfig build() {
            return config;
        }
    }
}
