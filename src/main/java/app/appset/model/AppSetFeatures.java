package app.appset.model;

import com.google.android.gms.common.Feature;

/** Collects the set of Features that can be returned by this API. */
public final class AppSetFeatures {

    /**
     * The Feature for requesting an app set ID.
     */
    public static final Feature APP_SET_ID_FEATURE =
            new Feature("app_set_id");

    /**
     * The set of Features that can be returned by this API.
     */
    public static final Feature[] FEATURES = {
            APP_SET_ID_FEATURE
    };
}
