/*
 * Gives an Android app one shared client for the weather service's HTTP query API. The object
 * holds an OkHttp client, a Gson instance, a rate limiter, the app's package name and
 * signing-certificate SHA-1 fingerprint, and the service host. Each public query method wraps its
 * parameter object in a request object and passes it, with a response class and the caller's
 * callback, to sendRequest. sendRequest gets a token, refuses the call locally while the shared
 * rate-limit window is open, then builds an HTTPS GET with the parameters as the query string plus
 * identifying headers, and enqueues it. setTokenGenerator must be called before any query, or
 * every query fails through its callback.
 */
package com.qweather.sdk;

import app.weather.request.ApiEndpoint;
import app.weather.request.ApiRequest;

import fixedpath.FixedPathRequest;

import handler.ResponseCallback;

import network.RateLimiter;
import network.RequestSpec;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.util.Log;

import com.bytedance.msdk.adapter.baidu.AdapterUtils;
import com.google.gson.Gson;
import com.qweather.sdk.parameter.air.AirParameter;
import com.qweather.sdk.parameter.air.AirV1Parameter;
import com.qweather.sdk.parameter.air.AirV1StationParameter;
import com.qweather.sdk.parameter.alert.WeatherAlertCurrentParameter;
import com.qweather.sdk.parameter.astronomy.AstronomyMoonParameter;
import com.qweather.sdk.parameter.astronomy.AstronomySunParameter;
import com.qweather.sdk.parameter.astronomy.SolarElevationAngleParameter;
import com.qweather.sdk.parameter.geo.GeoCityLookupParameter;
import com.qweather.sdk.parameter.geo.GeoCityTopParameter;
import com.qweather.sdk.parameter.geo.GeoPoiLookupParameter;
import com.qweather.sdk.parameter.geo.GeoPoiRangeParameter;
import com.qweather.sdk.parameter.grid.GridWeatherParameter;
import com.qweather.sdk.parameter.historical.HistoricalAirParameter;
import com.qweather.sdk.parameter.historical.HistoricalWeatherParameter;
import com.qweather.sdk.parameter.indices.IndicesParameter;
import com.qweather.sdk.parameter.minutely.MinutelyParameter;
import com.qweather.sdk.parameter.ocean.OceanParameter;
import com.qweather.sdk.parameter.tropical.StormListParameter;
import com.qweather.sdk.parameter.tropical.StormParameter;
import com.qweather.sdk.parameter.warning.WarningListParameter;
import com.qweather.sdk.parameter.warning.WarningNowParameter;
import com.qweather.sdk.parameter.weather.WeatherParameter;
import com.qweather.sdk.response.air.AirDailyResponse;
import com.qweather.sdk.response.air.AirNowResponse;
import com.qweather.sdk.response.air.v1.AirV1CurrentResponse;
import com.qweather.sdk.response.air.v1.AirV1DailyResponse;
import com.qweather.sdk.response.air.v1.AirV1HourlyResponse;
import com.qweather.sdk.response.air.v1.AirV1StationResponse;
import com.qweather.sdk.response.alert.WeatherAlertCurrentResponse;
import com.qweather.sdk.response.astronomy.AstronomyMoonResponse;
import com.qweather.sdk.response.astronomy.AstronomySolarElevationAngleResponse;
import com.qweather.sdk.response.astronomy.AstronomySunResponse;
import com.qweather.sdk.response.error.ErrorResponse;
import com.qweather.sdk.response.geo.GeoCityLookupResponse;
import com.qweather.sdk.response.geo.GeoCityTopResponse;
import com.qweather.sdk.response.geo.GeoPoiResponse;
import com.qweather.sdk.response.grid.GridDailyResponse;
import com.qweather.sdk.response.grid.GridHourlyResponse;
import com.qweather.sdk.response.grid.GridNowResponse;
import com.qweather.sdk.response.historical.HistoricalAirResponse;
import com.qweather.sdk.response.historical.HistoricalWeatherResponse;
import com.qweather.sdk.response.indices.IndicesDailyResponse;
import com.qweather.sdk.response.minutely.MinutelyResponse;
import com.qweather.sdk.response.ocean.OceanCurrentsResponse;
import com.qweather.sdk.response.ocean.OceanTideResponse;
import com.qweather.sdk.response.tropical.StormForecastResponse;
import com.qweather.sdk.response.tropical.StormListResponse;
import com.qweather.sdk.response.tropical.StormTrackResponse;
import com.qweather.sdk.response.warning.WarningListResponse;
import com.qweather.sdk.response.warning.WarningResponse;
import com.qweather.sdk.response.weather.WeatherDailyResponse;
import com.qweather.sdk.response.weather.WeatherHourlyResponse;
import com.qweather.sdk.response.weather.WeatherNowResponse;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * 和风天气SDK，提供城市查询、POI搜索、天气预报、空气质量、预警、分钟级降水、格点天气、历史数据、生活指数、
 * 海洋、台风和天文等API的请求.
 */
public class QWeather {
    /**
     * QWeather类的实例
     */
    public static volatile QWeather instance;

    /**
     * HTTP客户端
     */
    public final OkHttpClient httpClient;

    /**
     * Json数据处理工具
     */
    public final Gson gson;

    /**
     * 应用的证书指纹
     */
    public final String certFingerprint;

    /**
     * 应用的包名
     */
    public final String packageName;

    /**
     * 是否开启SDK日志，默认：false
     */
    public boolean logEnable;

    /**
     * token生成器，默认：null
     */
    public TokenGenerator tokenGenerator;

    /**
     * 请求限制器
     */
    public final RateLimiter rateLimiter;

    /**
     * SDK版本：5.2.2
     */
    public final String sdkVersion;

    /**
     * 服务域名：no default
     */
    public final String host;

    /**
     * 获取QWeather类的单例
     *
     * @param context 上下文
     * @param host    服务域名
     * @return QWeather类的实例
     */
    public static QWeather getInstance(Context context, String host) {
        // Double-checked locking: the unsynchronized first test avoids taking the lock once the
        // instance exists, and the field being volatile makes a fully constructed object visible
        // to other threads. The second test inside the lock stops two threads that both saw null
        // from each building one.
        if (instance == null) {
            synchronized (QWeather.class) {
                if (instance == null) {
                    // If the constructor throws, for example because no certificate fingerprint
                    // could be read, nothing is assigned, so the exception reaches the caller and
                    // a later call tries again.
                    instance = new QWeather(context, host);
                }
            }
        }
        // Once an instance exists, later calls return it and ignore their own context and host
        // arguments, so the host given on the first successful call is the one every request uses.
        return instance;
    }

    /**
     * 构造器
     */
    public QWeather(Context context, String host) {
        // 获取应用的签名指纹和包名，为后续发送请求使用
        String certFingerprint = null;
        try {
            // Reads the signing certificates of the calling app itself, looked up by its own
            // package name; only the first certificate in the array is ever fingerprinted.
            Signature[] signatures = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), PackageManager.GET_SIGNATURES
            ).signatures;
            // A null array and an empty array are handled alike: both only log, leaving the
            // fingerprint null so the check after the try block throws.
            if (signatures == null) {
                Log.e("CertificateFingerprint", "No signatures found for the package.");
            } else if (signatures.length > 0) {
                Signature signature = signatures[0];
                // SHA-1 always gives a 20-byte digest, so the loop below yields 20 two-digit hex
                // pairs joined by 19 colons, 59 characters in all.
                MessageDigest md = MessageDigest.getInstance("SHA-1");
                md.update(signature.toByteArray());
                byte[] digest = md.digest();
                StringBuilder fingerprint = new StringBuilder();
                for (int i = 0; i < digest.length; i++) {
                    // Masking with 0xFF turns the signed byte into 0 to 255 before formatting;
                    // without it a byte of -1 would print as ffffffff instead of ff.
                    String hex = Integer.toHexString(digest[i] & 0xFF);
                    // Integer.toHexString drops leading zeros, so a byte of 0x0A gives "a";
                    // padding makes it "0A" and keeps every pair two characters wide.
                    if (hex.length() == 1) {
                        fingerprint.append('0');
                    }
                    fingerprint.append(hex.toUpperCase());
                    // The colon goes between pairs only, so a digest starting with bytes 0x0A and
                    // 0xFF begins "0A:FF:" and the string never ends with a colon.
                    if (i < digest.length - 1) {
                        fingerprint.append(':');
                    }
                }
                certFingerprint = fingerprint.toString();
            } else {
                Log.e("CertificateFingerprint", "No signatures found for the package.");
            }
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            // A missing package or missing SHA-1 algorithm is logged and not rethrown here; it
            // ends up as the RuntimeException below because the fingerprint stays null.
            Log.e("CertificateFingerprint", "Error getting certificate fingerprint:" + e.getLocalizedMessage());
            Log.e("CertificateFingerprint", "No signatures found for the package.");
        }
        // Both values checked here are sent as headers on every request, so construction fails
        // outright rather than producing an object whose requests would lack them.
        if (null == certFingerprint) {
            throw new RuntimeException("can not get app's certificate fingerprint.");
        }
        this.certFingerprint = certFingerprint;
        this.packageName = context.getPackageName();
        if (null == this.packageName) {
            throw new RuntimeException("can not get app's package name.");
        }

        // One client, one Gson and one rate limiter are created per instance and shared by all
        // requests this instance sends.
        this.httpClient = new OkHttpClient();
        this.gson = new Gson();
        this.rateLimiter = new RateLimiter();
        this.sdkVersion = "5.2.2";
        this.host = host;
        // Left null on purpose as a precondition check: sendRequest refuses to send anything until
        // setTokenGenerator supplies a generator.
        this.tokenGenerator = null;
        this.logEnable = false;
    }

    /**
     * 设置是否开启SDK日志，默认：false
     *
     * @param logEnable 是否开启SDK日志
     * @return QWeather类的实例
     */
    public QWeather setLogEnable(boolean logEnable) {
        this.logEnable = logEnable;
        // Copies the flag into the rate limiter too, so its log calls in sendRequest follow the
        // same switch as this class's own logging.
        this.rateLimiter.logEnable = logEnable;

        // Returns this so setup can be chained, for example getInstance(context,
        // host).setLogEnable(true).setTokenGenerator(generator).
        return this;
    }

    /**
     * 设置token生成器
     *
     * @param tokenGenerator token生成器
     * @return QWeather类的实例
     */
    public QWeather setTokenGenerator(TokenGenerator tokenGenerator) {
        // Replaces any earlier generator; sendRequest calls it once per request, so the generator
        // should return a currently valid token each time.
        this.tokenGenerator = tokenGenerator;
        return this;
    }

    /**
     * 通用请求调用
     */
    public final void sendRequest(com.qweather.sdk.request.ApiRequest apiRequest, Class responseClass, Callback callback) {
        // Calls the callback's onException directly on the caller's thread and sends nothing; each
        // early exit in this method behaves this way, unlike a sent request, which answers later
        // from OkHttp.
        if (null == this.tokenGenerator) {
            callback.onException(new RuntimeException("'token' required"));
            return;
        }

        // 生成token，如果失败，则通过回调返回异常
        String token;
        try {
            // Any exception from the generator, checked or unchecked, is passed to onException,
            // and the request is dropped.
            token = this.tokenGenerator.generator();
        } catch (Exception e) {
            callback.onException(e);
            return;
        }
        // 在可用时间之前的请求会被拒绝
        if (System.currentTimeMillis() <= RateLimiter.availableTime) {
            // availableTime is static, so the block covers every instance, and it is compared with
            // <=: if availableTime is 1000 and the clock reads 1000, the request is still refused.
            // The token above has already been generated even when the request is refused here.
            this.rateLimiter.log("requestEnable: false, errorCount: " + this.rateLimiter.errorCount
                    + ", availableTime: " + RateLimiter.availableTime);
            // A refusal here goes to onFailure with a tooManyRequests error response rather than
            // onException, so callers see it the same way as a rejection from the server would
            // reach them through the error response type.
            callback.onFailure(ErrorResponse.tooManyRequests());
            return;
        }
        this.rateLimiter.log("requestEnable: true, errorCount\uff1a" + this.rateLimiter.errorCount
                + ", availableTime\uff1anull");

        // 生成HttpRequest对象
        String path = apiRequest.getPath();
        // Every entry of the parameter map becomes one query parameter; the request has no body.
        Map<String, String> paramMap = apiRequest.getParameter().toMap();
        HashMap<String, String> headerMap = AdapterUtils.createHashMap(
                "client", "android"
        );
        // These headers identify the calling app by package name and certificate fingerprint,
        // carry the token in Bearer form, and report the SDK version and the device's Android
        // release string.
        headerMap.put("X-Android-Package-Name", this.packageName);
        headerMap.put("X-Android-Cert", this.certFingerprint);
        headerMap.put("Authorization", "Bearer " + token);
        headerMap.put("SdkVersion", this.sdkVersion);
        headerMap.put("version", Build.VERSION.RELEASE);
        RequestSpec requestSpec = new RequestSpec();
        requestSpec.host = this.host;
        requestSpec.path = path;
        requestSpec.params = paramMap;
        requestSpec.headers = headerMap;
        // The URL is always HTTPS. addPathSegments splits the path on slashes, so a path "x/y"
        // becomes two segments; an invalid host makes HttpUrl.Builder throw, and that exception
        // reaches the caller directly instead of the callback.
        HttpUrl.Builder urlBuilder = new HttpUrl.Builder()
                .scheme("https")
                .host(requestSpec.host)
                .addPathSegments(requestSpec.path);
        for (Map.Entry<String, String> entry : requestSpec.params.entrySet()) {
            // addQueryParameter percent-encodes names and values, so parameter values can be
            // passed raw; entries come out in the map's iteration order.
            urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
        }
        Request.Builder requestBuilder = new Request.Builder().url(urlBuilder.build());
        HashMap<String, String> headers = requestSpec.headers;
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                // header() replaces any existing header of the same name, so each key ends up with
                // a single value.
                requestBuilder.header(entry.getKey(), entry.getValue());
            }
        }
        // Every API call here is a plain GET.
        Request request = requestBuilder.get().build();

        if (this.logEnable) {
            Log.i("QWeather", "VERSION: " + this.sdkVersion);
            // The token itself is never logged, only whether it is null, while the full request
            // URL including its query string is logged.
            Log.i("QWeather", "TOKEN: " + (token == null ? "null" : "******"));
            Log.i("QWeather", "RequestURL: " + request.url());
        }

        // 发送请求
        Call call = this.httpClient.newCall(request);
        // ResponseCallback is what OkHttp invokes when the call completes or fails. It receives
        // this instance, the caller's callback and the response class, all passed through raw
        // types with no compile-time check against the callback's type argument.
        ResponseCallback responseCallback = new ResponseCallback();
        responseCallback.qWeather = this;
        responseCallback.callback = callback;
        responseCallback.responseClass = responseClass;
        // enqueue returns at once and runs the call on an OkHttp worker thread, so the caller's
        // callback is not invoked on the thread that made the request.
        call.enqueue(responseCallback);
    }

    /**
     * 城市信息查询<br>
     *
     * @param parameter 城市信息查询API的请求参数
     * @param callback  接口回调
     */
    public void geoCityLookup(GeoCityLookupParameter parameter, Callback<GeoCityLookupResponse> callback) {
        // Each public query method only pairs a request object with a response class. That class
        // must match the Callback's type argument by hand, because sendRequest takes raw Class and
        // Callback types.
        this.sendRequest(new ApiEndpoint(1, parameter, 3),
                GeoCityLookupResponse.class,
                callback);
    }

    /**
     * POI搜索<br>
     *
     * @param parameter POI搜索API的请求参数
     * @param callback  接口回调
     */
    public void geoPoiLookup(GeoPoiLookupParameter parameter, Callback<GeoPoiResponse> callback) {
        // POI lookup and POI range search use different request arguments but share
        // GeoPoiResponse, so one callback type serves both.
        this.sendRequest(new ApiEndpoint(3, parameter, 3),
                GeoPoiResponse.class,
                callback);
    }

    /**
     * POI范围搜索(Range)<br>
     *
     * @param parameter POI范围搜索(Range)API的请求参数
     * @param callback  接口回调
     */
    public void geoPoiRange(GeoPoiRangeParameter parameter, Callback<GeoPoiResponse> callback) {
        this.sendRequest(new ApiEndpoint(4, parameter, 3),
                GeoPoiResponse.class,
                callback);
    }

    /**
     * 热门城市查询<br>
     *
     * @param parameter 热门城市查询API的请求参数
     * @param callback  接口回调
     */
    public void geoCityTop(GeoCityTopParameter parameter, Callback<GeoCityTopResponse> callback) {
        this.sendRequest(new ApiEndpoint(2, parameter, 3),
                GeoCityTopResponse.class,
                callback);
    }

    /**
     * 实况天气数据<br>
     *
     * @param parameter 实况天气数据API的请求参数
     * @param callback  接口回调
     */
    public void weatherNow(WeatherParameter parameter, Callback<WeatherNowResponse> callback) {
        // The weather, indices, historical, air, grid and ocean methods pass
        // app.weather.request.ApiRequest, a different type from the one sendRequest declares; it
        // must be assignable to it to supply getPath and getParameter.
        this.sendRequest(new ApiRequest(1, parameter, 1),
                WeatherNowResponse.class,
                callback);
    }

    /**
     * 24小时逐小时天气预报<br>
     *
     * @param parameter 24小时逐小时天气预报API的请求参数
     * @param callback  接口回调
     */
    public void weather24h(WeatherParameter parameter, Callback<WeatherHourlyResponse> callback) {
        // The three hourly forecasts differ only in the first constructor argument and all read
        // into WeatherHourlyResponse.
        this.sendRequest(new ApiRequest(7, parameter, 1),
                WeatherHourlyResponse.class,
                callback);
    }

    /**
     * 72小时逐小时天气预报<br>
     *
     * @param parameter 72小时逐小时天气预报API的请求参数
     * @param callback  接口回调
     */
    public void weather72h(WeatherParameter parameter, Callback<WeatherHourlyResponse> callback) {
        this.sendRequest(new ApiRequest(8, parameter, 1),
                WeatherHourlyResponse.class,
                callback);
    }

    /**
     * 168小时逐小时天气预报<br>
     *
     * @param parameter 168小时逐小时天气预报API的请求参数
     * @param callback  接口回调
     */
    public void weather168h(WeatherParameter parameter, Callback<WeatherHourlyResponse> callback) {
        this.sendRequest(new ApiRequest(9, parameter, 1),
                WeatherHourlyResponse.class,
                callback);
    }

    /**
     * 3日（72小时）天气预报<br>
     *
     * @param parameter 3日（72小时）天气预报API的请求参数
     * @param callback  接口回调
     */
    public void weather3d(WeatherParameter parameter, Callback<WeatherDailyResponse> callback) {
        // The five daily forecasts from here to weather30d share WeatherParameter and
        // WeatherDailyResponse and differ only in the first constructor argument.
        this.sendRequest(new ApiRequest(2, parameter, 1),
                WeatherDailyResponse.class,
                callback);
    }

    /**
     * 7日（168小时）天气预报<br>
     *
     * @param parameter 7日（168小时）天气预报API的请求参数
     * @param callback  接口回调
     */
    public void weather7d(WeatherParameter parameter, Callback<WeatherDailyResponse> callback) {
        this.sendRequest(new ApiRequest(3, parameter, 1),
                WeatherDailyResponse.class,
                callback);
    }

    /**
     * 10日（240小时）天气预报<br>
     *
     * @param parameter 10日（240小时）天气预报API的请求参数
     * @param callback  接口回调
     */
    public void weather10d(WeatherParameter parameter, Callback<WeatherDailyResponse> callback) {
        this.sendRequest(new ApiRequest(4, parameter, 1),
                WeatherDailyResponse.class,
                callback);
    }

    /**
     * 15日（360小时）天气预报<br>
     *
     * @param parameter 15日（360小时）天气预报API的请求参数
     * @param callback  接口回调
     */
    public void weather15d(WeatherParameter parameter, Callback<WeatherDailyResponse> callback) {
        this.sendRequest(new ApiRequest(5, parameter, 1),
                WeatherDailyResponse.class,
                callback);
    }

    /**
     * 30日（720小时）天气预报<br>
     *
     * @param parameter 30日（720小时）天气预报API的请求参数
     * @param callback  接口回调
     */
    public void weather30d(WeatherParameter parameter, Callback<WeatherDailyResponse> callback) {
        this.sendRequest(new ApiRequest(6, parameter, 1),
                WeatherDailyResponse.class,
                callback);
    }

    /**
     * 历史天气数据<br>
     *
     * @param parameter 小时级历史天气数据API的请求参数
     * @param callback  接口回调
     */
    public void historicalWeather(HistoricalWeatherParameter parameter, Callback<HistoricalWeatherResponse> callback) {
        // Shares its last constructor argument with historicalAir, which differs only in the first
        // argument and the response class.
        this.sendRequest(new ApiRequest(1, parameter, 5),
                HistoricalWeatherResponse.class,
                callback);
    }

    /**
     * 生活指数（1日预报）<br>
     *
     * @param parameter 生活指数（1日预报）API的请求参数
     * @param callback  接口回调
     */
    public void indices1d(IndicesParameter parameter, Callback<IndicesDailyResponse> callback) {
        // indices1d and indices3d return the same IndicesDailyResponse type; only the first
        // constructor argument separates them.
        this.sendRequest(new ApiRequest(1, parameter, 6),
                IndicesDailyResponse.class,
                callback);
    }

    /**
     * 生活指数（3日预报）<br>
     *
     * @param parameter 生活指数（3日预报）API的请求参数
     * @param callback  接口回调
     */
    public void indices3d(IndicesParameter parameter, Callback<IndicesDailyResponse> callback) {
        this.sendRequest(new ApiRequest(2, parameter, 6),
                IndicesDailyResponse.class,
                callback);
    }

    /**
     * 实况空气质量指数<br>
     *
     * @param parameter 实况空气质量指数API的请求参数
     * @param callback  接口回调
     */
    @Deprecated
    public void airNow(AirParameter parameter, Callback<AirNowResponse> callback) {
        // Still fully functional while deprecated: it takes the same sendRequest path as the
        // current air methods.
        this.sendRequest(new ApiRequest(1, parameter, 2),
                AirNowResponse.class,
                callback);
    }

    /**
     * 逐天空气质量预报（5天预报）<br>
     *
     * @param parameter 逐天空气质量预报（5天预报）API的请求参数
     * @param callback  接口回调
     */
    @Deprecated
    public void air5d(AirParameter parameter, Callback<AirDailyResponse> callback) {
        this.sendRequest(new ApiRequest(2, parameter, 2),
                AirDailyResponse.class,
                callback);
    }

    /**
     * 实况空气质量<br>
     *
     * @param parameter 实况空气质量API的请求参数
     * @param callback  接口回调
     */
    public void airCurrent(AirV1Parameter parameter, Callback<AirV1CurrentResponse> callback) {
        // The three current air methods share AirV1Parameter; their first arguments do not follow
        // the order the methods appear in, so copy them exactly when editing.
        this.sendRequest(new ApiRequest(1, parameter, 3),
                AirV1CurrentResponse.class,
                callback);
    }

    /**
     * 逐天空气质量预报<br>
     *
     * @param parameter 逐天空气质量预报API的请求参数
     * @param callback  接口回调
     */
    public void airDaily(AirV1Parameter parameter, Callback<AirV1DailyResponse> callback) {
        this.sendRequest(new ApiRequest(3, parameter, 3),
                AirV1DailyResponse.class,
                callback);
    }

    /**
     * 逐小时空气质量预报<br>
     *
     * @param parameter 逐小时空气质量预报API的请求参数
     * @param callback  接口回调
     */
    public void airHourly(AirV1Parameter parameter, Callback<AirV1HourlyResponse> callback) {
        this.sendRequest(new ApiRequest(2, parameter, 3),
                AirV1HourlyResponse.class,
                callback);
    }

    /**
     * 空气质量监测站信息<br>
     *
     * @param parameter 空气质量监测站信息API的请求参数
     * @param callback  接口回调
     */
    public void airStation(AirV1StationParameter parameter, Callback<AirV1StationResponse> callback) {
        // FixedPathRequest takes no first argument, unlike the other request types; only its
        // second argument varies across the methods that use it.
        this.sendRequest(new FixedPathRequest(parameter, 3),
                AirV1StationResponse.class,
                callback);
    }

    /**
     * 历史空气质量<br>
     *
     * @param parameter 小时级空气质量历史数据API的请求参数
     * @param callback  接口回调
     */
    public void historicalAir(HistoricalAirParameter parameter, Callback<HistoricalAirResponse> callback) {
        this.sendRequest(new ApiRequest(2, parameter, 5),
                HistoricalAirResponse.class,
                callback);
    }
    /**
     * 天气预警信息<br>
     *
     * @param parameter 天气预警信息API的请求参数
     * @param callback  接口回调
     */
    public void weatherAlertCurrent(WeatherAlertCurrentParameter parameter, Callback<WeatherAlertCurrentResponse> callback) {
        // Takes the same route as the other FixedPathRequest methods, with its own parameter type
        // and response class.
        this.sendRequest(new FixedPathRequest(parameter, 2),
                WeatherAlertCurrentResponse.class,
                callback);
    }

    /**
     * 灾害预警城市列表<br>
     *
     * @param parameter 灾害预警城市列表API的请求参数
     * @param callback  接口回调
     */
    @Deprecated
    public void warningList(WarningListParameter parameter, Callback<WarningListResponse> callback) {
        // Deprecated warning queries still use the same token, rate-limit and enqueue path as
        // every other query.
        this.sendRequest(new ApiEndpoint(2, parameter, 1),
                WarningListResponse.class,
                callback);
    }

    /**
     * 灾害预警信息<br>
     *
     * @param parameter 灾害预警信息API的请求参数
     * @param callback  接口回调
     */
    @Deprecated
    public void warningNow(WarningNowParameter parameter, Callback<WarningResponse> callback) {
        this.sendRequest(new ApiEndpoint(1, parameter, 1),
                WarningResponse.class,
                callback);
    }

    /**
     * 分钟级降水<br>
     *
     * @param parameter 分钟级降水API的请求参数
     * @param callback  接口回调
     */
    public void minutely(MinutelyParameter parameter, Callback<MinutelyResponse> callback) {
        // Another FixedPathRequest, with a second argument of its own.
        this.sendRequest(new FixedPathRequest(parameter, 4),
                MinutelyResponse.class,
                callback);
    }

    /**
     * 格点24小时天气预报<br>
     *
     * @param parameter 格点24小时天气预报API的请求参数
     * @param callback  接口回调
     */
    public void grid24h(GridWeatherParameter parameter, Callback<GridHourlyResponse> callback) {
        // grid24h and grid72h share GridHourlyResponse; grid3d and grid7d share GridDailyResponse.
        this.sendRequest(new ApiRequest(4, parameter, 4),
                GridHourlyResponse.class,
                callback);
    }

    /**
     * 格点3天天气预报<br>
     *
     * @param parameter 格点3天天气预报API的请求参数
     * @param callback  接口回调
     */
    public void grid3d(GridWeatherParameter parameter, Callback<GridDailyResponse> callback) {
        this.sendRequest(new ApiRequest(2, parameter, 4),
                GridDailyResponse.class,
                callback);
    }

    /**
     * 格点72小时天气预报<br>
     *
     * @param parameter 格点72小时天气预报API的请求参数
     * @param callback  接口回调
     */
    public void grid72h(GridWeatherParameter parameter, Callback<GridHourlyResponse> callback) {
        this.sendRequest(new ApiRequest(5, parameter, 4),
                GridHourlyResponse.class,
                callback);
    }

    /**
     * 格点7天天气预报<br>
     *
     * @param parameter 格点7天天气预报API的请求参数
     * @param callback  接口回调
     */
    public void grid7d(GridWeatherParameter parameter, Callback<GridDailyResponse> callback) {
        this.sendRequest(new ApiRequest(3, parameter, 4),
                GridDailyResponse.class,
                callback);
    }

    /**
     * 格点实时天气<br>
     *
     * @param parameter 格点实时天气API的请求参数
     * @param callback  接口回调
     */
    public void gridNow(GridWeatherParameter parameter, Callback<GridNowResponse> callback) {
        this.sendRequest(new ApiRequest(1, parameter, 4),
                GridNowResponse.class,
                callback);
    }

    /**
     * 潮汐预报<br>
     *
     * @param parameter 潮汐预报API的请求参数
     * @param callback  接口回调
     */
    public void oceanTide(OceanParameter parameter, Callback<OceanTideResponse> callback) {
        // The two ocean queries share OceanParameter and differ in the first argument and the
        // response class.
        this.sendRequest(new ApiRequest(1, parameter, 0),
                OceanTideResponse.class,
                callback);
    }

    /**
     * 海流预报<br>
     *
     * @param parameter 海流预报API的请求参数
     * @param callback  接口回调
     */
    public void oceanCurrents(OceanParameter parameter, Callback<OceanCurrentsResponse> callback) {
        this.sendRequest(new ApiRequest(2, parameter, 0),
                OceanCurrentsResponse.class,
                callback);
    }

    /**
     * 台风路径<br>
     *
     * @param parameter 台风路径API的请求参数
     * @param callback  接口回调
     */
    public void tropicalStormTrack(StormParameter parameter, Callback<StormTrackResponse> callback) {
        // Track and forecast take the same StormParameter, while the storm list uses its own
        // StormListParameter.
        this.sendRequest(new ApiEndpoint(2, parameter, 0),
                StormTrackResponse.class,
                callback);
    }

    /**
     * 台风预报<br>
     *
     * @param parameter 台风预报API的请求参数
     * @param callback  接口回调
     */
    public void tropicalStormForecast(StormParameter parameter, Callback<StormForecastResponse> callback) {
        this.sendRequest(new ApiEndpoint(3, parameter, 0),
                StormForecastResponse.class,
                callback);
    }

    /**
     * 台风列表<br>
     *
     * @param parameter 台风列表API的请求参数
     * @param callback  接口回调
     */
    public void tropicalStormList(StormListParameter parameter, Callback<StormListResponse> callback) {
        this.sendRequest(new ApiEndpoint(1, parameter, 0),
                StormListResponse.class,
                callback);
    }

    /**
     * 月相<br>
     *
     * @param parameter 月相API的请求参数
     * @param callback  接口回调
     */
    public void astronomyMoon(AstronomyMoonParameter parameter, Callback<AstronomyMoonResponse> callback) {
        // The three astronomy queries share ApiEndpoint's last argument and each has its own
        // parameter and response types.
        this.sendRequest(new ApiEndpoint(2, parameter, 2),
                AstronomyMoonResponse.class,
                callback);
    }

    /**
     * 日升日落<br>
     *
     * @param parameter 日升日落API的请求参数
     * @param callback  接口回调
     */
    public void astronomySun(AstronomySunParameter parameter, Callback<AstronomySunResponse> callback) {
        this.sendRequest(new ApiEndpoint(1, parameter, 2),
                AstronomySunResponse.class,
                callback);
    }

    /**
     * 太阳高度角<br>
     *
     * @param parameter 太阳高度角API的请求参数
     * @param callback  接口回调
     */
    public void astronomySolarElevationAngle(SolarElevationAngleParameter parameter, Callback<AstronomySolarElevationAngleResponse> callback) {
        this.sendRequest(new ApiEndpoint(3, parameter, 2),
                AstronomySolarElevationAngleResponse.class,
                callback);
    }
}
