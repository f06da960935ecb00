// Stand-in for GDT's download-dialog button listener (com.qq.e, not served).
package com.qq.e.ads.dfa

interface GDTAppDialogClickListener {
    fun onButtonClick(which: Int)
}
