/*
 * Maps a request kind and a selector to a relative API path for the weather SDK, and hands back
 * the parameter object given at construction. The SDK interface calls b() for the path and a() for
 * the parameters. Both read only the final fields set in the constructor, so an instance never
 * changes after it is built. The type picks a group of paths and the selector picks one path in
 * that group. A selector that matches no path ends in a RuntimeException that names the expected
 * path label.
 */
package app.weather.request;

import app.util.BaseAppHelper;

import com.qweather.sdk.b.qwSDK15;
import com.qweather.sdk.parameter.ApiParameter;

public final class ApiEndpoint implements qwSDK15 {
    // type: 0 tropical, 1 warning, 2 astronomy, otherwise city/poi lookup
    public final int type;
    /**
     * Returned unchanged by a(); the constructor stores it without checking that its class fits
     * the type.
     */
    public final ApiParameter parameter;
    /**
     * The error labels read this as 1-based. The switches see it only after BaseAppHelper.decrementNonZero.
     */
    public final int selector;

    /**
     * The arguments come in the order selector, parameter, type, which differs from the order the
     * fields are declared in.
     */
    public ApiEndpoint(int selector, ApiParameter parameter, int type) {
        this.type = type;
        this.selector = selector;
        this.parameter = parameter;
    }

    @Override
    public String b() {
        // Every case either returns or throws, so the order of the cases has no effect; for
        // example, type 7 with selector 3 lands in the default group and yields the poi/lookup
        // path.
        switch (type) {
            default:
                switch (BaseAppHelper.decrementNonZero(selector)) {
                    case 0:
                        return "geo/v2/sdk5/city/lookup";
                    case 1:
                        return "geo/v2/sdk5/city/top";
                    case 2:
                        return "geo/v2/sdk5/poi/lookup";
                    case 3:
                        return "geo/v2/sdk5/poi/range";
                }
                // Reached only when no case above matched. The raw selector picks the label: 1 to
                // 4 name the four geo paths, and any other value shows as the text "null" in the
                // message.
                final String path = selector != 1 ?
                        selector != 2 ?
                                selector != 3 ?
                                        selector != 4 ?
                                                "null" :
                                                "POI_RANGE" :
                                        "POI_LOOKUP" :
                                "CITY_TOP" :
                        "CITY_LOOKUP";
                throw new RuntimeException("unknown path '" + path + "' found");
            case 1:
                switch (BaseAppHelper.decrementNonZero(selector)) {
                    case 0:
                        return "v7/sdk5/warning/now";
                    case 1:
                        return "v7/sdk5/warning/list";
                }
                // The same fallback for the two warning paths: only selectors 1 and 2 get a label.
                final String path1 = selector != 1 ? selector != 2 ? "null" : "WARNING_LIST" : "WARNING_NOW";
                throw new RuntimeException("unknown path '" + path1 + "' found");
            case 2:
                switch (BaseAppHelper.decrementNonZero(selector)) {
                    case 0:
                        // The three astronomy paths start with a slash, unlike the tropical,
                        // warning and geo paths, and are returned as written.
                        return "/v7/sdk5/astronomy/sun";
                    case 1:
                        return "/v7/sdk5/astronomy/moon";
                    case 2:
                        return "/v7/sdk5/astronomy/solar-elevation-angle";
                }
                final String path2 = selector != 1 ?
                        selector != 2 ?
                                selector != 3 ?
                                        "null" :
                                        "ASTRONOMY_SOLAR_ELEVATION_ANGEL" :
                                "ASTRONOMY_MOON" :
                        "ASTRONOMY_SUN";
                throw new RuntimeException("unknown path '" + path2 + "' found");
            case 0:
                switch (BaseAppHelper.decrementNonZero(selector)) {
                    case 0:
                        return "v7/sdk5/tropical/storm-list";
                    case 1:
                        return "v7/sdk5/tropical/storm-track";
                    case 2:
                        return "v7/sdk5/tropical/storm-forecast";
                }
                // Selectors 1 to 3 name the three tropical paths; for example, a selector of 5
                // produces "unknown path 'null' found".
                final String path3 = selector != 1 ?
                        selector != 2 ?
                                selector != 3 ?
                                        "null" :
                                        "TROPICAL_FORECAST" :
                                "TROPICAL_TRACK" :
                        "TROPICAL_LIST";
                throw new RuntimeException("unknown path '" + path3 + "' found");
        }
    }

    @Override
    public ApiParameter a() {
        // Always the same object that was passed to the constructor.
        return parameter;
    }
}
