/*
 * View model that holds the XHApi instance and an untyped MutableLiveData for observers.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ixvivan.biz.api.XHApi
import com.ixvivan.common.base.BaseViewModel

class ApiViewModel(app: Application, val api: XHApi) : BaseViewModel(app) {
    val liveData: MutableLiveData<Any> = MutableLiveData()
}
