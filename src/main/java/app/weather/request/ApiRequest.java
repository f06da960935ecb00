/*
 * Serves two separate roles, chosen by the constructor used. As an SDK request, it maps a type and
 * a selector to a relative API path, and returns its parameter cast to the class that type
 * expects. As a Glide transcoder, it compresses a bitmap into a byte array. The three-argument
 * constructor sets up the request role and stores the parameter in payload. The one-argument
 * constructor with type 8 sets up the transcoder role, putting the compress format in payload and
 * the quality in selector. Both roles share these two mutable fields, so which methods work
 * depends on how the instance was built.
 */
package app.weather.request;

import app.util.BaseAppHelper;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.qweather.sdk.b.qwSDK15;
import com.qweather.sdk.parameter.ApiParameter;
import com.qweather.sdk.parameter.air.AirParameter;
import com.qweather.sdk.parameter.air.AirV1Parameter;
import com.qweather.sdk.parameter.grid.GridWeatherParameter;
import com.qweather.sdk.parameter.historical.HistoricalAirParameter;
import com.qweather.sdk.parameter.historical.HistoricalWeatherParameter;
import com.qweather.sdk.parameter.indices.IndicesParameter;
import com.qweather.sdk.parameter.ocean.OceanParameter;
import com.qweather.sdk.parameter.weather.WeatherParameter;

import java.io.ByteArrayOutputStream;

public final class ApiRequest implements qwSDK15, ResourceTranscoder {
    // type: 0 ocean, 1 weather, 2 air, 3 air v1, 4 grid weather, 5 historical, otherwise indices
    public final int type;
    /**
     * The error labels below read this as 1-based: 1 names the first path of each type. The
     * switches see it only after BaseAppHelper.decrementNonZero. For transcoding it holds the compress
     * quality instead.
     */
    public int selector;
    /**
     * Holds an ApiParameter for requests or a Bitmap.CompressFormat for the transcoder. a() and
     * transcode() cast it to the type they need, so a mismatch only shows up as a
     * ClassCastException when they are called.
     */
    public Object payload;

    /**
     * The arguments come in the order selector, parameter, type. Nothing here ties the parameter's
     * class to the type; that is checked only by the casts in a().
     */
    public ApiRequest(int selector, ApiParameter parameter, int type) {
        this.type = type;
        this.selector = selector;
        this.payload = parameter;
    }

    /**
     * Any type other than 8 leaves selector at 0 and payload at null, so such an instance has no
     * format or quality for transcode().
     */
    public ApiRequest(int type) {
        this.type = type;
        switch (type) {
            // Glide transcoder: bitmap to JPEG bytes at quality 100
            case 8:
                this.selector = 100;
                this.payload = Bitmap.CompressFormat.JPEG;
                break;
        }
    }

    @Override
    public String b() {
        // Types 0 to 5 have their own groups; type 6 and every value not listed, type 8 included,
        // fall to the indices group under default.
        switch (type) {
            case 0:
                switch (BaseAppHelper.decrementNonZero(selector)) {
                    case 1:
                        return "v7/sdk5/ocean/currents";
                    case 0:
                        return "v7/sdk5/ocean/tide";
                }
                // Reached only when neither case matched. The raw selector picks the label, 1 for
                // tide and 2 for currents, and any other value prints as "null".
                final String path = selector != 1 ? selector != 2 ? "null" : "OCEAN_CURRENTS" : "OCEAN_TIDE";
                throw new RuntimeException("unknown path '" + path + "' found");
            case 1:
                switch (BaseAppHelper.decrementNonZero(selector)) {
                    case 0:
                        return "v7/sdk5/weather/now";
                    case 1:
                        return "v7/sdk5/weather/3d";
                    case 2:
                        return "v7/sdk5/weather/7d";
                    case 3:
                        return "v7/sdk5/weather/10d";
                    case 4:
                        return "v7/sdk5/weather/15d";
                    case 5:
                        return "v7/sdk5/weather/30d";
                    case 6:
                        return "v7/sdk5/weather/24h";
                    case 7:
                        return "v7/sdk5/weather/72h";
                    case 8:
                        return "v7/sdk5/weather/168h";
                }
                // The label chain runs from selector 1 to 9, one step per weather path; for
                // example, selector 9 names WEATHER_168H, which pairs with the last case, 8, and
                // its 168h path.
                final String path1 = selector != 1 ?
                        selector != 2 ?
                                selector != 3 ?
                                        selector != 4 ?
                                                selector != 5 ?
                                                        selector != 6 ?
                                                                selector != 7 ?
                                                                        selector != 8 ?
                                                                                selector != 9 ?
                                                                                        "null" :
                                                                                        "WEATHER_168H" :
                                                                                "WEATHER_72H" :
                                                                        "WEATHER_24H" :
                                                                "WEATHER_30D" :
                                                        "WEATHER_15D" :
                                                "WEATHER_10D" :
                                        "WEATHER_7D" :
                                "WEATHER_3D" :
                        "WEATHER_NOW";
                throw new RuntimeException("unknown path '" + path1 + "' found");
            case 2:
                switch (BaseAppHelper.decrementNonZero(selector)) {
                    case 0:
                        // The air paths start with a slash, unlike the other groups here, and are
                        // returned as written.
                        return "/v7/sdk5/air/now";
                    case 1:
                        return "/v7/sdk5/air/5d";
                }
                final String path2 = selector != 1 ? selector != 2 ? "null" : "AIR_5D" : "AIR_NOW";
                throw new RuntimeException("unknown path '" + path2 + "' found");
            case 3:
                final AirV1Parameter airV1Parameter = (AirV1Parameter) payload;
                if (!(airV1Parameter instanceof AirV1Parameter)) {
                    final Class<?> c = airV1Parameter.getClass();
                    throw new RuntimeException("wrong parameter '" + c + "' found");
                }
                // Unlike the other groups, these paths carry the coordinates in the path itself,
                // joined by string conversion of the latitude and longitude getters, so the
                // parameter is read already in b().
                switch (BaseAppHelper.decrementNonZero(selector)) {
                    case 0:
                        return "airquality/v1/sdk5/current/" + airV1Parameter.getLatitude() + "/" + airV1Parameter.getLongitude();
                    case 1:
                        return "airquality/v1/sdk5/hourly/" + airV1Parameter.getLatitude() + "/" + airV1Parameter.getLongitude();
                    case 2:
                        return "airquality/v1/sdk5/daily/" + airV1Parameter.getLatitude() + "/" + airV1Parameter.getLongitude();
                }
                final String path3 = selector != 1 ?
                        selector != 2 ?
                                selector != 3 ?
                                        "null" :
                                        "AIR_V1_DAILY" :
                                "AIR_V1_HOURLY" :
                        "AIR_V1_CURRENT";
                throw new RuntimeException("unknown path '" + path3 + "' found");
            case 4:
                switch (BaseAppHelper.decrementNonZero(selector)) {
                    case 0:
                        return "v7/sdk5/grid-weather/now";
                    case 1:
                        return "v7/sdk5/grid-weather/3d";
                    case 2:
                        return "v7/sdk5/grid-weather/7d";
                    case 3:
                        return "v7/sdk5/grid-weather/24h";
                    case 4:
                        return "v7/sdk5/grid-weather/72h";
                }
                // Selectors 1 to 5 name the five grid-weather paths, in the same order as the
                // cases above.
                final String path4 = selector != 1 ?
                        selector != 2 ?
                                selector != 3 ?
                                        selector != 4 ?
                                                selector != 5 ?
                                                        "null" :
                                                        "GRID_WEATHER_72H" :
                                                "GRID_WEATHER_24H" :
                                        "GRID_WEATHER_7D" :
                                "GRID_WEATHER_3D" :
                        "GRID_WEATHER_NOW";
                throw new RuntimeException("unknown path '" + path4 + "' found");
            case 5:
                switch (BaseAppHelper.decrementNonZero(selector)) {
                    case 0:
                        return "v7/sdk5/historical/weather";
                    case 1:
                        return "v7/sdk5/historical/air";
                }
                // Selector 1 names the weather path and selector 2 the air path; a() makes the
                // same split when it chooses the parameter class.
                final String path5 = selector != 1 ? selector != 2 ? "null" : "HISTORICAL_AIR" : "HISTORICAL_WEATHER";
                throw new RuntimeException("unknown path '" + path5 + "' found");
            default:
                switch (BaseAppHelper.decrementNonZero(selector)) {
                    case 0:
                        return "v7/sdk5/indices/1d";
                    case 1:
                        return "v7/sdk5/indices/3d";
                }
                // The indices fallback also covers every type without its own case, so its message
                // can appear for types that are not about indices.
                final String path6 = selector != 1 ? selector != 2 ? "null" : "INDICES_3D" : "INDICES_1D";
                throw new RuntimeException("unknown path '" + path6 + "' found");
        }
    }

    @Override
    public ApiParameter a() {
        // Each case casts payload to the parameter class its path group expects; any type not
        // listed, like in b(), is treated as indices.
        switch (type) {
            default:
                return (IndicesParameter) payload;
            case 1:
                return (WeatherParameter) payload;
            case 2:
                return (AirParameter) payload;
            case 3:
                return (AirV1Parameter) payload;
            case 4:
                return (GridWeatherParameter) payload;
            case 5:
                // Both historical paths share one type, so the raw selector decides the class: 1
                // casts to HistoricalWeatherParameter and any other value casts to
                // HistoricalAirParameter.
                return selector == 1 ? (HistoricalWeatherParameter) payload : (HistoricalAirParameter) payload;
            case 0:
                return (OceanParameter) payload;
        }
    }

    @Override
    public Resource transcode(Resource toTranscode, Options options) {
        final ByteArrayOutputStream os = new ByteArrayOutputStream();
        final Bitmap bitmap = (Bitmap) toTranscode.get();
        // Compression has to finish before the recycle below, because recycling hands the bitmap
        // back to Glide while it is still being read here.
        bitmap.compress((Bitmap.CompressFormat) payload, selector, os);
        toTranscode.recycle();
        // Copies the stream's contents into the array that the returned resource owns.
        return new BytesResource(os.toByteArray());
    }
}
