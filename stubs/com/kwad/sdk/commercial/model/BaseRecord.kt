// Stand-in for the Kuaishou SDK's base of reported records (com.kwad, not served).
package com.kwad.sdk.commercial.model

open class BaseRecord
