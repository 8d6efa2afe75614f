// Stand-in for the analytics service's hit builders.
package com.google.android.gms.analytics;

import java.util.Collections;
import java.util.Map;

public class HitBuilders {
    public static class ScreenViewBuilder {
        /**
         * Returns a fixed immutable map, unlike the real builder's map of the fields that were
         * set.
         */
        public Map<String, String> build() {
            return Collections.singletonMap("&t", "screenview");
        }
    }
}
