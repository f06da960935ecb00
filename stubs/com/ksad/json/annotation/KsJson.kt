// Stand-in for the Kuaishou SDK's JSON-mapping annotation (com.ksad, not served).
package com.ksad.json.annotation

annotation class KsJson
