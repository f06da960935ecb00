// Stand-in for the weather SDK's (com.qweather.sdk, not served) description of one HTTP request.
package network;

import java.util.HashMap;
import java.util.Map;

public class RequestSpec {
    public String host;
    public String path;
    public Map<String, String> params;
    public HashMap<String, String> headers;
}
