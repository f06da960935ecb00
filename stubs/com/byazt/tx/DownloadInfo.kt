// Stand-in for the com.byazt download task record (not served): its id and Wi-Fi-only flag.
package com.byazt.tx

class DownloadInfo(val id: Int) {
    var onlyWifi = false
}
