// Stand-in for the Yandex AppMetrica SDK (not served by the registry): the settings given to
// activate.
package com.yandex.metrica;

/**
 * Keeps the key and the location flag, but nothing reads them back, so they change nothing here.
 */
public class YandexMetricaConfig {

    private final String apiKey;
    private final boolean locationTracking;

    private YandexMetricaConfig(String apiKey, boolean locationTracking) {
        this.apiKey = apiKey;
        this.locationTracking = locationTracking;
    }

    public static Builder newConfigBuilder(String apiKey) {
        return new Builder(apiKey);
    }

    public static class Builder {
        private final String apiKey;
        private boolean locationTracking;

        private Builder(String apiKey) {
            this.apiKey = apiKey;
        }

        public Builder withLocationTracking(boolean locationTracking) {
            this.locationTracking = locationTracking;
            return this;
        }

        public YandexMetricaConfig build() {
            return new YandexMetricaConfig(apiKey, locationTracking);
        }
    }
}
