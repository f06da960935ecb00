/*
 * Holds three key-value operation counters, each starting at -1 rather than 0. toString writes
 * them in a fixed braced form, passing the last count and closing brace to UrlUtils.appendEnd.
 */
package com.kwad.sdk.utils.kv;

import util.UrlUtils;

import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.commercial.model.BaseRecord;

@KsJson
public class KvOperationRecord extends BaseRecord {
    public int putCount = -1;
    public int getFailedCount = -1;
    public int getSuccessCount = -1;

    @Override
    public String toString() {
        return UrlUtils.appendEnd(new StringBuilder("KvOperationRecord{putCount=").append(this.putCount).append(", getFailedCount=")
                .append(this.getFailedCount).append(", getSuccessCount="), this.getSuccessCount, '}');
    }
}
