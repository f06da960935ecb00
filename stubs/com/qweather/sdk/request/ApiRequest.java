// Stand-in for the weather SDK's (com.qweather.sdk, not served) request: its path and its parameter.
package com.qweather.sdk.request;

import com.qweather.sdk.parameter.ApiParameter;

public interface ApiRequest {
    ApiParameter getParameter();

    String getPath();
}
