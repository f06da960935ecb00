// Stand-in for the weather SDK's (com.qweather.sdk, not served) request interface under its build
// name: a() is the parameter and b() the path.
package com.qweather.sdk.b;

import com.qweather.sdk.parameter.ApiParameter;
import com.qweather.sdk.request.ApiRequest;

public interface qwSDK15 extends ApiRequest {
    ApiParameter a();

    String b();

    default ApiParameter getParameter() {
        return a();
    }

    default String getPath() {
        return b();
    }
}
